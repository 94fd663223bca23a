/*
 * Builds the clubs screen, with one tab and one pager page for each club type in the current
 * season. The view is inflated once and kept in clubView, and the season is requested only when a
 * network connection exists; otherwise a network error dialog is shown. If the season response
 * carries an error mentioning "token", a new token is fetched, saved in preferences and the
 * request is run again. Otherwise the club types become both the tab titles and the pager pages.
 * ClubsPagerAdapter turns each ClubType into JSON for its ClubsPagerFragment.
 */
package com.cyvirio.android.app.ui.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.FragmentClubsBinding
import com.cyvirio.android.app.model.season_club.ClubType
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.CheckValidation
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils

class ClubsFragment : Fragment() {

    private lateinit var bindings: FragmentClubsBinding
    var clubView: View? = null

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated and the season requested only on the first call; later calls return
        // the cached clubView without loading again.
        if (clubView == null) {

            bindings = FragmentClubsBinding.inflate(inflater, container, false)
            clubView = bindings.root

            // ViewModelProvider(this) scopes this HomeViewModel to this fragment.
            val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

            if (!CheckValidation.isConnected(requireContext())) {
                Helpers(requireContext()).showErrorDialog(resources.getString(R.string.error_network))
            } else {
                callSeason(homeViewModel)
            }
        }

        return clubView
    }

    private fun callSeason(homeViewModel: HomeViewModel) {
        // Observing with viewLifecycleOwner ties the season result to the view's lifecycle, not
        // the fragment's.
        homeViewModel.getClubSeason().observeOnce(viewLifecycleOwner, {
            it?.let {

                it.errors?.let {
                    // Token expired: fetch a new one, store it and retry
                    if (it.contains("token")) {
                        // The token call is observed with the fragment itself as owner, so it can
                        // still finish after the view is gone.
                        homeViewModel.getToken().observeOnce(this, {
                            it?.let {
                                it.root?.token?.let { token ->
                                    PrefUtils(requireContext()).saveString(
                                        PrefUtils(requireContext()).KEY_API_TOKEN,
                                        token
                                    )
                                    // viewLifecycleOwner throws when there is no view, so the
                                    // retry runs only while the view exists.
                                    if (view != null) callSeason(homeViewModel)
                                }
                            }
                        })
                        // This skips tab setup for the expired-token response, and the retried
                        // call fills the pager instead. Errors without "token" fall through to the
                        // checks below.
                        return@observeOnce
                    }
                }


                // A null season, or a null or empty clubType list, shows the no-data text instead
                // of the pager.
                if (it.season?.clubType?.isNotEmpty() == true) {
                    bindings.pagerClubs.visibility = View.VISIBLE
                    bindings.tvNoData.visibility = View.GONE
                    // Titles are collected in the same order as the adapter's pages, so with two
                    // club types, tab 0 is titled clubType[0].name and tab 1 is titled
                    // clubType[1].name.
                    val tabs = ArrayList<String>()
                    it.season?.clubType!!.forEach {
                        tabs.add(it.name!!)
                    }

                    bindings.pagerClubs.adapter = ClubsPagerAdapter(
                        requireActivity(),
                        it.season?.clubType!!
                    )
                    // The pager's own state is not saved or restored with the view hierarchy.
                    bindings.pagerClubs.isSaveEnabled = false
                    TabLayoutMediator(bindings.tabs, bindings.pagerClubs) { tab, position ->
                        tab.text = tabs[position]
                    }.attach()
                } else {
                    bindings.pagerClubs.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            }
        })
    }

    inner class ClubsPagerAdapter(
        fm: FragmentActivity,
        c: ArrayList<ClubType>
    ) : FragmentStateAdapter(fm) {
        var clubs: ArrayList<ClubType>? = c

        override fun createFragment(position: Int): Fragment {
            val gson = Gson()
            // The ClubType is passed to the page as a JSON string argument, so the page works on
            // its own parsed object.
            return ClubsPagerFragment.newInstance(gson.toJson(clubs!![position]))
        }

        override fun getItemCount(): Int {
            return clubs?.size!!
        }
    }

}
