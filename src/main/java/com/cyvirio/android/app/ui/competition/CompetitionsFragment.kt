/*
 * Lists the competitions of a season picked from a dropdown, with the season list parsed with Gson
 * from JSON stored in preferences. The first season is loaded at once, and each later pick reloads
 * the list for that season. callCompetitions shows the progress bar and asks HomeViewModel for
 * competitions. When the response's errors mention "token", it fetches a new token, saves it under
 * KEY_API_TOKEN and calls itself again with the same season. Otherwise a non-empty competition
 * list is shown through a new CompetitionListAdapter.
 */
package com.cyvirio.android.app.ui.competition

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
import com.cyvirio.android.app.adapter.CompetitionListAdapter
import com.cyvirio.android.app.adapter.SeasonAutoCompleteTextViewAdapter
import com.cyvirio.android.app.databinding.FragmentCompetitionBinding
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.season.Season
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.PrefUtils

class CompetitionsFragment : Fragment() {
    lateinit var binding: FragmentCompetitionBinding
    /**
     * Holds the root view so the setup in onCreateView runs only on first creation.
     */
    var mView: View? = null
    lateinit var homeViewModel: HomeViewModel
    var competitionArr = arrayListOf<Competition>()
    /**
     * A single manager is created in onCreateView and reused by every adapter binding below.
     */
    lateinit var manager: LinearLayoutManager
    var selectedSeason = ""
    val arrSeason: ArrayList<Season> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            binding = FragmentCompetitionBinding.inflate(inflater, container, false)
            mView = binding.root
            homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
            manager = LinearLayoutManager(context)
            callSeason()
        }

        return mView!!
    }

    private fun callSeason() {
        val gson = Gson()
        val listTblVenueType = object : TypeToken<ArrayList<Season?>?>() {}.type
        val mString = PrefUtils(requireContext()).getString(PrefUtils(requireContext()).KEY_SEASON_DATA)
        // Parsed seasons are appended to arrSeason, which the dropdown adapter and click positions
        // both rely on.
        arrSeason.addAll(gson.fromJson(mString, listTblVenueType))

        val adapter = SeasonAutoCompleteTextViewAdapter(
            requireContext(), R.layout.item_dropdown, arrSeason
        )
        binding.seasonCompleteTextView.apply {
            this.setDropDownBackgroundResource(R.drawable.radial_gradient)
            this.backgroundTintList =
                ColorStateList.valueOf(this.resources.getColor(R.color.black))
            setAdapter(adapter)
            // Typed text filters the dropdown only once ten characters are entered.
            threshold = 10
        }
        if (arrSeason.isNotEmpty()) {
            selectedSeason = arrSeason[0].seasonId!!
            binding.seasonCompleteTextView.setText(adapter.getItem(0)?.name!!, false)
            callCompetitions(homeViewModel, arrSeason[0].seasonId.toString())

        }
        binding.seasonCompleteTextView.setOnItemClickListener { parent, view, position, id ->

            selectedSeason = arrSeason[position].seasonId!!
            // position indexes arrSeason, the list backing the adapter.
            callCompetitions(homeViewModel, arrSeason[position].seasonId.toString())
        }

    }

    private fun callCompetitions(homeViewModel: HomeViewModel, seasonId: String) {
        // Cleared first so a new season's results replace the previous ones instead of being
        // appended.
        competitionArr.clear()
        binding.progress.visibility = View.VISIBLE
        // The list stays hidden if the response has no competitions, since only the non-empty
        // branch shows it again.
        binding.rvCompetition.visibility = View.GONE
        homeViewModel.getCompetitions(seasonId, "").observeOnce(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            if (it != null) {
                // Any error text containing "token" triggers a refresh rather than showing
                // results.
                if (it.errors?.contains("token") == true) {
                    // Refresh the API token, then retry the request
                    homeViewModel.getToken().observeOnce(this@CompetitionsFragment) { token ->
                        if (token != null) {
                            // The new token is stored before the retry, so the repeated request
                            // can use it; a null token means no retry, leaving the list hidden.
                            PrefUtils(requireContext()).saveString(
                                PrefUtils(requireContext()).KEY_API_TOKEN, token.root?.token!!
                            )
                            // The retry clears the list and shows progress again; if it reports a
                            // token error too, another refresh and retry follows.
                            callCompetitions(homeViewModel, seasonId)
                        }

                    }
                    // Skips the population below, since this response carries no usable
                    // competitions.
                    return@observeOnce
                } else {
                    if (it.configurations?.season?.competition?.isNotEmpty() == true) {
                        binding.progress.visibility = View.GONE
                        binding.rvCompetition.visibility = View.VISIBLE
                        // The !! holds because the isNotEmpty check above already proved the list
                        // is non-null.
                        competitionArr.addAll(it.configurations?.season?.competition!!)
                        binding.rvCompetition.adapter = CompetitionListAdapter(
                            binding.rvCompetition.context, competitionArr, seasonId
                        )
                        binding.rvCompetition.layoutManager = manager
                    }
                }
            }
        }
    }

    private fun setupSpinner(homeViewModel: HomeViewModel, listSeason: ArrayList<Season>) {
    }
}
