/*
 * Shows a player's national-team summary rows in a RecyclerView, one row per
 * NTPlayerSummaryMatches entry, filling competition name, goals, matches and card counts and
 * hiding the clock view. The list passed to the constructor is the backing list, so add and addAll
 * append straight into the caller's ArrayList. A null list gives zero items.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemNtPlayerCompetitionBinding
import com.cyvirio.android.app.model.national_teams.details.NTPlayerSummaryMatches

class PlayerNTCompetitionsAdapter(val context: Context?, private val list: ArrayList<NTPlayerSummaryMatches>?) :
    RecyclerView.Adapter<PlayerNTCompetitionsAdapter.MyViewHolder>() {
    private lateinit var binding: ItemNtPlayerCompetitionBinding


    inner class MyViewHolder(private val binding: ItemNtPlayerCompetitionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemNtPlayerCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val post = list?.get(position)
        // Binds to the holder's own itemView rather than the binding field, which only holds
        // whatever row was inflated last.
        ItemNtPlayerCompetitionBinding.bind(holder.itemView).apply {
            tvCompetitionName.text = post?.nationalTeam
            tvTotalGoals.text = post?.goals
            tvTotalMatches.text = post?.matches
            tvTotalRCard.text = post?.red
            tvTotalYCard.text = post?.yellow

            llClock.visibility = View.GONE

        }
    }


    fun addAll(arrayClubs: ArrayList<NTPlayerSummaryMatches>) {
        for (club in arrayClubs) {
            add(club)
        }
    }


    fun add(club: NTPlayerSummaryMatches?) {
        list?.add(club!!)
        // Notifies the index of the element just appended; after a third add the size is 3, so
        // position 2 is reported. With a null list the append is skipped and the !! throws.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
