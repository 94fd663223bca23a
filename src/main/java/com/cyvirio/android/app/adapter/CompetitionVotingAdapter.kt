/*
 * Adapter for a competition voting list, where each row shows a VotingPlayer's name, vote count,
 * club name, player photo and club logo. onBindViewHolder binds the holder's view and loads both
 * images through a lazily built Picasso instance. It then starts Helpers.fromBottom on the row
 * with a value that grows with the position. Tapping a row opens PlayerDetailsActivity with the
 * player id under "player_id". A null list gives no rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemCompetitionVotingBinding
import com.cyvirio.android.app.model.competition.detail.voting.VotingPlayer
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

import java.util.ArrayList

class CompetitionVotingAdapter(
    val context: Context,
    private val list: ArrayList<VotingPlayer>?
) :
    RecyclerView.Adapter<CompetitionVotingAdapter.MyViewHolder>() {

    private lateinit var binding: ItemCompetitionVotingBinding


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemCompetitionVotingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = ItemCompetitionVotingBinding.bind(holder.itemView)
        val model = list?.get(position)
        binding.tvName.text = model?.name

        // Any exception thrown while setting up either load is swallowed, so the text fields below
        // are still filled.
        try {
            // The player photo is requested at size "200" and the club logo at "100"; a null id
            // becomes the text "null".
            picasso.load(Constants().getClubImage("player", model?.id.toString(), "200"))
                .into(binding.imgPlayer)
            picasso.load(Constants().getClubImage("org", model?.clubId.toString(), "100"))
                .into(binding.imgClub)
        } catch (e: Exception){}


        binding.tvVoteCount.text = model?.votes
        binding.tvClubName.text = model?.club

        binding.root.setOnClickListener {
            val dialogIntent = Intent(context, PlayerDetailsActivity::class.java)
            dialogIntent.putExtra("player_id", model?.id)
            context.startActivity(dialogIntent)
        }

        // The value grows by 20 per row: position 0 passes 0 and position 5 passes 100.
        Helpers.fromBottom(context, binding.root, position * 20)

    }

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * Each position gets its own view type, so holders are recycled only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Created on the first bind, after the constructor has set context, and then shared by every
     * row.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(context).listener { picasso, uri, exception ->
            if (exception != null) {
                exception.printStackTrace()
            }
            println("Picasso loading failed : " + exception?.message)
        }.
        build()
    }

    inner class MyViewHolder(private val binding: ItemCompetitionVotingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
