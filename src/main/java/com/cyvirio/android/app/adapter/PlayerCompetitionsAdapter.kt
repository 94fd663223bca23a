/*
 * Shows one row of statistics per competition for a player, using a list the caller supplies and
 * may leave null. Each bind copies the competition name, goals, matches played, red and yellow
 * cards and minutes played straight into text views. add and addAll append to that same list and
 * notify each insertion.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemPlayerCompetitionBinding
import com.cyvirio.android.app.model.players.competition.PlayerCompetition

class PlayerCompetitionsAdapter(val context:Context?,private val list:ArrayList<PlayerCompetition>?) : RecyclerView.Adapter<PlayerCompetitionsAdapter.MyViewHolder>() {
   private lateinit var binding: ItemPlayerCompetitionBinding

   inner class MyViewHolder(private val binding: ItemPlayerCompetitionBinding) :
      RecyclerView.ViewHolder(binding.root){

   }
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
      binding = ItemPlayerCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MyViewHolder(binding)
   }

   override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
      val item = list?.get(position)
      // Rebinds from holder.itemView instead of using the class-level binding field, which only
      // holds the latest inflated row.
      val binding = ItemPlayerCompetitionBinding.bind(holder.itemView)
      binding.tvCompetitionName.text = item?.competition
      // A null item leaves every text view with null text.
      binding.tvTotalGoals.text = item?.goalsCount
      binding.tvTotalMatches.text = item?.matchsPlayed
      binding.tvTotalRCard.text = item?.rCount
      binding.tvTotalYCard.text = item?.yCount
      binding.tvTotalTime.text = item?.playMinutes

   }

   fun addAll(arrayClubs: ArrayList<PlayerCompetition>) {
      for (club in arrayClubs) {
         add(club)
      }
   }
   fun add(club: PlayerCompetition?) {
      this.list?.add(club!!)
      // Notifies the new last index; a null list skips the add and the !! throws.
      notifyItemInserted(this.list?.size?.minus(1)!!)
   }
   override fun getItemCount(): Int {
      // Zero rows when no list was given.
      return list?.size?:0
   }
   override fun getItemViewType(position: Int): Int {
      return position
   }
}
