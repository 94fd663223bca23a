/*
 * Lists past competition winners, each row with club name, season and club crest loaded through
 * one lazily built Picasso instance. A tap builds a minimal ClubSeason holding only the winner's
 * club id and name, turns it into JSON with Gson and starts ClubDetailActivity with that string
 * under "club".
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemCompetitionHistoryBinding
import com.cyvirio.android.app.model.competition.detail.history.Winners
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class CompetitionHistoryAdapter(val context: Context, private val list: ArrayList<Winners>?) :
    RecyclerView.Adapter<CompetitionHistoryAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemCompetitionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        }

    private lateinit var binding: ItemCompetitionHistoryBinding

    /**
     * Created on first use and shared by every row; failed loads print their stack trace and
     * message.
     */
    private val basePicasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, exception ->
                exception?.printStackTrace()
                println("Picasso loading failed : ${exception?.message}")
            }
            .build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are not shared between rows.
        return position
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemCompetitionHistoryBinding.bind(holder.itemView)
        val item = list?.get(position)
        binding.tvTitle.text = item?.club
        binding.tvSeason.text = item?.season

        val cl = Constants()
        // A null item or club id reaches getClubImage as the text "null".
        basePicasso.load(cl.getClubImage("org", item?.clubId.toString(), "100")).into(binding.imgMenu)

        Helpers.fromBottom(context, binding.root, position * 20)

        // Only id and name are set, so any other ClubSeason fields go into the JSON at their
        // defaults, and Gson leaves out fields that are null.
        binding.root.setOnClickListener {
            val club = ClubSeason()
            club.id = item?.clubId
            club.name = item?.club

            val intent = Intent(context, ClubDetailActivity::class.java)
            val club2 = Gson().toJson(club)
            intent.putExtra("club", club2)
            context.startActivity(intent)
        }
    }

}
