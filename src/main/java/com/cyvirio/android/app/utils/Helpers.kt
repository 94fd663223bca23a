package com.cyvirio.android.app.utils

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.home.CompetitionTabHeader

/**
 * Builds one custom tab per ViewPager2 page, showing the competition name and image from the
 * matching label.
 */
fun TabLayout.setupWithViewPager(
    viewPager: ViewPager2,
    labels: MutableList<CompetitionTabHeader>,
    layoutInflater: LayoutInflater
) {
    // The adapter must be set before this call, and there must be exactly one label per page,
    // because the tab callback indexes labels by position.
    if(viewPager.adapter == null || labels.size != viewPager.adapter!!.itemCount)
        throw Exception("The size of list and the tab count should be equal!")

    // Runs once per tab whenever the mediator builds the tabs, reading labels at that time.
    TabLayoutMediator(this, viewPager) { tab, position ->

        val tabCustomView = layoutInflater.inflate(R.layout.custom_tab, null, false)

        val img = tabCustomView.findViewById<ImageView>(R.id.imgCompetition)
        val title = tabCustomView.findViewById<MaterialTextView>(R.id.tvCompetitionName)
        title.text = labels[position].competitionName

        // The image loads asynchronously into the tab, from the same label entry as the title.
        Picasso.get().load(Constants().getClubImage("competition",labels[position].competitionId)).into(img)

        tab.customView = tabCustomView

    }.attach()
}
