/*
 * Shows players and their card counts in a RecyclerView, one row per Card with short name, club
 * name, player photo and club crest. onCreateViewHolder inflates a row, and onBindViewHolder fills
 * it from the Card at that position, loading both images through one lazily built Picasso
 * instance. Tapping a row starts PlayerDetailsActivity with the player id under "player_id".
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemCompetitionCardsBinding
import com.cyvirio.android.app.model.competition.detail.cards.Card
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class CompetitionCardsAdapter(val context: Context, private val list: ArrayList<Card>?) :
    RecyclerView.Adapter<CompetitionCardsAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemCompetitionCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        }

    private lateinit var binding: ItemCompetitionCardsBinding

    /**
     * Built on the first image load and then shared by every row; the listener prints the stack
     * trace and message of any failed load.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, exception ->
                exception?.printStackTrace()
                println("Picasso loading failed : ${exception?.message}")
            }
            .build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder at the same position.
        return position
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemCompetitionCardsBinding.bind(holder.itemView)
        val item = list?.get(position)

        binding.tvName.text = item?.playerShortname

        // The id is passed as text, so a null item or id becomes the string "null"; player photos
        // pass "200" as the last argument and club crests "100".
        picasso.load(Constants().getClubImage("player",item?.playerId.toString(),"200")).into(binding.imgPlayer)
        picasso.load(Constants().getClubImage("org",item?.clubId.toString(),"100")).into(binding.imgClub)

        // A count of exactly "0" hides its badge; any other value, null included, is written as
        // the text.
        if (item?.rCount == "0")  {
            binding.tvRCount.visibility = View.GONE
        } else {
            binding.tvRCount.text = item?.rCount
        }
        if (item?.yCount == "0")  {
            binding.tvYCount.visibility = View.GONE
        } else {
            binding.tvYCount.text = item?.yCount
        }

        binding.tvClubName.text = item?.club

        binding.root.setOnClickListener {
            val intent = Intent(context, PlayerDetailsActivity::class.java)
            intent.putExtra("player_id", item?.playerId)
            context.startActivity(intent)
        }

        // The last argument grows by 20 per row, so row 3 passes 60.
        Helpers.fromBottom(context, binding.root, position * 20)

    }

}
