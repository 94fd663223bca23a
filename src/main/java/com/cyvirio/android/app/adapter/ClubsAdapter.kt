/*
 * Lists club seasons: each row loads a club image keyed by the club id, and a tap opens
 * ClubDetailActivity with the whole item passed as JSON. After creation, rows can be appended one
 * at a time or in bulk, and each append notifies the RecyclerView of a single inserted position.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemClubsBinding
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.utils.Constants

class ClubsAdapter(
    val context: Context?,
    private val list: ArrayList<ClubSeason>?
) : RecyclerView.Adapter<ClubsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemClubsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemClubsBinding.bind(holder.itemView)

        // The path is built from the fixed "org" key and the id as text, so a null item yields the
        // text "null".
        val path2 = Constants().getClubImage("org", "${item?.id}")
        // With fit and centerCrop, Picasso scales the image to the ImageView's measured size and
        // crops the overflow, so the load waits until the view is laid out.
        val picasso2 = Picasso.get()
            .load(path2)
            .centerCrop()
            .fit()
        picasso2.into(binding.imgClub)

        binding.root.setOnClickListener {
            val intent = Intent(context, ClubDetailActivity::class.java)
            // The item travels as JSON text under the "club" key. With a null context the activity
            // is not started.
            intent.putExtra("club", Gson().toJson(item))
            context?.startActivity(intent)
        }
    }

    /**
     * Each club is notified as its own insertion rather than as one range.
     */
    fun addAll(arrayClubs: ArrayList<ClubSeason>) {
        for (result in arrayClubs) {
            add(result)
        }
    }

    /**
     * Expects a non-null club and list. The new row's index is size - 1: a list of 4 grows to 5
     * and position 4 is notified.
     */
    fun add(club: ClubSeason?) {
        list?.add(club!!)
        notifyItemInserted(list!!.size - 1)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemClubsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
