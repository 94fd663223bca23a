/*
 * Shows the voting results for one match as a list. The match id travels in the fragment arguments
 * under "data": newInstance stores it and onCreate reads it. onCreateView builds the view once,
 * caches it and starts the request through MatchDetailViewModel. The LiveData result then either
 * fills the player list or shows the empty-state text.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionVotingAdapter
import com.cyvirio.android.app.databinding.FragmentMatchVotingBinding

class MatchVotingFragment : Fragment() {
    lateinit var bindings: FragmentMatchVotingBinding
    /**
     * Filled from the arguments in onCreate, which runs before onCreateView calls callVoting.
     */
    private var mMatchId: String? = null
    /**
     * Cached root view. Later onCreateView calls return it unchanged, so the voting request is not
     * sent again.
     */
    private var mView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            if (arguments?.getString("data") != null) {
                mMatchId = arguments?.getString("data")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            bindings = FragmentMatchVotingBinding.inflate(inflater, container, false)
            mView = bindings.root
            // The ViewModel is scoped to this fragment, not to its activity.
            val matchDetailViewModel = ViewModelProvider(this)[MatchDetailViewModel::class.java]
            callVoting(matchDetailViewModel)
        }
        return mView
    }

    private fun callVoting(matchDetailViewModel: MatchDetailViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // The observer is tied to the view lifecycle. Each emission hides the spinner and builds a
        // new adapter from the latest result.
        matchDetailViewModel.getVotingResultMatch(mMatchId!!).observe(viewLifecycleOwner) {
            bindings.progress.visibility = View.GONE
            // A null result, a null match and an empty player list all lead to the empty state.
            if (it?.match?.player?.isNotEmpty() == true) {
                bindings.rvPlayers.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.rvPlayers.adapter = CompetitionVotingAdapter(bindings.rvPlayers.context, it?.match?.player!!)
                bindings.rvPlayers.layoutManager = LinearLayoutManager(requireContext())
            } else {
                bindings.rvPlayers.visibility = View.GONE
                bindings.tvNoData.visibility = View.VISIBLE
            }

        }

    }

    companion object {
        /**
         * Creates a new instance of this fragment for the given match.
         *
         * @param matchId Id of the match whose voting results are shown.
         * @return A new instance of fragment MatchVotingFragment.
         */
        fun newInstance(matchId: String): MatchVotingFragment {
            val fragment = MatchVotingFragment()
            val args = Bundle()
            // The key "data" must match the one onCreate reads.
            args.putString("data", matchId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
