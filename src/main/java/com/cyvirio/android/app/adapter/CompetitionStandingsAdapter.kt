/*
 * RecyclerView adapter that shows a competition standings table, one row per StandingR in the list
 * it was given. Each row gets the club name, logo, goal difference, goals, games played, points
 * and order. onCreateViewHolder inflates a row. onBindViewHolder fills it through a binding taken
 * from holder.itemView. Tapping a row converts a ClubSeason holding the club's id and name to JSON
 * and opens ClubDetailActivity with it under "club". A null list gives zero rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemCompetitionStandingsBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.clubs.detail.StandingR
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.ui.clubs.detail.ClubDetailActivity
import com.cyvirio.android.app.utils.Constants

import java.util.ArrayList

class CompetitionStandingsAdapter(
    val context: Context,
    private val list: ArrayList<StandingR>?
) :
    RecyclerView.Adapter<CompetitionStandingsAdapter.MyViewHolder>() {

    /**
     * Overwritten on every inflate, so it only ever refers to the newest row; onBindViewHolder
     * binds the holder's own view instead.
     */
    private lateinit var binding: ItemCompetitionStandingsBinding

    /**
     * Built on the first bind and shared by all rows; its listener prints the stack trace and
     * message of any failed image load.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(context).listener { picasso, uri, exception ->
            if (exception != null) {
                exception.printStackTrace()
            }
            println("Picasso loading failed : " + exception?.message)
        }.build()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemCompetitionStandingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = ItemCompetitionStandingsBinding.bind(holder.itemView)
        val `object` = list?.get(position)
        binding.tvTitle.text = `object`?.club

        // The logo URL uses type "org" and size "200"; a null row or clubId turns into the text
        // "null" through toString.
        picasso.load(Constants().getClubImage("org", `object`?.clubId.toString(), "200"))
            .into(binding.imgMenu)

        binding.tvDiff.text = `object`?.gd

        // Goals are shown as for:against in English, reversed otherwise
        if (LocaleHelper.isLanguageEnglish(context)){
            // Worked example: with f=12 and a=5, English shows "12:5" and other languages show
            // "5:12".
            binding.tvGoals.text = "${`object`?.f}:${`object`?.a}"
        } else {
            binding.tvGoals.text = "${`object`?.a}:${`object`?.f}"
        }


        binding.tvPlayed.text = `object`?.p
        binding.tvPoints.text = `object`?.pts
        binding.tvOrd.text = `object`?.ord

        // The listener captures this position's row, so ClubDetailActivity receives a ClubSeason
        // that carries only the id and the name.
        binding.root.setOnClickListener {

            val details = ClubSeason()
            details.id = `object`?.clubId
            details.name = `object`?.club

            val intent = Intent(context, ClubDetailActivity::class.java)
            intent.putExtra("club", Gson().toJson(details))
            context?.startActivity(intent)

        }

    }

    override fun getItemCount(): Int = list?.size ?: 0


    /**
     * Returning the position makes every row its own view type, so a holder is only reused at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemCompetitionStandingsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
