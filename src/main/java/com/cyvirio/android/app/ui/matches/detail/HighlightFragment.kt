/*
 * Shows a match's highlight events as two aligned team columns beside a column of times, or a
 * no-data message when there are none. newInstance stores a JSON array under "data", onCreate
 * decodes it with Gson into matchEventList, and onCreateView inflates the layout once and calls
 * populateLists to bind three RecyclerViews. updateEventList later swaps in a new list and
 * rebinds, so onCreateView must have run first, because binding is set only there.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.adapter.HighlightsTimeAdapter
import com.cyvirio.android.app.adapter.MatchHighlightsAdapter
import com.cyvirio.android.app.databinding.FragmentMatchHighlightsBinding
import com.cyvirio.android.app.model.matches.detail.HighlightEvent

class HighlightFragment : Fragment() {
    private val matchEventList = arrayListOf<HighlightEvent>()
    private var teamHHighlights = arrayListOf<HighlightEvent>()
    private var teamAHighlights = arrayListOf<HighlightEvent>()
    private lateinit var binding: FragmentMatchHighlightsBinding
    /**
     * Cached root view, so a repeated onCreateView returns the same view tree instead of inflating
     * and populating again.
     */
    private var mView: View? = null

    companion object {
        fun newInstance(data: String): HighlightFragment {
            val fragment = HighlightFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no "data" string the list stays empty and populateLists shows the no-data
            // message.
            if (arguments?.getString("data") != null) {
                val type = object : TypeToken<ArrayList<HighlightEvent>>() {}.type
                val gson = Gson()
                matchEventList.addAll(gson.fromJson(it.getString("data"), type))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            binding = FragmentMatchHighlightsBinding.inflate(inflater, container, false)
            mView = binding.root
            populateLists()
        }
        return mView
    }

    /**
     * The team lists must be cleared here because populateLists only appends to them; otherwise
     * old rows would stay ahead of the new ones.
     */
    fun updateEventList(data: ArrayList<HighlightEvent>) {
        matchEventList.clear()
        teamHHighlights.clear()
        teamAHighlights.clear()
        matchEventList.addAll(data)
        populateLists()
    }

    private fun populateLists() {
        val timelineList = arrayListOf<String>()
        if (matchEventList.isNotEmpty()) {
            /**
             * Each event takes one row in both team columns: the side that
             * doesn't own the event gets an empty HighlightEvent so that the
             * rows of both columns stay aligned with the timeline.
             * */

            for (match in matchEventList) {
                // Only clubDir exactly "H" goes to the home column, and any other value, including
                // null, goes to the away column. Example: events e1 at t1 (H) and e2 at t2 (A)
                // give home [e1, blank], away [blank, e2] and times [t1, t2].
                if (match.clubDir == "H") {
                    teamHHighlights.add(match)
                    teamAHighlights.add(HighlightEvent())
                } else {
                    teamHHighlights.add(HighlightEvent())
                    teamAHighlights.add(match)
                }
                // Every event needs a non-null time, or this throws a NullPointerException partway
                // through filling the lists.
                timelineList.add(match.time!!)
            }

            binding.tvNoData.visibility = View.GONE
            binding.linTimeLine.visibility = View.VISIBLE

            // Each call sets new adapters and layout managers, replacing whatever the
            // RecyclerViews held.
            val hHighlightAdapter =
                MatchHighlightsAdapter(requireContext(), teamHHighlights)
            binding.rvHighlightsH.layoutManager = LinearLayoutManager(requireContext())
            binding.rvHighlightsH.adapter = hHighlightAdapter

            val aHighlightAdapter =
                MatchHighlightsAdapter(requireContext(), teamAHighlights)
            binding.rvHighlightsA.layoutManager = LinearLayoutManager(requireContext())
            binding.rvHighlightsA.adapter = aHighlightAdapter

            binding.rvTime.layoutManager = LinearLayoutManager(requireContext())
            binding.rvTime.adapter = HighlightsTimeAdapter(timelineList)
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.linTimeLine.visibility = View.GONE

        }


    }

}
