/*
 * Shows a national team's detail screen from a team passed as JSON in the "data" intent extra. The
 * team's name and image are shown at once, then HomeViewModel is asked for the team's people by
 * id. When a national team detail arrives, a ViewPager2 is filled with one page per tab from
 * Helpers and tied to the TabLayout. The inner adapter maps each tab position to a fragment,
 * turning players and officials back into JSON strings for them.
 */
package com.cyvirio.android.app.ui.national_team.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityNationalTeamDetailBinding
import com.cyvirio.android.app.model.matches.detail.MatchDetailTabs
import com.cyvirio.android.app.model.national_teams.Team
import com.cyvirio.android.app.model.national_teams.details.NationalTeamDetail
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class NationalTeamDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityNationalTeamDetailBinding
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNationalTeamDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { onBackPressed() }

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        val tabs = Helpers(this).getNationalTeamDetailTabs()

        // Without a "data" extra nothing is loaded: the name, image and pager stay empty. The
        // extra is read once to check it and again to parse it.
        if (intent != null && intent.getStringExtra("data") != null) {
            val team = Gson().fromJson(intent.getStringExtra("data"), Team::class.java)
            binding.tvTeamName.text = team.name

            // The image URL comes from Constants.getNTImage with the team id as text; fit() scales
            // the picture to the size of imgTeam.
            val call = Picasso.get().load(Constants().getNTImage(team.id.toString())).fit()
            call.into(binding.imgTeam)

            homeViewModel.getNTPersons(team.id.toString()).observe(this) { p ->

                @Suppress("NAME_SHADOWING") val data = p
                // The progress view is hidden on every emission, whether a detail arrived or not.
                binding.progress.visibility = View.GONE

                if (data?.nationalTeam != null) {
                    // A new adapter is set on each emission, and it shares the same tabs list the
                    // mediator below uses for titles and icons.
                    binding.pagerNTDetail.adapter = NationalTeamDetailPagerAdapter(this, tabs, data.nationalTeam!!, team.id!!)
                    // With saving disabled, the pager neither saves nor restores its own state.
                    binding.pagerNTDetail.isSaveEnabled = false
                    // The mediator keeps tab count and selection in step with the pager. Each tab
                    // gets a custom view whose title and icon come from tabs at the same position,
                    // so icon must not be null.
                    TabLayoutMediator(binding.tabs, binding.pagerNTDetail, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        val v: View = this.layoutInflater.inflate(R.layout.custom_tab_match_details, binding.root, false)
                        val imgCompetition = v.findViewById(R.id.imgCompetition) as ImageView
                        val tvCompetitionName = v.findViewById(R.id.tvCompetitionName) as MaterialTextView
                        tvCompetitionName.text = tabs[position].title
                        imgCompetition.setImageResource(tabs[position].icon!!)
                        tab.customView = v
                    }).attach()
                } else {
                    // With no national team detail, the empty message replaces the pager.
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.pagerNTDetail.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The page count equals the tab count, and pages are built on demand from the stored detail
     * and team id.
     */
    inner class NationalTeamDetailPagerAdapter(fm: FragmentActivity, list: ArrayList<MatchDetailTabs>, data: NationalTeamDetail, ntId: String) : FragmentStateAdapter(fm) {

        var listTabs: ArrayList<MatchDetailTabs> = ArrayList()
        var nationalTeamDetail: NationalTeamDetail = NationalTeamDetail()
        private var ntid: String = ""

        init {
            listTabs = list
            nationalTeamDetail = data
            ntid = ntId
        }

        override fun getItemCount(): Int {
            return listTabs.size
        }

        /**
         * Position 1 gives players and 2 gives officials. Any other position, 0 included, gives
         * the matches page, so a fourth tab at position 3 would also show matches.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> {
                    if (nationalTeamDetail.player.isNotEmpty()) {
                        val playersData = Gson().toJson(nationalTeamDetail.player)
                        NTPlayerFragment(playersData, ntid)
                    } else {
                        // An empty player list passes empty strings for both the data and the team
                        // id.
                        NTPlayerFragment("", "")
                    }
                }

                2 -> {
                    if (nationalTeamDetail.official.isNotEmpty()) {
                        val officialsData = Gson().toJson(nationalTeamDetail.official)
                        NTOfficialFragment(officialsData)
                    } else {
                        NTOfficialFragment("")
                    }
                }

                else -> {
                    NTMatchesFragment(ntid)
                }
            }
        }
    }
}
