/*
 * Shows national-team Player records as rows with short name, position and photo, and opens a
 * detail screen when a row is tapped. The adapter keeps nationalTeamId from construction so each
 * tap can pass it, together with the tapped player's id, to PlayerNTDetailsActivity. Rows are
 * appended through add and addAll, and each insertion is notified on its own.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemNtPlayerBinding
import com.cyvirio.android.app.model.national_teams.details.Player
import com.cyvirio.android.app.ui.players.detail.PlayerNTDetailsActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class NTPlayersAdapter(
    val context: Context?,
    private val list: ArrayList<Player>?,
    private val nationalTeamId: String = ""
) :
    RecyclerView.Adapter<NTPlayersAdapter.MyViewHolder>() {

    private lateinit var binding: ItemNtPlayerBinding

    inner class MyViewHolder(private val binding: ItemNtPlayerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemNtPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemNtPlayerBinding.bind(holder.itemView)
        val player = list?.get(position)
        binding.tvName.text = player?.shortname

        Picasso.get()
            .load(Constants().getClubImage("player_nt", player?.id!!))
            .error(R.drawable.ic_baseline_account_circle_24)
            .placeholder(R.drawable.ic_baseline_account_circle_24).centerCrop()
            .fit()
            .into(binding.imgPlayer)
        // The earlier player?.id!! smart-casts player to non-null, so it is used here and in the
        // click listener without safe calls.
        binding.tvTitle.text = player.position

        binding.root.setOnClickListener {
            // The activity receives the player under "player_id" and the team under "nt_id"; with
            // a null context nothing is started.
            val bundle = Intent(context, PlayerNTDetailsActivity::class.java)
            bundle.putExtra("player_id", player.id)
            bundle.putExtra("nt_id", nationalTeamId)
            (context)?.startActivity(bundle)
        }

        // Position times 20, e.g. 60 for the fourth row.
        Helpers.fromBottom(context, binding.root, position * 20)
    }

    fun addAll(arrayClubs: ArrayList<Player>) {
        for (player in arrayClubs) {
            add(player)
        }
    }

    fun add(club: Player?) {
        list?.add(club!!)
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * One view type per position, so holders are reused only for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
