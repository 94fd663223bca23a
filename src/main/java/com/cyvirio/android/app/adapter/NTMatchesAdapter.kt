/*
 * Lists Competition records, each row showing the competition name, a match count with a label,
 * and a nested RecyclerView of its matches that the user can show or hide. The visible flag on
 * each Competition drives that nested list: onBindViewHolder reads it, a tap on the count flips
 * it, and notifyItemChanged rebinds the row so the new state takes effect. add and addAll append
 * to the backing list and announce each insertion, while getMatchAdapter and getList expose the
 * nested list of the last created row and the backing list.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemMatchesBinding
import com.cyvirio.android.app.model.matches.Competition
import com.cyvirio.android.app.utils.Constants

class NTMatchesAdapter(
    val context: Context?,
    private val list: ArrayList<Competition>?
) :
    RecyclerView.Adapter<NTMatchesAdapter.MyViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder, so it holds the binding of the most recently created
     * row, which getMatchAdapter returns.
     */
    private lateinit var binding: ItemMatchesBinding

    inner class MyViewHolder(private val binding: ItemMatchesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val competition = list?.get(position)
        val binding = ItemMatchesBinding.bind(holder.itemView)
        binding.tvCompetitionName.text = competition?.name
        // For a competition with 3 matches this reads "3 " followed by the label string.
        binding.tvTotalMatch.text = "${competition?.match?.size} ${
            context?.resources?.getString(R.string.lbl_player_detail_matches)}"
        Picasso.get().load(Constants().getClubImage("competition", competition?.id.toString()))
            .centerInside().fit().into(binding.imgCompetition)

        binding.imgCompetition.visibility = View.GONE

        // Every competition bound here must have visible set, because the non-null assertion
        // throws otherwise.
        if (competition?.visible!!) {
            binding.rvMatches.visibility = View.VISIBLE
        } else {
            binding.rvMatches.visibility = View.GONE
        }

        // Toggles the competition's match list
        binding.tvTotalMatch.setOnClickListener {
            // A null flag counts as hidden, so the first tap shows the list.
            when (list?.get(position)?.visible) {
                true -> list!![position].visible = false
                false -> list!![position].visible = true
                else -> list?.get(position)?.visible = true
            }
            notifyItemChanged(position)
        }

        binding.rvMatches.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun addAll(arrayClubs: ArrayList<Competition>) {
        for (competition in arrayClubs) {
            add(competition)
        }
    }

    fun add(club: Competition?) {
        list?.add(club!!)
        // Reports the new last index: appending to a list of 4 makes its size 5 and notifies index
        // 4.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getMatchAdapter(): RecyclerView {
        return binding.rvMatches
    }

    fun getList(): ArrayList<Competition> {
        // Throws if the adapter was built with a null list.
        return list!!
    }
}
