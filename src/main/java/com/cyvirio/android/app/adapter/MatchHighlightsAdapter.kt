/*
 * Shows a match's highlight events in a RecyclerView, one row per event, with home events (clubDir
 * "H") on the team 1 side and away events ("A") on the team 2 side. onCreateViewHolder inflates a
 * row binding and stores it in the holder. onBindViewHolder reads the event at the position, shows
 * one of four containers (substitution, yellow card, red card, goal) on that side, hides the other
 * three, and fills in player names. A null list gives zero rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemMatchHighlightsBinding
import com.cyvirio.android.app.model.matches.detail.HighlightEvent

class MatchHighlightsAdapter(
    val context: Context?,
    private val list: ArrayList<HighlightEvent>?
) : RecyclerView.Adapter<MatchHighlightsAdapter.MyViewHolder>() {

    /**
     * Replaced by every onCreateViewHolder call, so it only ever refers to the last row inflated.
     */
    private lateinit var binding: ItemMatchHighlightsBinding

    inner class MyViewHolder(val binding: ItemMatchHighlightsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchHighlightsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Each position becomes its own view type, so a holder is handed back only to the position it
     * was first created for, never to a row of another event type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Bind into the views of this holder, not the most recently inflated row
        val binding = holder.binding
        // With a null list, getItemCount is 0 and this never runs; a null element gives a null
        // model, so both clubDir checks fail and both else branches run.
        val model=list?.get(position)
        // Inside a side, a type other than "subs", "ycard", "rcard" or "goal" changes no
        // visibility and leaves the layout's defaults.
        if (model?.clubDir == "H") {
            if (model?.type == "subs") {
                binding.rlInOutTeam1.visibility = View.VISIBLE
                binding.rlGoalTeam1.visibility = View.GONE
                binding.rlYCardTeam1.visibility = View.GONE
                binding.rlRCardTeam1.visibility = View.GONE
                 // The outgoing playerName goes to the Player2 view and inPlayerName to Player1.
                 binding.tvInOutTeam1Player2.text=model?.playerName
                 binding.tvInOutTeam1Player1.text=model?.inPlayerName
            } else if (model?.type == "ycard") {
                binding.rlGoalTeam1.visibility = View.GONE
                binding.rlYCardTeam1.visibility = View.VISIBLE
                binding.rlInOutTeam1.visibility = View.GONE
                binding.rlRCardTeam1.visibility = View.GONE
                binding.tvYCardTeam1.text=model?.playerName
            } else if (model?.type == "rcard") {
                binding.rlInOutTeam1.visibility = View.GONE
                binding.rlYCardTeam1.visibility = View.GONE
                binding.rlRCardTeam1.visibility = View.VISIBLE
                binding.rlGoalTeam1.visibility = View.GONE
                binding.tvRCardTeam1.text=model?.playerName
            } else if (model?.type == "goal") {
                binding.rlInOutTeam1.visibility = View.GONE
                binding.rlYCardTeam1.visibility = View.GONE
                binding.rlRCardTeam1.visibility = View.GONE
                binding.rlGoalTeam1.visibility = View.VISIBLE
                binding.tvTeam1Goal.text=model?.playerName

                // Only the exact string "4" picks the self-goal icon; "1", null or any other value
                // shows the football icon.
                if (model?.goalType == "4")
                {
                    binding.imgTeam1Goal.setImageResource(R.mipmap.self_goal)
                }
                else
                {
                    binding.imgTeam1Goal .setImageResource(R.mipmap.football)
                }
            }
        } else {
            // For an away event, only the home goal container is touched, and INVISIBLE keeps its
            // space so the away side stays in place.
            binding.rlGoalTeam1.visibility = View.INVISIBLE
        }
        // Mirrors the home branch with the team 2 views.
        if (model?.clubDir == "A") {
            if (model?.type == "subs") {
                binding.rlInOutTeam2.visibility = View.VISIBLE
                binding.rlGoalTeam2.visibility = View.GONE
                binding.rlYCardTeam2.visibility = View.GONE
                binding.rlRCardTeam2.visibility = View.GONE
                binding.tvInOutTeam2Player2.text=model?.playerName
                binding.tvInOutTeam2Player1.text=model?.inPlayerName
            } else if (model?.type == "ycard") {
                binding.rlGoalTeam2.visibility = View.GONE
                binding.rlYCardTeam2.visibility = View.VISIBLE
                binding.rlInOutTeam2.visibility = View.GONE
                binding.rlRCardTeam2.visibility = View.GONE
                binding.tvYCardTeam2.text=model?.playerName
            } else if (model?.type == "rcard") {
                binding.rlInOutTeam2.visibility = View.GONE
                binding.rlYCardTeam2.visibility = View.GONE
                binding.rlRCardTeam2.visibility = View.VISIBLE
                binding.rlGoalTeam2.visibility = View.GONE
                binding.tvRCardTeam2.text=model?.playerName
            } else if (model?.type == "goal") {
                binding.rlInOutTeam2.visibility = View.GONE
                binding.rlYCardTeam2.visibility = View.GONE
                binding.rlRCardTeam2.visibility = View.GONE
                binding.rlGoalTeam2.visibility = View.VISIBLE
                binding.tvTeam2Goal.text=model?.playerName

                // Same rule as the home side: goalType "4" selects the self-goal icon.
                if (model?.goalType == "4")
                {
                    binding.imgTeam2Goal.setImageResource(R.mipmap.self_goal)
                }
                else
                {
                    binding.imgTeam2Goal.setImageResource(R.mipmap.football)
                }
            }
        } else {
            // For a home event, only the away goal container is set INVISIBLE, keeping its space;
            // the other away containers keep their layout visibility.
            binding.rlGoalTeam2.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return list?.size ?: 0
    }
}
