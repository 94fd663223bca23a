/*
 * Shows the playground list of one club. newInstance stores the club id under the "data" argument,
 * and onCreate copies it into mClubId. onCreateView inflates the layout once and asks
 * HomeViewModel for that club's playgrounds. The observer then hides the progress bar and shows
 * either the list or the no-data text.
 */
package com.cyvirio.android.app.ui.clubs.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.ClubPlaygroundsAdapter
import com.cyvirio.android.app.databinding.FragmentClubPlaygroundsBinding
import com.cyvirio.android.app.model.clubs.detail.playgrounds.ClubPlaygroundData
import com.cyvirio.android.app.ui.home.HomeViewModel

class ClubPlaygroundsFragment : Fragment() {

    private lateinit var bindings: FragmentClubPlaygroundsBinding

    /**
     * Kept after the first inflation so later onCreateView calls return the same view instead of
     * inflating and loading again.
     */
    private var mView: View? = null

    private var mClubId: String? = null

    companion object {
        fun newInstance(clubId: String): ClubPlaygroundsFragment {
            val args = Bundle()
            args.putString("data", clubId)
            val fragment = ClubPlaygroundsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ends up null when there are no arguments or no "data" key; callClubPlayground then
        // throws at mClubId!!, so the fragment has to be built through newInstance.
        mClubId = if (arguments != null && arguments?.getString("data") != null) {
            arguments?.getString("data")
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and starts the request; later calls just return the cached
        // view.
        if (mView === null) {
            bindings = FragmentClubPlaygroundsBinding.inflate(inflater, container, false)
            mView = bindings.root
            val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callClubPlayground(viewModel)
        }
        return mView
    }

    private fun callClubPlayground(viewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        viewModel.getClubPlaygrounds(mClubId!!).observe(this) {
            bindings.progress.visibility = View.GONE
            // let is called without ?., so a null response or missing list still enters the block
            // and falls through to the no-data branch.
            it?.playgrounds?.playground.let { playgroundList ->
                if (!playgroundList.isNullOrEmpty()) {
                    bindings.rvGrounds.visibility = View.VISIBLE
                    bindings.tvNoData.visibility = View.GONE
                    bindings.rvGrounds.apply {
                        adapter = ClubPlaygroundsAdapter(context, playgroundList)
                        layoutManager = LinearLayoutManager(requireContext())
                    }
                } else {
                    bindings.rvGrounds.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}
