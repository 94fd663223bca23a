/*
 * Shows vision and mission entries as a swipeable, tabbed pager filled from data that
 * HomeViewModel supplies. onCreate inflates the layout, swaps the app bar's menu icon for a back
 * button and observes the view model's LiveData. When a non-empty data list arrives, it builds the
 * pager adapter and ties one tab per item to it. The inner adapter turns each Data item into a
 * JSON string with Gson and passes it to VisionMissionTabsFragment, which rebuilds the item from
 * its arguments.
 */
package com.cyvirio.android.app.ui.vision_mission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.codeboy.pager2_transformers.Pager2_ZoomOutSlideTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityVisionMissionBinding
import com.cyvirio.android.app.model.vision_mission.Data
import com.cyvirio.android.app.ui.home.HomeViewModel

class VisionMissionActivity : BaseActivity() {
    private lateinit var binding: ActivityVisionMissionBinding
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisionMissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }
        // Each emission installs a new adapter and attaches a new mediator; a null root, null data
        // or an empty list leaves the pager as it was.
        homeViewModel.getVisionMissionData().observe(this) {
            if (it?.root?.data != null) {
                if (it.root!!.data.isNotEmpty()) {
                    binding.vmPager.adapter =
                        VisionMissionPagerAdapter(this@VisionMissionActivity, it.root!!.data)
                    binding.vmPager.setPageTransformer(Pager2_ZoomOutSlideTransformer())
                    // Stops the pager from saving and restoring its own state, so pages come only
                    // from the adapter built from observed data.
                    binding.vmPager.isSaveEnabled = false
                    var list = ArrayList<String>()
                    for (item in it.root?.data!!) {
                        // A null name throws here, so every item must carry a name.
                        list.add(item.name!!)
                    }
                    // Tab titles come from the item names
                    TabLayoutMediator(binding.tabs, binding.vmPager) { tab, position ->
                        tab.text = list[position]
                    }.attach()
                }
            }
        }

    }

    inner class VisionMissionPagerAdapter(
        fm: FragmentActivity, list: ArrayList<Data>
    ) : FragmentStateAdapter(fm) {
        /**
         * Holds the list passed to the constructor, not a copy.
         */
        var listCompetition: ArrayList<Data> = ArrayList()

        init {
            listCompetition = list
        }

        override fun createFragment(position: Int): Fragment {
            // A JSON string fits in the fragment's Bundle arguments, while a Data object would
            // need to be parcelable.
            var  str: String = Gson().toJson(listCompetition[position])
            return VisionMissionTabsFragment.newInstance(str)
        }

        /**
         * One page per data item.
         */
        override fun getItemCount(): Int {
            return listCompetition.size
        }
    }
}
