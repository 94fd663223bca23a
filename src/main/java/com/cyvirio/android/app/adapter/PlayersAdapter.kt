/*
 * Shows players in a RecyclerView with name, jersey number, position, flag and photo, and starts
 * PlayerDetailsActivity with the player id on tap. Each bound row is also passed to
 * Helpers.fromBottom. The constructor list becomes the backing list, so add and addAll append to
 * the caller's ArrayList, while removeAll swaps in a new empty one. getList hands out whichever
 * list is current, and a null constructor list gives zero items.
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
import com.cyvirio.android.app.utils.Helpers

class PlayersAdapter(val context: Context?, list: ArrayList<Player>?) : RecyclerView.Adapter<PlayersAdapter.MyViewHolder>() {
    private lateinit var binding: ItemMatchPlayersBinding
    private var list: ArrayList<Player>? = list

    inner class MyViewHolder(binding: ItemMatchPlayersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchPlayersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val post = list?.get(position)
        val binding = ItemMatchPlayersBinding.bind(holder.itemView)
        binding.apply {
            tvName.text = post?.shortname
            tvShirtNo.text = post?.jerseyNo
            tvTitle.text = post?.position
            // Despite the safe calls on post, nationality_id!! and playerId!! throw when the
            // player or either id is null, so every row needs both ids.
            Picasso.get().load(Constants().getClubImage("country", post?.nationality_id!!)).error(R.drawable.ic_baseline_account_circle_24)
                .placeholder(R.drawable.ic_baseline_account_circle_24).fit().into(imgFlag)


            imgFlag.visibility = View.VISIBLE
            Picasso.get().load(Constants().getClubImage("player", post!!.playerId!!))
                .error(R.drawable.ic_baseline_account_circle_24).placeholder(R.drawable.ic_baseline_account_circle_24).centerCrop()
                .fit().into(imgPlayer)

            root.setOnClickListener {
                val intent = Intent(context, PlayerDetailsActivity::class.java)
                intent.putExtra("player_id", post.playerId)
                context?.startActivity(intent)
            }

        }
        // Runs on every bind with position * 20 as the last argument; position 4 passes 80.
        Helpers.fromBottom(context, binding.root, (position) * 20)
    }


    fun addAll(arrayClubs: ArrayList<Player>) {
        for (club in arrayClubs) {
            add(club)
        }
    }

    fun getList(): ArrayList<Player> {
        // Throws if the adapter was built with a null list and removeAll has not run since.
        return list!!
    }

    fun removeAll() {
        // After this the list is non-null even if the constructor received null.
        list = ArrayList()
        notifyDataSetChanged()
    }

    fun add(club: Player?) {
        list?.add(club!!)
        // With a null list the append is skipped and the !! on the missing size throws.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
