/*
 * Shows a club's standings for a season picked from a dropdown. The season list is read as JSON
 * from preferences, parsed with Gson into arrSeason and bound to the dropdown. The first season is
 * preselected and loaded, and each later pick calls callStanding with that season's id.
 * callStanding shows the progress bar and observes HomeViewModel's standings data. It then either
 * fills groupArr and binds a new ClubStandingsAdapter or shows the no-data text.
 */
package com.cyvirio.android.app.ui.clubs.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.ClubStandingsAdapter
import com.cyvirio.android.app.adapter.SeasonAutoCompleteTextViewAdapter
import com.cyvirio.android.app.databinding.FragmentClubStandingsBinding
import com.cyvirio.android.app.model.clubs.detail.Group
import com.cyvirio.android.app.model.season.Season
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.PrefUtils

class StandingFragment : Fragment() {
    /**
     * Set only from the "data" argument; callStanding dereferences it with !!, so the fragment
     * needs that argument, as newInstance supplies.
     */
    private var mClubId: String? = null
    lateinit var bindings: FragmentClubStandingsBinding
    private var mView: View? = null
    private var groupArr = ArrayList<Group>()
    /**
     * The season the user last chose; each standings response is checked against it before being
     * shown.
     */
    var selectedSeason: String = ""
    val arrSeason: ArrayList<Season> = arrayListOf()

    companion object {
        fun newInstance(clubId: String): StandingFragment {
            val fragment = StandingFragment()
            val args = Bundle()
            // The "data" key must match the one onCreate reads.
            args.putString("data", clubId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if arguments are passed through the fragment
        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                mClubId = arguments?.getString("data")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root view is kept in mView, so a later onCreateView returns the same view without
        // reparsing seasons or reloading standings.
        if (mView == null) {
            bindings = FragmentClubStandingsBinding.inflate(inflater, container, false)
            mView = bindings.root
            val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
            callSeason(viewModel)
        }
        return mView
    }

    private fun callSeason(homeViewModel: HomeViewModel) {
        val gson = Gson()
        val listTblVenueType = object : TypeToken<ArrayList<Season?>?>() {}.type
        val mString = PrefUtils(requireContext()).getString(PrefUtils(requireContext()).KEY_SEASON_DATA)
        // arrSeason is only appended to, which stays free of duplicates because callSeason runs
        // once per cached view.
        arrSeason.addAll(gson.fromJson(mString, listTblVenueType))
        val adapter = SeasonAutoCompleteTextViewAdapter(
            requireContext(), R.layout.item_dropdown, arrSeason
        )
        bindings.seasonCompleteTextView.apply {
            this.setDropDownBackgroundResource(R.drawable.radial_gradient)
            this.backgroundTintList =
                ColorStateList.valueOf(this.resources.getColor(R.color.black))
            setAdapter(adapter)
            // With threshold 10, typed text filters the dropdown only from the tenth character.
            threshold = 10
        }
        if (arrSeason.isNotEmpty()) {
            selectedSeason = arrSeason[0].seasonId!!
            // Passing false sets the visible name without filtering the adapter.
            bindings.seasonCompleteTextView.setText(adapter.getItem(0)?.name!!, false)

            callStanding(homeViewModel, selectedSeason)

        }
        bindings.seasonCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            selectedSeason = arrSeason[position].seasonId!!
            callStanding(homeViewModel, selectedSeason)
        }
    }

    fun callStanding(homeViewModel: HomeViewModel, seasonId: String) {
        groupArr.clear()
        bindings.progress.visibility = View.VISIBLE
        homeViewModel.getClubStandings(
            mClubId!!, seasonId, "", "", "", ""
        ).observe(viewLifecycleOwner) { clubStandings ->
            if (seasonId != selectedSeason) return@observe
            bindings.progress.visibility = View.GONE
            if (clubStandings?.points?.group?.isNotEmpty() == true) {
                bindings.tvNoData.visibility = View.GONE
                bindings.rvStandings.visibility = View.VISIBLE

                // Cleared again because the adapter holds groupArr itself, so the list must
                // contain only this response's groups.
                groupArr.clear()
                groupArr.addAll(clubStandings.points!!.group!!)
                bindings.rvStandings.adapter = ClubStandingsAdapter(
                    bindings.rvStandings.context, groupArr
                )
                bindings.rvStandings.layoutManager = LinearLayoutManager(requireContext())
            } else {
                // A null response, missing points or an empty group list all end here and show the
                // no-data text.
                bindings.tvNoData.visibility = View.VISIBLE
                bindings.rvStandings.visibility = View.GONE
            }

        }
    }
}
