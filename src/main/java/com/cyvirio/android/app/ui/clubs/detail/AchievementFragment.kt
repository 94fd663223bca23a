/*
 * Shows the achievements of one club in a list, with a progress indicator while they load and a
 * no-data text when there are none. The club id travels from newInstance through the fragment
 * arguments under the key "data", and onCreate copies it into mClubId. onCreateView later passes
 * that id to HomeViewModel.getClubAchievement, so the fragment must be built through newInstance
 * before it is shown. The view is inflated only once and cached, and the LiveData observer fills
 * the RecyclerView with a ClubAchievementAdapter.
 */
package com.cyvirio.android.app.ui.clubs.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.adapter.ClubAchievementAdapter
import com.cyvirio.android.app.databinding.FragmentAchievementBinding
import com.cyvirio.android.app.ui.home.HomeViewModel

class AchievementFragment : Fragment() {

    private lateinit var bindings: FragmentAchievementBinding
    /**
     * Holds the id copied from the "data" argument in onCreate; it stays null when the fragment is
     * created without newInstance.
     */
    private var mClubId: String? = null
    private var mView: View? = null

    companion object {
        fun newInstance(clubId: String): AchievementFragment {
            val achievementFragment = AchievementFragment()
            val args = Bundle()
            args.putString("data", clubId)
            achievementFragment.arguments = args
            return achievementFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The key "data" must match the one newInstance writes, or mClubId is never set.
        if (arguments != null && this@AchievementFragment.arguments?.getString("data") != null) {
            mClubId = this@AchievementFragment.arguments?.getString("data") ?: null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cached root is returned on later calls, so inflation and the achievement request
        // happen only on the first call.
        if (mView == null) {
            bindings = FragmentAchievementBinding.inflate(inflater, container, false)
            mView = bindings.root
            val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
            callAchievement(homeViewModel)
        }
        return mView
    }

    private fun callAchievement(homeViewModel: HomeViewModel) {
        bindings.progress.visibility = View.VISIBLE
        // The !! requires that onCreate found a club id; with a null mClubId this throws
        // NullPointerException before any request is made.
        val achievementListLiveData = homeViewModel.getClubAchievement(mClubId!!)
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // fragment's view is destroyed.
        achievementListLiveData.observe(viewLifecycleOwner, { reports ->
            bindings.progress.visibility = View.GONE
            // The safe calls turn a null response, a null root or a null gcomp into null, and the
            // else branch below handles that case.
            val list = reports?.root?.gcomp
            // A missing or empty list hides the list view and shows the
            // no-data text instead.
            if (list != null && list.isNotEmpty()) {
                bindings.rvAchievement.visibility = View.VISIBLE
                bindings.tvNoData.visibility = View.GONE
                bindings.rvAchievement.apply {
                    adapter = ClubAchievementAdapter(context, list)
                    layoutManager = LinearLayoutManager(requireContext())
                }
            } else {
                bindings.rvAchievement.visibility = View.GONE
                bindings.tvNoData.visibility = View.VISIBLE
            }

        })
    }

}
