/*
 * Hosts the detail screen of one competition. It reads the competition as JSON and a season id
 * from the launching intent, builds a ViewPager2 of tab fragments, and fills the header with the
 * competition name, season name and image. The tab list from Helpers drives both the pager adapter
 * and the TabLayoutMediator, so tab titles and icons match pages by position. The season name
 * comes from a season list stored as JSON in PrefUtils and is matched by seasonId.
 */
package com.cyvirio.android.app.ui.competition.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.codeboy.pager2_transformers.Pager2_ZoomOutSlideTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityCompetitionDetailsBinding
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.model.matches.detail.MatchDetailTabs
import com.cyvirio.android.app.model.season.Season
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import java.util.ArrayList

class CompetitionDetailActivity : BaseActivity() {

    lateinit var bindings: ActivityCompetitionDetailsBinding
    private var seasonId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityCompetitionDetailsBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            this@CompetitionDetailActivity.finish()
        }
        // Without the "data" extra the screen keeps only the app bar and its back button. When
        // "data" is present, the "seasonId" extra must be present too, or the !! throws.
        if (intent != null && intent.getStringExtra("data") != null) {
            seasonId = intent.getStringExtra("seasonId")!!
            val data = Gson().fromJson(intent.getStringExtra("data"), Competition::class.java)
            val koin = Helpers(this)
            val competitionDetailTabs = koin.getCompetitionDetailTabs()

            // The parsed competition must carry a non-null id. The season id comes from the field
            // set just above.
            bindings.pagerCompetitions.adapter = CompetitionDetailPagerAdapter(
                this@CompetitionDetailActivity,
                competitionDetailTabs,
                data?.id!!,
                seasonId
            )
            // With saving turned off, ViewPager2 does not restore its pages' state, so after
            // recreation the tab fragments are built anew by the adapter.
            bindings.pagerCompetitions.isSaveEnabled = false
            bindings.pagerCompetitions.setPageTransformer(Pager2_ZoomOutSlideTransformer())

            // The mediator indexes the same list the adapter was given, so tab n shows the title
            // and icon of entry n. Each entry's icon must be non-null.
            TabLayoutMediator(bindings.tabs, bindings.pagerCompetitions) { tab, position ->
                // Each tab shows a custom view with the tab's icon and title
                val customView = layoutInflater.inflate(R.layout.custom_tab_match_details, null, false)
                val imgCompetition = customView.findViewById<ImageView>(R.id.imgCompetition)
                val tvCompetitionName =
                    customView.findViewById<MaterialTextView>(R.id.tvCompetitionName)
                tvCompetitionName.text = competitionDetailTabs[position].title
                imgCompetition.setImageResource(competitionDetailTabs[position].icon!!)
                tab.customView = customView
            }.attach()

            val prefUtilsObj = PrefUtils(this).getString(PrefUtils(this).KEY_SEASON_DATA)
            // The TypeToken keeps the list's element type, which Gson needs in order to build
            // Season objects rather than generic maps.
            val listType = object : TypeToken<ArrayList<Season?>?>() {}.type
            val posts: ArrayList<Season>? = Gson().fromJson(prefUtilsObj, listType)

            if (posts != null && !posts.isEmpty()) {
                // indexOfFirst gives -1 when no stored season has this id, and the header text is
                // then left as the layout sets it. With a match at index 1, the header reads the
                // competition name followed by that season's name in parentheses.
                val posS: Int =
                    posts.indexOfFirst { it.seasonId == seasonId }
                if (posS >= 0) {
                    val season = posts[posS]
                    bindings.tvClubName.text = data?.name + " (" + season.name + ")"
                }
            }
            Picasso.get().load(Constants().getClubImage("competition", data?.id.toString()))
                .into(bindings.imgClub)
            val helpers = Helpers.Companion
            helpers.customAnimation(this, bindings.llClubTop, R.anim.from_bottom, 600)
        }
    }

    /**
     * Maps fixed positions to tabs: 0 standings, 1 matches, 2 scorers, 3 cards, 4 voting, 5 winners. Only
     * standings and matches also get the season id.
     */
    inner class CompetitionDetailPagerAdapter(
        fm: FragmentActivity, list: ArrayList<MatchDetailTabs>, competitionId: String,
        seasonId: String
    ) :
        FragmentStateAdapter(fm) {
        /**
         * Set in init from the constructor list, and its size is the page count.
         */
        var listTabs: ArrayList<MatchDetailTabs> =
            arrayListOf()
        var mCompetitionId: String = ""

        init {
            listTabs = list
            mCompetitionId = competitionId
        }

        /**
         * The page count follows the tab list. Any position past 5 gets a blank Fragment.
         */
        override fun getItemCount(): Int {
            return listTabs.size
        }

        /**
         * seasonId here resolves to the activity's field, because the constructor parameter is not
         * kept as a property. Both hold the same value, since the activity passes its field in.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {

                0 -> {
                    CompetitionStandingFragment.newInstance(mCompetitionId, seasonId)

                }

                1 -> {
                    CompetitionMatchFragmentNew.newInstance(mCompetitionId, seasonId)
                }

                2 -> {
                    CompetitionScorersFragment.newInstance(mCompetitionId)
                }

                3 -> {
                    CompetitionCardsFragment.newInstance(mCompetitionId)
                }
                4 -> {
                    CompetitionVotingFragment.newInstance(mCompetitionId)
                }
                5 -> {
                    CompetitionHistoryFragment.newInstance(mCompetitionId)
                }
                else -> {
                    return Fragment()
                }
            }
        }

    }
}
