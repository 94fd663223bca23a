/*
 * Shows the group standings of a competition for one season. newInstance stores the competition id
 * under "data" and the season under "seasonId", and onCreate copies both into fields. onCreateView
 * then makes a single request through a HomeViewModel scoped to this fragment. The groups in a
 * response are copied into groupArr, which backs the list adapter. A missing or empty group list
 * shows the no-data text instead.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionGroupStandingsAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionStandingsBinding
import com.cyvirio.android.app.model.clubs.detail.Group
import com.cyvirio.android.app.ui.home.HomeViewModel

class CompetitionStandingFragment : Fragment() {

    lateinit var bindings: FragmentCompetitionStandingsBinding

    private var mView: View? = null
    private var mCompetitionId: String? = null
    /**
     * Holds the groups shown by the standings adapter, which is given this same list object.
     */
    private var groupArr = ArrayList<Group>()
    /**
     * Starts empty and is replaced only when the "data" argument exists, taking whatever is stored
     * under "seasonId".
     */
    private var seasonId: String? = ""

    companion object {
        fun newInstance(clubId: String, seasonId: String) = CompetitionStandingFragment().apply {
            val bundle = Bundle()
            bundle.putString("data", clubId)
            bundle.putString("seasonId", seasonId)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                mCompetitionId = arguments?.getString("data")
                seasonId = arguments?.getString("seasonId")


            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and the request happen only on the first call; a recreated view reuses the
        // cached root.
        if (mView == null) {
            bindings = FragmentCompetitionStandingsBinding.inflate(inflater, container, false)
            mView = bindings.root

            val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callStanding(homeViewModel, seasonId!!)
        }
        return mView
    }

    private fun callStanding(homeViewModel: HomeViewModel, seasonId: String) {
        // Emptied before the request so that the list starts with no groups.
        groupArr.clear()
        bindings.progress.visibility = View.VISIBLE
        // Only the season and the competition id are supplied; the other four arguments are passed
        // as empty strings.
        homeViewModel.getClubStandings("", seasonId, mCompetitionId!!, "", "", "")
            .observe(viewLifecycleOwner) {

                bindings.progress.visibility = View.GONE
                // A null response, null points or an empty group list all fall through to the
                // no-data branch.
                if (it?.points?.group?.isNotEmpty() == true) {
                    bindings.tvNoData.visibility = View.GONE
                    bindings.rvGroupStandings.visibility = View.VISIBLE
                    // Copies the groups into the shared list before the adapter is built over it.
                    groupArr.addAll(it?.points?.group!!)

                    bindings.run {
                        rvGroupStandings.adapter = CompetitionGroupStandingsAdapter(
                            rvGroupStandings.context,
                            groupArr,
                        )
                        rvGroupStandings.layoutManager = LinearLayoutManager(requireContext())
                    }
                } else {
                    bindings.tvNoData.visibility = View.VISIBLE
                    bindings.rvGroupStandings.visibility = View.GONE
                }
            }
    }

}
