/*
 * Lists competition groups, each row a group header above a nested RecyclerView of that group's
 * standings. onBindViewHolder shows or hides the header from the group's name and hands the
 * group's r list to a fresh CompetitionStandingsAdapter.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemCompetitionGroupStandingsBinding
import com.cyvirio.android.app.model.clubs.detail.Group
import com.cyvirio.android.app.utils.Helpers

class CompetitionGroupStandingsAdapter(val context: Context, private val list: ArrayList<Group>?) :
    RecyclerView.Adapter<CompetitionGroupStandingsAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemCompetitionGroupStandingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        }

    private lateinit var binding: ItemCompetitionGroupStandingsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionGroupStandingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemCompetitionGroupStandingsBinding.bind(holder.itemView)

        // A name that is empty after trimming, such as "  ", hides the bar; the !! needs both item
        // and name to be non-null, or it throws.
        if (item?.name?.trim()?.isEmpty()!!) {
            binding.llGroupBar.visibility = View.GONE
        } else {
            binding.llGroupBar.visibility = View.VISIBLE
            binding.tvGroupName.text = item?.name
        }

        // Each bind builds a new inner adapter and a vertical LinearLayoutManager, so the nested
        // list always shows the group at this position.
        binding.rvStandings.adapter = CompetitionStandingsAdapter(binding.rvStandings.context, item!!.r)
        binding.rvStandings.layoutManager = LinearLayoutManager(binding.rvStandings.context)

        // As in the other adapters, the last argument is position * 20, for example 80 for row 4.
        Helpers.fromBottom(context, binding.root, position * 20)

    }

}
