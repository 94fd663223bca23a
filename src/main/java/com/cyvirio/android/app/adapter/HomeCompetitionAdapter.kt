/*
 * Feeds a RecyclerView with Match rows showing both clubs, scores, date and time, an optional
 * penalty score and club logos loaded by Picasso. The adapter wraps the caller's list, so add and
 * addAll append to that same list and report each insertion one item at a time. Tapping a row
 * opens MatchDetailActivity for that match's id.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemHomeCompetitionBinding
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.utils.Constants

class HomeCompetitionAdapter(
    val context: Context?,
    private val list: ArrayList<Match>?
) : RecyclerView.Adapter<HomeCompetitionAdapter.MyViewHolder>() {
    /**
     * Reassigned to each newly inflated row; onBindViewHolder binds from holder.itemView instead
     * of reading this field.
     */
    private lateinit var binding: ItemHomeCompetitionBinding

    inner class MyViewHolder(private val binding: ItemHomeCompetitionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemHomeCompetitionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = ItemHomeCompetitionBinding.bind(holder.itemView)
        val data = list?.get(position)
        binding?.tvClub1?.text = data?.club1
        binding?.tvClub2?.text = data?.club2
        binding?.tvScore1?.text = data?.team1Score
        binding?.tvScore2?.text = data?.team2Score
        // Time is written only together with a non-null date; otherwise both views keep the text
        // they already had.
        if (data?.date != null) {
            binding?.tvDate?.text = data?.date
            binding?.tvTime?.text = data?.time

        }
        // The penalty line is hidden only when both sides are null; a single null side prints as
        // "null", e.g. 4 and null give "(4 : null)".
        if (data?.team1Penalty == null && data?.team2Penalty == null) {
            binding?.tvPenalty?.visibility = View.GONE
        } else {
            binding?.tvPenalty?.visibility = View.VISIBLE
            binding?.tvPenalty?.text = "(" + data?.team1Penalty + " : " +
                    data?.team2Penalty + ")"
        }
        // A null club id becomes the string "null" through toString before it reaches
        // Constants.getClubImage.
        Picasso.get().load(Constants().getClubImage("club", data?.club1Id.toString())).centerCrop()
            .fit().into(binding.imgClub1)
        Picasso.get().load(Constants().getClubImage("club", data?.club2Id.toString())).centerCrop()
            .fit().into(binding.imgClub2)
        binding.root.setOnClickListener {
            // No activity starts when context is null; the id travels under the extra key "data".
            context?.startActivity(
                Intent(context, MatchDetailActivity::class.java).putExtra(
                    "data",
                    data?.id
                )
            )
        }
    }

    fun addAll(arrayClubs: ArrayList<Match>) {
        for (club in arrayClubs) {
            add(club)
        }
    }

    /**
     * A null match or null list throws; the insert is reported at size - 1, e.g. index 3 after the
     * fourth item.
     */
    fun add(match: Match?) {
        list?.add(match!!)
        notifyItemInserted(list?.size!! - 1)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returning the position gives each row its own view type, so holders are reused only for the
     * same position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
