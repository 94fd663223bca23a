/*
 * Shows the card list for one competition. newInstance stores the competition id in the arguments
 * under "data", onCreate copies it into mCompetitionId, and the first onCreateView inflates the
 * layout and asks HomeViewModel for the cards. The returned LiveData is observed against the view
 * lifecycle. Each emission hides the progress bar, then either fills the RecyclerView with a
 * CompetitionCardsAdapter or shows the no-data text.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.CompetitionCardsAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionScorersBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class CompetitionCardsFragment : Fragment() {

    lateinit var bindings: FragmentCompetitionScorersBinding
    private var mView: View? = null
    private var mCompetitionId: String? = null

    companion object {
        fun newInstance(clubId: String): CompetitionCardsFragment {
            val fragment = CompetitionCardsFragment()
            val bundle = Bundle()
            bundle.putString("data", clubId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            // ViewModelProvider(this) scopes the HomeViewModel to this fragment, so each tab page
            // gets its own instance.
            val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
            callCards(homeViewModel)
        }
        return mView
    }

    private fun callCards(homeViewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // mCompetitionId is only set when the fragment was built through newInstance with a
        // non-null id. Otherwise the !! throws here.
        val cards = homeViewModel.getCompetitionCards(mCompetitionId!!)
        cards.observe(viewLifecycleOwner) {
            bindings.progress.visibility = View.GONE
            // A null response, a null card list and an empty card list all fall to the no-data
            // branch. Only a list with at least one entry is shown.
            if (it != null && it.competition?.card != null && it.competition?.card?.isNotEmpty()!!) {
                bindings.rvScorers.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.rvScorers.adapter = CompetitionCardsAdapter(
                    bindings.rvScorers.context,
                    it.competition?.card!!
                )
                bindings.rvScorers.layoutManager = LinearLayoutManager(requireContext())
            } else {
                bindings.rvScorers.visibility = View.GONE
                bindings.tvNoData.visibility = View.VISIBLE
            }
        }
    }
}
