/*
 * Shows a club's team groups. The club id given to newInstance travels through the "data" argument
 * into mClubId in onCreate. onCreateView inflates once, caches the root in mView and asks
 * HomeViewModel for the club's teams. Each result hides the progress bar and shows either the
 * team-group list or the no-data text.
 */
package com.cyvirio.android.app.ui.clubs.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.ClubTeamsAdapter
import com.cyvirio.android.app.databinding.FragmentClubTeamsBinding
import com.cyvirio.android.app.model.clubs.detail.teams.ClubTeamData
import com.cyvirio.android.app.ui.home.HomeViewModel

class ClubTeamFragment : Fragment() {

    private lateinit var bindings: FragmentClubTeamsBinding
    /**
     * Cached root view; once set, onCreateView returns it without inflating or requesting again.
     */
    private var mView: View? = null

    private var mClubId: String? = null

    companion object {
        fun newInstance(clubId: String): ClubTeamFragment {
            val args = Bundle()
            args.putString("data", clubId)
            val fragment = ClubTeamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the arguments or the "data" key are absent, in which case mClubId!! in
        // callClubTeams throws.
        mClubId = if (arguments != null && arguments?.getString("data") != null) {
            arguments?.getString("data")
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (mView === null) {
            bindings = FragmentClubTeamsBinding.inflate(inflater, container, false)
            mView = bindings.root
            val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callClubTeams(viewModel)
        }
        return mView
    }

    private fun callClubTeams(viewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.getClubTeams(mClubId!!).observe(viewLifecycleOwner) {
            bindings.progress.visibility = View.GONE

            // Without ?., a null response or null teamGrp list still enters the block and goes to
            // the no-data branch.
            it?.club?.teamGrp.let { teamGrpList ->
                if (!teamGrpList.isNullOrEmpty()) {
                    bindings.rvStandings.visibility = View.VISIBLE
                    bindings.tvNoData.visibility = View.GONE
                    bindings.rvStandings.apply {
                        adapter = ClubTeamsAdapter(
                            context, mClubId!!, teamGrpList
                        )
                        layoutManager = LinearLayoutManager(requireContext())
                    }
                } else {
                    // Hiding the list here also hides rows from an earlier non-empty result when a
                    // later emission is empty.
                    bindings.rvStandings.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }

}
