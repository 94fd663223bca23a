/*
 * Lists Club entries, each row showing the club name, its image and a nested two-column grid of
 * its team groups built by ClubTeamsNotificationItemAdapter. Taps in that grid and on the row's
 * delete icon both go to the one NotificationTeamClickListener. add and addAll append to the same
 * list the adapter reads from and notify one insertion per club.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemClubTeamNotificationsBinding
import com.cyvirio.android.app.interfaces.NotificationTeamClickListener
import com.cyvirio.android.app.model.notifications.Club
import com.cyvirio.android.app.utils.Constants

class ClubTeamNotificationsAdapter(
    private val context: Context?,
    private val list: kotlin.collections.ArrayList<Club>?,
    private val listener: NotificationTeamClickListener
) :
    RecyclerView.Adapter<ClubTeamNotificationsAdapter.MyViewHolder>() {
    private lateinit var binding: ItemClubTeamNotificationsBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemClubTeamNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemClubTeamNotificationsBinding.bind(holder.itemView)
        val club = list?.get(position)
        binding.tvClubName.text = club?.name

        // The !! throws if club or its id is null. After it, club is smart-cast to non-null for
        // the rest of the method.
        Picasso.get().load(Constants().getClubImage("org", club?.id!!))
            .centerCrop().fit().into(binding.imgClub)

        // A new child adapter is created on every bind and gets the same listener and club id.
        val clubTeamsNotificationItemAdapter =
            ClubTeamsNotificationItemAdapter(
                context!!,
                club.teamGrp,
                club.id!!,
                listener
            )

        with(binding.rvClubTeams) {
            adapter = clubTeamsNotificationItemAdapter
            layoutManager = GridLayoutManager(this.context, 2)
        }

        // The delete tap reports through the same listener as team taps, passing the club id, an
        // empty string, "0" and 1.
        binding.imgDelete.setOnClickListener { listener.onClubTeamClick(club.id!!, "", "0", 1) }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun getContext(): Context? {
        return context
    }

    /**
     * Clubs are added one at a time, so each one gets its own insertion notification.
     */
    fun addAll(arrClub: kotlin.collections.ArrayList<Club?>) {
        for (club in arrClub) {
            add(club)
        }
    }

    /**
     * Throws when the adapter was built with a null list.
     */
    fun getList(): kotlin.collections.ArrayList<Club> = list!!

    /**
     * With a non-null list, a null club throws at club!!. With a null list the add is skipped and
     * the !! on the size throws. After a successful add, the new last index is notified, e.g. a
     * size of 4 notifies position 3.
     */
    fun add(club: Club?) {
        list?.add(club!!)
        notifyItemInserted(((list?.size)?.minus(1))!!)
    }

    inner class MyViewHolder(binding: ItemClubTeamNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
