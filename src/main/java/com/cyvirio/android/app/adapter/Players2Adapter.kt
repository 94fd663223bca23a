/*
 * Lists match players in a RecyclerView, binding name, jersey number, position, a nationality flag
 * and a player photo per row, and opening PlayerDetailsActivity with the player's id on tap. The
 * isFromPlayer constructor flag, copied once into isPlayer, switches each row between showing the
 * jersey number and showing the player's club crest. Rows enter only through add and addAll on the
 * internal list, which callers can read but not reassign. removeAll swaps in a fresh empty list
 * and refreshes the whole view.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemMatchPlayersBinding
import com.cyvirio.android.app.model.players.Player
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.Constants

class Players2Adapter(val context: Context?, isFromPlayer: Boolean) :
    RecyclerView.Adapter<Players2Adapter.MyViewHolder>() {
    private lateinit var binding: ItemMatchPlayersBinding

    private var isPlayer: Boolean = false
    var list: ArrayList<Player> = ArrayList()
        private set

    init {
        isPlayer = isFromPlayer

    }

    inner class MyViewHolder(binding: ItemMatchPlayersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchPlayersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemMatchPlayersBinding.bind(holder.itemView)
        val post = list[position]

        binding.apply {

            tvName.text = post.shortname
            tvShirtNo.text = post.jerseyNo
            tvTitle.text = post.position
            // nationality_id and playerId are force-unwrapped, so a Player missing either throws
            // during binding. A pending or failed flag or photo load shows the account-circle
            // drawable.
            Picasso.get().load(Constants().getClubImage("country", post.nationality_id!!)).error(R.drawable.ic_baseline_account_circle_24)
                .placeholder(R.drawable.ic_baseline_account_circle_24).fit().into(imgFlag)

            if (isPlayer) {
                tvShirtNo.visibility = View.GONE
                imgClub.visibility = View.VISIBLE
                // With no clubId the crest load is skipped and imgClub is left as it is.
                if (post.clubId != null) Picasso.get().load(Constants().getClubImage("club", post.clubId!!)).fit()
                    .into(imgClub)
            } else {
                tvShirtNo.visibility = View.VISIBLE
                imgClub.visibility = View.GONE
            }

            imgFlag.visibility = View.VISIBLE
            Picasso.get().load(Constants().getClubImage("player", post.playerId!!))
                .error(R.drawable.ic_baseline_account_circle_24).placeholder(R.drawable.ic_baseline_account_circle_24).centerCrop()
                .fit().into(imgPlayer)

            // By this point playerId has already passed the !! above, so the extra is never null.
            root.setOnClickListener {
                val intent = Intent(context, PlayerDetailsActivity::class.java)
                intent.putExtra("player_id", post.playerId)
                // With a null context no activity is started and the tap does nothing.
                context?.startActivity(intent)
            }
        }
    }


    fun addAll(arrayClubs: ArrayList<Player>) {
        for (club in arrayClubs) {
            add(club)
        }
    }


    fun removeAll() {
        // Replacing rather than clearing leaves any list obtained earlier through the getter
        // unchanged.
        list = ArrayList()
        notifyDataSetChanged()
    }

    fun add(club: Player?) {
        list.add(club!!)
        // Reports the index of the element just appended; the first add to an empty list notifies
        // position 0. A null argument throws.
        notifyItemInserted(list.size - 1)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position
    }

}
