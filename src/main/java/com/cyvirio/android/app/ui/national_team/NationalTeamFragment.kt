/*
 * Builds a screen listing national teams in a two-column grid, backed by HomeViewModel's
 * national-teams data. The layout is inflated and the data observed only on the first
 * onCreateView; later calls return the cached root view. Each emitted result either fills the grid
 * and hides the no-data text, or hides the grid and shows that text.
 */
package com.cyvirio.android.app.ui.national_team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvirio.android.app.adapter.NationalTeamAdapter
import com.cyvirio.android.app.databinding.FragmentNationalTeamsBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class NationalTeamFragment : Fragment() {
    /**
     * Null until the first onCreateView; once set, inflation and observer setup are skipped.
     */
    var mView: View? = null
    lateinit var binding: FragmentNationalTeamsBinding
    lateinit var manager: GridLayoutManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            binding = FragmentNationalTeamsBinding.inflate(inflater, container, false)
            mView = binding.root
            val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            // Two columns per row.
            manager = GridLayoutManager(context, 2)
            callNationalTeamsList(viewModel)
        }
        return mView!!
    }

    private fun callNationalTeamsList(viewModel: HomeViewModel) {
        viewModel.getNationalTeams().observe(this, { res ->
            val list = res?.nationalTeams?.team
            // A null result, a missing teams field or an empty list all take the else branch.
            if (list != null && list.isNotEmpty()) {
                binding.rvNationalTeams.apply {
                    layoutManager = manager
                    // Each emission with teams replaces the adapter with a new one.
                    adapter = NationalTeamAdapter(context, list)
                }
                binding.rvNationalTeams.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.rvNationalTeams.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
            }
        })
    }
}
