/*
 * Feeds a RecyclerView with national-team match rows plus a trailing spinner row shown while more
 * matches load. Callers append matches with add or addAll and bracket each fetch with
 * addLoadingView and removeLoadingView. All of these change the constructor's list in place and
 * send the matching insert or remove notification. getItemViewType tells the spinner row from real
 * matches, onCreateViewHolder inflates that type's layout, and onBindViewHolder fills only match
 * rows, passing a tapped row's Match to the listener.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemLoaderBinding
import com.cyvirio.android.app.databinding.ItemMatchListBinding
import com.cyvirio.android.app.interfaces.NationalTeamMatchClickListener
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.utils.Constants

class MatchNTItemListAdapter(
    val context: Context?,
    private val list: ArrayList<Match>?,
    private val listener: NationalTeamMatchClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; loader rows get no binding work in
     * onBindViewHolder.
     */
    val VIEW_TYPE_ITEM = 0
    val VIEW_TYPE_LOADING = 1

    private lateinit var binding: ItemMatchListBinding
    private lateinit var itemView: ItemLoaderBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            binding = ItemMatchListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = MyViewHolder(binding)
        } else {
            itemView = ItemLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Tints the spinner white: API 29 and up use a BlendModeColorFilter, older versions
            // the PorterDuff overload of setColorFilter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                itemView.progressBar.indeterminateDrawable
                    .colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                itemView.progressBar.indeterminateDrawable
                    .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
            holder = LoadingViewHolder(itemView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            // Keeps this holder out of the recycle pool, so a match row is not reused for another
            // position.
            holder.setIsRecyclable(false)
            val data = list?.get(position)
            val binding = ItemMatchListBinding.bind(holder.itemView)

            binding.tvClub1.text = data?.club1
            binding.tvClub2.text = data?.club2
            binding.tvTime.text = data?.time
            binding.tvStadiumName.text = data?.playground

            // Each team's image URL is built from its country id with type "country" and size
            // "100"; centerInside with fit scales it into the view without cropping.
            Picasso.get().load(Constants().getClubImage("country", data?.countryId1.toString(), "100"))
                .centerInside()
                .fit()
                .into(binding.imgClub1)
            Picasso.get().load(Constants().getClubImage("country", data?.countryId2.toString(), "100"))
                .centerInside()
                .fit()
                .into(binding.imgClub2)
            // The score block replaces the VS block only when both scores are present; for
            // example, scores "2" and "2" with penalties "4" and "3" show 2, 2 and "(4 : 3)".
            if (data?.team1Score != null && data.team2Score != null) {
                binding.llScoreView.visibility = View.VISIBLE
                binding.vsView.llVSView.visibility = View.GONE

                binding.tvScore1.text = data.team1Score
                binding.tvScore2.text = data.team2Score
                
                if (data.team1Penalty != null || data.team2Penalty != null){
                    binding.tvPenalty.visibility = View.VISIBLE
                    val penaltyFor = "${data.team1Penalty} : ${data.team2Penalty}"
                    binding.tvPenalty.text = "($penaltyFor)"
                }else{
                    binding.tvPenalty.visibility = View.GONE
                }

            } else {
                binding.llScoreView.visibility = View.GONE
                binding.vsView.llVSView.visibility = View.VISIBLE
            }

            // The date view is always made visible, but its text is set only when the match has a
            // date.
            binding.tvDate.visibility = View.VISIBLE
            if (data?.date != null) {
                binding.tvDate.text = data.date
            }
            binding.root.setOnClickListener {
                listener.onMatchClick(data!!)
            }
        }
    }

    fun addLoadingView() {
        // Posting to a Handler on the current thread's looper runs the append and notification
        // after the current message finishes; with 5 items the placeholder lands at index 5 and
        // notifyItemInserted(5) is sent.
        Handler().post {
            list?.add(Match())
            notifyItemInserted(list?.size!! - 1)
        }
    }

    fun removeLoadingView() {
        // An empty list is left alone; otherwise the last row is dropped, so the loader must still
        // be the final item, e.g. size 6 removes index 5 and notifies position 5.
        if (list?.let { it.size.equals(0) } == true)
        else {
            list?.removeAt(list.size - 1)
            notifyItemRemoved(list?.size!!)
        }
    }

    /**
     * Each match gets its own insert notification rather than one range notification.
     */
    fun addAll(arrayClubs: ArrayList<Match>){
        arrayClubs.forEach {
            add(it)
        }
    }

    fun getList(): ArrayList<Match> {
        return list!!
    }

    fun add(club: Match?) {
        list?.add(club!!)
        notifyItemInserted(list?.let { it.size - 1 }!!)
    }

    override fun getItemCount(): Int {
        return list?.let { it.size } ?: 0
    }

    // An empty Match marks the loading row.
    override fun getItemViewType(position: Int): Int {
        return if (list!!.get(position) == Match()) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(private val binding: ItemMatchListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(private val itemView: ItemLoaderBinding) : RecyclerView.ViewHolder(itemView.root)
}
