/*
 * Shows the player voting results of one competition. It reuses the scorers layout binding, so the
 * results go into rvScorers and the same progress bar and no-data text apply. The competition id
 * is passed from newInstance through the "data" argument to onCreate. onCreateView fetches the
 * results once, then fills the list from match.player, or shows the no-data text when that list is
 * null or empty.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionVotingAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionScorersBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class CompetitionVotingFragment : Fragment() {

    /**
     * Typed to the scorers layout, because this screen shares that layout.
     */
    lateinit var bindings: FragmentCompetitionScorersBinding

    private var mView: View? = null
    private var mCompetitionId: String? = null

    companion object {
        fun newInstance(clubId: String) = CompetitionVotingFragment().apply {
            val bundle = Bundle()
            bundle.putString("data", clubId)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                mCompetitionId = arguments?.getString("data")
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and the fetch run only while no view is cached yet.
        if (mView == null) {
            bindings = FragmentCompetitionScorersBinding.inflate(inflater, container, false)
            mView = bindings.root

            val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callVoting(homeViewModel)
        }
        return mView
    }

    private fun callVoting(homeViewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner here, so delivery
        // follows the fragment's lifecycle rather than the view's.
        homeViewModel.getVotingResultCompetition(mCompetitionId!!).observe(this) {
            bindings.progress.visibility = View.GONE
            // A null response, a null match or an empty player list all lead to the no-data
            // branch.
            if (it?.match?.player?.isNotEmpty() == true) {
                bindings.rvScorers.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.run {
                    rvScorers.adapter = CompetitionVotingAdapter(
                        rvScorers.context,
                        it?.match?.player!!
                    )
                    rvScorers.layoutManager = LinearLayoutManager(requireContext())
                }
            } else {
                bindings.rvScorers.visibility = View.GONE
                bindings.tvNoData.visibility = View.VISIBLE

            }


        }
    }

}
