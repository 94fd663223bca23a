/*
 * Opens the detail screen of one club from a "club" intent extra, which is JSON that Gson decodes
 * into ClubSeason. The club id feeds a ViewPager2 whose FragmentStateAdapter builds one fragment
 * per tab, while TabLayoutMediator draws each tab from the same Helpers tab list. The header shows
 * the club name and an image loaded with Picasso, then plays an entry animation. When the extra is
 * missing, only the app bar is set up.
 */
package com.cyvirio.android.app.ui.clubs.detail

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
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityClubDetailsBinding
import com.cyvirio.android.app.model.matches.detail.MatchDetailTabs
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class ClubDetailActivity : BaseActivity() {

    lateinit var bindings: ActivityClubDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = ActivityClubDetailsBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }


        // Everything below depends on the extra, so without it the pager, tabs and header stay
        // empty.
        if (intent != null && intent.getStringExtra("club") != null) {
            val parentClub: ClubSeason? =
                Gson().fromJson(intent.getStringExtra("club"), ClubSeason::class.java)

            val listTabClub = Helpers(this).getClubDetailTabs()

            bindings.pagerClubs.apply {
                // The extra must decode to a club with an id; a null club or a null id makes the
                // !! throw before the adapter exists.
                adapter = ClubDetailPagerAdapter(this@ClubDetailActivity, listTabClub, parentClub?.id!!)
            }

            // With saving disabled, the pager does not restore its own state after recreation and
            // starts again from the new adapter.
            bindings.pagerClubs.isSaveEnabled = false
            // Four pages on each side of the current one stay created, so with six tabs pages 1 to
            // 4 are built along with page 0.
            bindings.pagerClubs.offscreenPageLimit = 4

            bindings.pagerClubs.setPageTransformer(Pager2_ZoomOutSlideTransformer())

            //  Attaching tab mediator
            TabLayoutMediator(bindings.tabs, bindings.pagerClubs) { tab, position ->
                val customTab =
                    this.layoutInflater.inflate(R.layout.custom_tab_match_details, null, false)
                val imgCompetitionLogo = customTab.findViewById<ImageView>(R.id.imgCompetition)
                val tvCompetitionName = customTab.findViewById<MaterialTextView>(R.id.tvCompetitionName)
                // The same listTabClub backs the adapter, so tab positions line up with pager
                // pages.
                tvCompetitionName.text = listTabClub[position].title
                // Every tab entry must have an icon, or the !! throws when that tab is drawn.
                imgCompetitionLogo.setImageResource(listTabClub[position].icon!!)
                tab.setCustomView(customTab)
            }.attach()


            bindings.pagerClubs.offscreenPageLimit = 4
            bindings.tvClubName.text=parentClub?.name
            // The combination of fit and centerCrop waits until imgClub is measured, then scales
            // and crops the image to fill it.
            Picasso.get()
                .load(
                    Constants().getClubImage(
                        "org",
                        parentClub?.id.toString()
                    )
                )
                .centerCrop()
                .fit()
                .into(bindings.imgClub)

            Helpers.customAnimation(this,
                bindings.llClubTop as View, R.anim.from_bottom, 600)

        }

    }


    /*
    * Pager adapter for the club detail tabs
    * */
    inner class ClubDetailPagerAdapter(fm: FragmentActivity, list: ArrayList<MatchDetailTabs>, clubId: String) :
        FragmentStateAdapter(fm) {
        /**
         * Both fields are set in init from the constructor arguments, so listTabs refers to the
         * caller's list rather than a copy.
         */
        var listTabs = arrayListOf<MatchDetailTabs>()
        var mClubId = ""

        init {
            listTabs = list
            mClubId = clubId
        }

        /**
         * Tabs 0 to 5 map to the club fragments. Any later position shows an empty Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Each tab fragment receives the same club id through its newInstance.
                0 -> StandingFragment.newInstance(mClubId)
                1 -> ClubMatchFragment.newInstance(mClubId)
                2 -> ClubTeamFragment.newInstance(mClubId)
                3 -> ClubOverviewFragment.newInstance(mClubId)
                4 -> AchievementFragment.newInstance(mClubId)
                5 -> ClubPlaygroundsFragment.newInstance(mClubId)
                else -> Fragment()
            }
        }

        /**
         * The number of tabs follows listTabs, not the six fragments above.
         */
        override fun getItemCount(): Int {
            return listTabs.size
        }

    }
}
