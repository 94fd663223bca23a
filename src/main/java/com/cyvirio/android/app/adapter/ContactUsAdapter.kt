/*
 * Adapter for a contact list of clubs, where each row shows a Club's name, address, phone, PO box
 * and email. The phone, email and location areas get a tap action only when the matching value is
 * non-null and non-empty; otherwise their listener is cleared. Phone opens the dialer, email opens
 * a mailto compose screen, and location hands the coordinates and name to Helpers.openGoogleMap2.
 * add and addAll append clubs after creation and notify RecyclerView once per inserted item.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemContactUsBinding
import com.cyvirio.android.app.model.clubs.Club
import com.cyvirio.android.app.utils.Helpers

import java.util.ArrayList

class ContactUsAdapter(
    val context: Context?,
    private val list: ArrayList<Club>?
) :
    RecyclerView.Adapter<ContactUsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemContactUsBinding


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemContactUsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = ItemContactUsBinding.bind(holder.itemView)
        val `object` = list?.get(position)

        binding.titleAddress.text = `object`?.name
        binding.tvAddress.text = `object`?.address
        binding.tvPhone.text = `object`?.tel
        binding.tvPOBox.text = `object`?.poBox
        binding.tvEmail.text = `object`?.email

        // Clearing the listener in the else branch keeps a reused row view from dialing a number
        // left over from an earlier bind.
        if (`object`?.tel != null && `object`.tel.isNotEmpty()){
            binding.rlPhone.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // A tel value of "22123456" gives the URI "tel:22123456", which ACTION_DIAL shows
                // in the dialer without placing the call.
                intent.data = Uri.parse("tel:" + `object`.tel)
                context?.startActivity(intent)
            }
        } else {
            binding.rlPhone.setOnClickListener(null)
        }

        if (`object`?.email != null && `object`.email.isNotEmpty()) {
            binding.tvEmail.text = `object`.email
            binding.rlEmail.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare "mailto:" URI targets email apps; the recipient goes
                // in EXTRA_EMAIL as a one-element array, and the subject is empty.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(`object`.email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                context?.startActivity(intent)

            }
        } else {
            binding.rlEmail.setOnClickListener(null)
        }


        if (`object`?.map_loc_lat_lon != null && `object`.map_loc_lat_lon.isNotEmpty()){
            binding.rlLocation.setOnClickListener {
                // context!! throws if the adapter was built with a null context and the location
                // area is tapped.
                Helpers(context!!).openGoogleMap2(context, `object`.map_loc_lat_lon, `object`.name)
            }
        } else {
            binding.rlLocation.setOnClickListener(null)
        }

        // Runs on every bind, so a row plays the from_bottom animation each time it is bound.
        Helpers.customAnimation(context, binding.root, R.anim.from_bottom, 300)
    }

    /**
     * Appends the clubs in order with one notification each; adding 3 clubs to a list of 2
     * notifies positions 2, 3 and 4.
     */
    fun addAll(arrayClubs: ArrayList<Club>) {
        for (result in arrayClubs) {
            add(result)
        }
    }

    fun add(club: Club?) {
        // A null club throws before anything is added.
        list?.add(club!!)
        // Notifies the index of the item just appended, which is the last one: with 4 items after
        // the add, that is position 3.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemContactUsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
