/*
 * Shows one club's team groups as rows, each with the team name and a remove control that reports
 * back through NotificationTeamClickListener; a null list gives zero rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemClubTeamsNotificationItemBinding
import com.cyvirio.android.app.interfaces.NotificationTeamClickListener
import com.cyvirio.android.app.model.notifications.TeamGrp

class ClubTeamsNotificationItemAdapter(
    val context: Context,
    private val list: ArrayList<TeamGrp?>?,
    private val clubId:String,
    private val listener: NotificationTeamClickListener
) : RecyclerView.Adapter<ClubTeamsNotificationItemAdapter.MyViewHolder>() {

    private lateinit var binding: ItemClubTeamsNotificationItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubTeamsNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemClubTeamsNotificationItemBinding.bind(holder.itemView)
        binding.tvTeam.text=item?.name
        binding.imgRemove.setOnClickListener {
            // A tap on remove sends the club id, the item's id and the fixed values "0" and 0. The
            // id is forced non-null, so tapping a row whose item or id is null throws.
            listener.onClubTeamClick(clubId,item?.id!!,"0",0)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Every position gets its own view type, so a recycled row is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemClubTeamsNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
