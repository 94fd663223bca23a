/*
 * Lists a club's team groups by name. Tapping a row opens PlayerTeamGroupActivity with the club id
 * and that group's id and name as the "clubId", "grpId" and "grpName" extras. The list is only
 * read, and a null list shows no rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemClubTeamsBinding
import com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp
import com.cyvirio.android.app.ui.players.PlayerTeamGroupActivity

class ClubTeamsAdapter(
    private val context: Context,
    private val clubId: String,
    private val list: ArrayList<TeamGrp>?
) :
    RecyclerView.Adapter<ClubTeamsAdapter.MyViewHolder>() {
    private lateinit var binding: ItemClubTeamsBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemClubTeamsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val grp = list?.get(position)
        val binding = ItemClubTeamsBinding.bind(holder.itemView)
        binding.tvTitle.text = grp?.name
        // The listener captures grp from this bind, so rebinding the holder replaces it with the
        // new position's group.
        binding.root.setOnClickListener {
            val intent = Intent(context, PlayerTeamGroupActivity::class.java)
            intent.putExtra("clubId", clubId)
            // When grp is null, both the grpId and grpName extras carry null.
            intent.putExtra("grpId", grp?.id)
            intent.putExtra("grpName", grp?.name)
            context.startActivity(intent)
        }
    }

    /**
     * This gives each position its own view type, so a holder is only reused for its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun getContext(): Context {
        return context
    }

    inner class MyViewHolder(private val binding: ItemClubTeamsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
