/*
 * Shows the goal scorers of one competition in a list. The competition id is stored by newInstance
 * in the arguments under "data" and read back in onCreate. onCreateView then uses it to request
 * scorers from a HomeViewModel scoped to this fragment. Every result hides the progress bar and
 * either fills the RecyclerView or shows the no-data text.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionScorersAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionScorersBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class CompetitionScorersFragment : Fragment() {

    /**
     * Assigned only during the first onCreateView, which runs before callScorer reads it.
     */
    lateinit var bindings: FragmentCompetitionScorersBinding

    /**
     * Caches the inflated root, so later onCreateView calls return the same view and start no
     * second request.
     */
    private var mView: View? = null
    private var mCompetitionId: String? = null

    companion object {
        fun newInstance(clubId: String) = CompetitionScorersFragment().apply {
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
        if (mView == null) {
            bindings = FragmentCompetitionScorersBinding.inflate(inflater, container, false)
            mView = bindings.root

            val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callScorer(homeViewModel)
        }
        return mView
    }

    /**
     * The progress bar stays visible until the first emission. Each emission rebuilds the adapter
     * and layout manager from the latest scorer list.
     */
    private fun callScorer(homeViewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // The id must already be set from the arguments, so this fragment is expected to be
        // created through newInstance.
        homeViewModel.getCompetitionScorer(mCompetitionId!!).observe(viewLifecycleOwner) {
            bindings.progress.visibility = View.GONE
            // A null response, a null competition or an empty scorer list all take the no-data
            // branch.
            if (it?.competition?.scorer?.isNotEmpty() == true) {
                bindings.rvScorers.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.run {
                    rvScorers.adapter = CompetitionScorersAdapter(
                        rvScorers.context,
                        it?.competition?.scorer!!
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
