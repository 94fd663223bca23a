/*
 * Shows a national team's players, passed in as a JSON string, in a two-column grid, or a no-data
 * message when the list is empty. The constructor stores both the JSON and the team id in the
 * fragment arguments. onCreate parses the players into arrPlayer, and onCreateView builds the view
 * once and hands the list and team id to a new adapter.
 */
package com.cyvirio.android.app.ui.national_team.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.adapter.NTPlayersAdapter
import com.cyvirio.android.app.databinding.FragmentNtPlayersBinding
import com.cyvirio.android.app.model.national_teams.details.Player

class NTPlayerFragment(): Fragment() {
    constructor(data: String, ntId: String) : this() {
        // Both values go into the arguments bundle so they survive re-creation through the empty
        // constructor, which sets no arguments.
        arguments = Bundle().apply { putString("data", data); putString("ntId", ntId) }
    }

    var mView: View ?= null
    lateinit var binding: FragmentNtPlayersBinding
    val mData: String get() = requireArguments().getString("data")!!
    /**
     * This is read from the arguments on each access and throws if the fragment was built without
     * an ntId entry.
     */
    val nationalTeamId: String get() = requireArguments().getString("ntId")!!

    var arrPlayer: ArrayList<Player> = arrayListOf()
    var playerAdapter: NTPlayersAdapter? = null
    lateinit var manager: GridLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty string skips parsing, which leaves arrPlayer empty so the no-data text is shown
        // instead of the grid.
        if (mData.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<Player>>() {}.type
            arrPlayer.addAll(Gson().fromJson(mData, type))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated only on the first call and cached in mView, so later calls return
        // the same view without rebuilding the adapter.
        if (mView == null) {
            binding = FragmentNtPlayersBinding.inflate(inflater, container, false)
            mView = binding.root

            manager = GridLayoutManager(requireContext(),2)

            // The adapter starts from an empty list and gets the parsed players through addAll,
            // together with the team id.
            playerAdapter = NTPlayersAdapter(requireContext(), arrayListOf(), nationalTeamId).apply {
                addAll(arrPlayer)
            }

            if (arrPlayer!!.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE)
                binding.rvPlayers.setVisibility(View.GONE)
            } else {
                binding.tvNoData.setVisibility(View.GONE)
                binding.rvPlayers.setVisibility(View.VISIBLE)

                binding.rvPlayers.apply {
                    layoutManager = manager
                    adapter = playerAdapter
                }
            }

        }
        return mView
    }
}
