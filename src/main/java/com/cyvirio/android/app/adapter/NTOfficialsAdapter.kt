/*
 * Displays Official records as rows with name, title and a person image, and the list can grow
 * through add and addAll. Each bind attaches ItemNtPlayerBinding to the row's view, loads the
 * image by official id with an account icon shown while loading and on failure, then calls
 * Helpers.fromBottom on the row.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemNtPlayerBinding
import com.cyvirio.android.app.model.national_teams.details.Official
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class NTOfficialsAdapter(
    val context: Context?,
    private val list: ArrayList<Official>?
) :
    RecyclerView.Adapter<NTOfficialsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemNtPlayerBinding

    inner class MyViewHolder(private val binding: ItemNtPlayerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemNtPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val official = list?.get(position)
        val binding = ItemNtPlayerBinding.bind(holder.itemView)
        binding.tvName.text = official?.name
        binding.tvTitle.text = official?.title

        Picasso.get()
            .load(Constants().getClubImage("person", official?.id!!))
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .error(R.drawable.ic_baseline_account_circle_24).centerCrop()
            .fit()
            .into(binding.imgPlayer)

        // The last argument rises by 20 per row, so position 0 passes 0 and position 5 passes 100.
        Helpers.fromBottom(context, binding.root, position * 20)
    }

    fun addAll(arrayClubs: ArrayList<Official>) {
        for (player in arrayClubs) {
            add(player)
        }
    }

    fun add(club: Official?) {
        list?.add(club!!)
        // After appending, size minus one is the new item's index, e.g. 0 for the first item added
        // to an empty list.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows, so onBindViewHolder is never called with it.
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
