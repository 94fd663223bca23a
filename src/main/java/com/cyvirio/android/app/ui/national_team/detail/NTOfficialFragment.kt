/*
 * Shows a list of officials, passed in as a JSON string, in a two-column grid, or a no-data
 * message when the list is empty. The secondary constructor stores the JSON in the fragment
 * arguments. onCreate parses it into arrOfficial, and onCreateView builds the view once and copies
 * that list into a new adapter.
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
import com.cyvirio.android.app.adapter.NTOfficialsAdapter
import com.cyvirio.android.app.databinding.FragmentNtPlayersBinding
import com.cyvirio.android.app.model.national_teams.details.Official

class NTOfficialFragment() : Fragment() {
    /**
     * The JSON goes into the arguments bundle instead of a field, so it is still there when the
     * system re-creates the fragment through the empty constructor.
     */
    constructor(data: String) : this() {
        arguments = Bundle().apply { putString("data", data) }
    }

    var mView: View? = null
    lateinit var binding: FragmentNtPlayersBinding
    /**
     * Throws if the fragment has no arguments or no data entry, so it must be created through the
     * data constructor.
     */
    val mData: String get() = requireArguments().getString("data")!!

    var arrOfficial: ArrayList<Official> = arrayListOf()
    var officialAdapter: NTOfficialsAdapter? = null
    lateinit var manager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty string skips parsing, which leaves the list empty so the no-data text is shown.
        if (mData.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<Official>>() {}.type
            arrOfficial.addAll(Gson().fromJson(mData, type))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is kept in mView and returned on later calls, so the grid and adapter
        // are set up only once per fragment instance.
        if (mView == null) {
            binding = FragmentNtPlayersBinding.inflate(inflater, container, false)
            mView = binding.root

            manager = GridLayoutManager(requireContext(),2)

            officialAdapter = NTOfficialsAdapter(requireContext(), arrayListOf()).apply {
                addAll(arrOfficial!!)
            }

            if (arrOfficial!!.isEmpty()) {
                binding.tvNoData.setVisibility(View.VISIBLE)
                binding.rvPlayers.setVisibility(View.GONE)
            } else {
                binding.tvNoData.setVisibility(View.GONE)
                binding.rvPlayers.setVisibility(View.VISIBLE)

                binding.rvPlayers.apply {
                    layoutManager = manager
                    adapter = officialAdapter
                }
            }

        }
        return mView
    }
}
