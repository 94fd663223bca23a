/*
 * Lists the teams of a club season, each with a bell icon showing whether notifications are on.
 * Tapping a row flips that team's isEnable flag in the list, redraws the row, and reports the new
 * state to the NotificationTeamClickListener as "1" or "0" together with the club and team ids.
 * The list may be null, in which case the adapter reports zero rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemClubTeamsNotificationsBinding
import com.cyvirio.android.app.interfaces.NotificationTeamClickListener
import com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp

class ClubSeasonTeamsAdapter(
    val context: Context,
    private val clubId: String,
    private val list: ArrayList<TeamGrp>?,
    private val listener: NotificationTeamClickListener
) : RecyclerView.Adapter<ClubSeasonTeamsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemClubTeamsNotificationsBinding
    inner class MyViewHolder(private val binding: ItemClubTeamsNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubTeamsNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemClubTeamsNotificationsBinding.bind(holder.itemView)
        val item = list?.get(position)
        binding.tvTitle.text = item?.name

        // isEnable is forced non-null: true shows a white ring icon, false a grey muted one. A
        // null item or a null flag throws here.
        if(item?.isEnable!!){
            binding.imgMenu.setColorFilter(ContextCompat.getColor(context, R.color.white))
            binding.imgMenu.setImageResource(R.drawable.bell_ring)
        }else{
            binding.imgMenu.setColorFilter(ContextCompat.getColor(context, R.color.grey))
            binding.imgMenu.setImageResource(R.drawable.notifications_off)
        }
        // The click captures the item and the position from this bind. It changes the model first,
        // so notifyItemChanged redraws the row with the new icon before the listener is told.
        binding.root.setOnClickListener {
            item.isEnable = !item.isEnable!!
            notifyItemChanged(position)
            // Sends "1" when notifications were just enabled and "0" when disabled, with a fixed 0
            // as the last argument; a null team id throws before the listener runs.
            listener.onClubTeamClick(clubId,item.id!!,if(item.isEnable!!) "1" else "0",0)
        }
    }
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Each position is its own view type, so holders are never recycled across different teams.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
