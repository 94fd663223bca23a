/*
 * Shows the winners list for one competition, using the same flow as the cards tab. The
 * competition id travels from newInstance through the "data" argument into mCompetitionId. The
 * first onCreateView inflates the layout and starts a history request on a fragment-scoped
 * HomeViewModel. Its LiveData, observed with the view lifecycle, hides the progress bar and shows
 * either a CompetitionHistoryAdapter list or the no-data text.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionHistoryAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionScorersBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class CompetitionHistoryFragment : Fragment() {

    lateinit var bindings: FragmentCompetitionScorersBinding
    private var mView: View? = null
    private var mCompetitionId: String? = null

    companion object {
        fun newInstance(clubId: String): CompetitionHistoryFragment {
            val fragment = CompetitionHistoryFragment()
            val bundle = Bundle()
            bundle.putString("data", clubId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id stays null when the fragment is created without arguments or without a "data"
        // string.
        if (arguments != null) {
            if (requireArguments().getString("data") != null) {
                mCompetitionId = requireArguments().getString("data")
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and reused when the fragment comes back
        if (mView == null) {
            bindings = FragmentCompetitionScorersBinding.inflate(inflater, container, false)
            mView = bindings.root
            // Only the first onCreateView reaches this point, because later calls return the
            // cached mView without requesting the history again.
            val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
            callHistory(homeViewModel)
        }
        return mView
    }

    private fun callHistory(homeViewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // The !! throws unless the id was supplied through newInstance.
        val history = homeViewModel.getCompetitionHistory(mCompetitionId!!)
        history.observe(viewLifecycleOwner) {
            bindings.progress.visibility = View.GONE
            // The safe-call chain yields null if the response, its root or its winners list is
            // null. Since null is not true, those cases and an empty list all show the no-data
            // text.
            if (it?.root?.winners?.isNotEmpty() == true) {
                bindings.rvScorers.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.rvScorers.adapter =
                    CompetitionHistoryAdapter(bindings.rvScorers.context, it.root?.winners!!)
                bindings.rvScorers.layoutManager = LinearLayoutManager(requireContext())
            } else {
                bindings.rvScorers.visibility = View.GONE
                bindings.tvNoData.visibility = View.VISIBLE
            }
        }
    }
}
