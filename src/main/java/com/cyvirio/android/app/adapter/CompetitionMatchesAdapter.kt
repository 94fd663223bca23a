/*
 * Binds a list of matches into RecyclerView rows showing both clubs with images, the venue, a
 * reformatted date and time, and either the score or a versus view. onBindViewHolder reads the
 * shared list by position, while add and addAll append to that same list and notify the adapter.
 * Tapping a row opens the match detail screen with the match id.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemCompetitionMatchesBinding
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.utils.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompetitionMatchesAdapter (val context: Context?, private val list: ArrayList<Match>?) : RecyclerView.Adapter<CompetitionMatchesAdapter.MyViewHolder>() {

    /**
     * Holds only the most recently inflated binding; onBindViewHolder builds its own binding from
     * the holder's view instead of reading this field.
     */
    private lateinit var binding: ItemCompetitionMatchesBinding

    inner class MyViewHolder(private val binding: ItemCompetitionMatchesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemCompetitionMatchesBinding.bind(holder.itemView)
        val data = list?.get(position)
        binding.tvClub1.text = data?.club1
        binding.tvClub2.text = data?.club2
        binding.tvStadiumName.text = data?.playground
        Picasso
            .get()
            .load(Constants().getClubImage("club", "${data?.club1Id}"))
            .centerCrop()
            .fit().into(binding.imgClub1)
        Picasso
            .get()
            .load(Constants().getClubImage("club", "${data?.club2Id}"))
            .centerCrop()
            .fit().into(binding.imgClub2)
            // The time string must match yyyy-MM-dd HH:mm; it is split into a date line and a
            // 12-hour time line, so a time part of 14:05 shows as 02:05 PM. With no time, the date
            // and time views keep whatever text they already had.
            if (data?.time != null) {
                val myFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                val dt:Date = myFormat.parse(data.time!!) as Date
                val myFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val newDate = myFormat2.format(dt)
                val myFormat3 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val newTime = myFormat3.format(dt)
                binding.tvDate.text = newDate
                binding.tvTime.text = (newTime)
            }
            // The score layout replaces the versus view only when both team scores are present;
            // the penalty line appears when either penalty is set, formatted like (4 : 3).
            if (data?.team1Score != null && data.team2Score != null) {
                binding.llScoreView.visibility = View.VISIBLE
                binding.vsView.llVSView.visibility = View.GONE
                binding.tvScore1.text = data.team1Score
                binding.tvScore2.text = data.team2Score
                if (data.team1Penalty != null || data.team2Penalty != null) {
                    binding.tvPenalty.visibility = View.VISIBLE
                    binding.tvPenalty.text = "("+data.team1Penalty+" : "+data.team2Penalty+")"
                }else{
                    binding.tvPenalty.visibility = View.GONE
                }
            }
            else{
                binding.llScoreView.visibility = View.GONE
                binding.vsView.llVSView.visibility = View.VISIBLE
            }
            // The click starts the detail screen only when context is non-null, passing the match
            // id under the "data" extra.
            binding.root.setOnClickListener {
                    val intent = Intent(context, MatchDetailActivity::class.java)
                    intent.putExtra("data", data?.id)
                    context?.startActivity(intent)
            }

    }

    /**
     * Each item goes through add, so one insertion is notified per item rather than one range.
     */
    fun addAll(arrayClubs: ArrayList<Match>) {
        for (result in arrayClubs) {
            add(result)
        }
    }

    /**
     * Appends to the end and notifies the new last index; both the list and the item must be
     * non-null or the !! throws.
     */
    fun add(club: Match?) {
        list?.add(club!!)
        notifyItemInserted(list!!.size - 1)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
