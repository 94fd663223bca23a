/*
 * Shows goal scorers in a RecyclerView, each row with the player's short name, player and club
 * images, goal count and club name. Images load through one lazily built Picasso instance shared
 * by all rows, and tapping a row opens the player detail screen with the player id.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemCompetitionScorerBinding
import com.cyvirio.android.app.model.competition.detail.Scorer
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class CompetitionScorersAdapter(val context: Context, private val list: ArrayList<Scorer>?) : RecyclerView.Adapter<CompetitionScorersAdapter.MyViewHolder>() {

    private lateinit var binding: ItemCompetitionScorerBinding

    inner class MyViewHolder(private val binding: ItemCompetitionScorerBinding) : RecyclerView.ViewHolder(binding.root)

    // One Picasso instance for the list, with a listener that only logs load failures.
    private val picasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, e ->
                e?.printStackTrace()
                println("Picasso loading failed : " + e?.message)
            }
            .build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionScorerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemCompetitionScorerBinding.bind(holder.itemView)
        val data = list?.get(position)
        binding.tvName.text = data?.playerShortname
        // Player images pass 200 as the third argument and club images pass 100; load failures
        // reach only the listener above.
        picasso.load(Constants().getClubImage("player","${data?.playerId}","200"))
            .into(binding.imgPlayer)
        picasso.load(Constants().getClubImage("org","${data?.clubId}","100"))
            .into(binding.imgClub)
        // Renders the count followed by the localized goals label, so a count of 5 shows as 5 and
        // then that label.
        binding.tvScore.text = "${data?.gloalsCount} ${context.resources.getString(R.string.lbl_standing_goals_)}"
        binding.tvClubName.text = data?.club
        binding.root.setOnClickListener {
            val intent = Intent(context, PlayerDetailsActivity::class.java)
            intent.putExtra("player_id", data?.playerId)
            context.startActivity(intent)
        }
        // The third argument is position times 20, so row 3 passes 60 and later rows pass larger
        // values.
        Helpers.fromBottom(context,binding.root,position*20)

    }
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    /**
     * Every position gets its own view type, so holders are only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
