/*
 * Lists competitions, each with its logo, name and match count, over a nested list of its matches.
 * For every row, onBindViewHolder builds a new LinearLayoutManager and a MatchItemListAdapter from
 * the competition's match list. The competition's visible flag decides whether that nested list is
 * shown. The field binding is overwritten by each onCreateViewHolder, and matchRecyclerView reads
 * the nested list from it.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemMatchesBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.Competition
import com.cyvirio.android.app.utils.Constants

class MatchesAdapter(
    val context: Context?, private val list: ArrayList<Competition>?
) : RecyclerView.Adapter<MatchesAdapter.MyViewHolder>() {

    private lateinit var binding: ItemMatchesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(private val binding: ItemMatchesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = ItemMatchesBinding.bind(holder.itemView)
        val competition = list?.getOrNull(position)
        if (competition != null) {

            // Hide the item when it has matches but none of them is visible
            if (competition.match!!.isNotEmpty() && competition.match!!.count { it.visible == true } == 0) {
                binding.llMatchItem.visibility = View.GONE
            }

            // Set Competition Name
            binding.tvCompetitionName.text = competition.name

            // match is non-null at this point, because the check above already dereferences it
            // with !!.
            val tvTotalMatch = competition.match?.size.toString()

            // Match count
            if (LocaleHelper.isLanguageEnglish(context!!)) {
                // English puts the count before the label, as in "(3) " followed by the label.
                // Other languages put the label first and the count after, in parentheses.
                binding.tvTotalMatch.text =
                    "(${tvTotalMatch}) ${context.resources?.getString(R.string.lbl_player_detail_matches)}"
            } else {
                binding.tvTotalMatch.text =
                    "${context.resources?.getString(R.string.lbl_player_detail_matches)} (${tvTotalMatch})"
            }

            // The logo URL comes from getClubImage with size "100", and no placeholder or error
            // image is set.
            Picasso.get()
                .load(Constants().getClubImage("competition", competition.id.toString(), "100"))
                .into(binding.imgCompetition)


            //Visible or Not
            if (competition.visible) {
                binding.rvMatches.visibility = View.VISIBLE
                // Marks the nested list as holding transient state, so the view system keeps it
                // instead of treating it as freely recyclable.
                binding.rvMatches.setHasTransientState(true)
            } else {
                binding.rvMatches.visibility = View.GONE
            }

            with(binding.rvMatches) {
                layoutManager = LinearLayoutManager(context)

                // Only a type equal to "local" makes isLocal true; a null or any other type gives
                // false.
                val isLocal = competition.type != null && competition.type == "local" && competition.type?.isNotEmpty()!!

                adapter = MatchItemListAdapter(
                    context,
                    competition.match,
                    isLocal
                )
            }
        }
    }

    /**
     * Returns the nested list of the most recently created row, or null when it has no adapter. It
     * also returns null when no row has been created yet, because reading the uninitialized
     * binding throws and that is caught.
     */
    val matchRecyclerView: RecyclerView? get() {
        return try {
            if (binding.rvMatches.adapter != null) {
                binding.rvMatches
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Each item fires an insert notification, and a full data-set refresh follows after the loop.
     */
    fun addAll(arrayClubs: List<Competition?>) {
        arrayClubs.forEach {
            add(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Needs a non-null list; the !! throws when the adapter was built with null.
     */
    fun getList(): ArrayList<Competition> {
        return list!!
    }

    fun add(club: Competition?) {
        if (list != null) {
            list.add(club!!)
        }
        notifyItemInserted((list?.size!! - 1)!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
