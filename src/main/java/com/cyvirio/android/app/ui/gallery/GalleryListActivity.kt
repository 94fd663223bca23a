/*
 * Lists the galleries returned by HomeViewModel.getGalleryData and keeps the progress bar visible
 * until the observer callback runs. The RecyclerView starts as a two-column grid. The toggle
 * button switches the shared GridLayoutManager between one and two columns, and GalleryAdapter
 * reads that count to choose list rows or grid cells. Tapping an item opens
 * GalleryDetailListActivity for that gallery.
 */
package com.cyvirio.android.app.ui.gallery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityListGalleryBinding
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.ui.gallery.adapter.GalleryAdapter
import com.cyvirio.android.app.ui.home.HomeViewModel

class GalleryListActivity : BaseActivity() {

    private var layoutManager: GridLayoutManager? = null
    private var adapter: GalleryAdapter? = null
    lateinit var binding : ActivityListGalleryBinding

    private lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        layoutManager = GridLayoutManager(this, 2)

        binding.rvGallery.layoutManager = layoutManager

        // The layout manager is attached before any data arrives, so the toggle already works on
        // the empty list; adapter is still null then, and the notify call does nothing.
        binding.imgGridList.setOnClickListener {
            if (layoutManager != null && layoutManager!!.spanCount == 1) {

                layoutManager?.spanCount = 2
                binding.imgGridList.setImageResource(R.mipmap.list_active)
            } else {

                layoutManager?.spanCount = 1
                binding.imgGridList.setImageResource(R.mipmap.grid_active)
            }

            // Rebinding makes the RecyclerView ask getItemViewType again, so each item moves
            // between the two holders: span 2 gives SMALL and span 1 gives DETAILED.
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
        }

        binding.progress.visibility = View.VISIBLE
        homeViewModel.getGalleryData().observeOnce(this) {

            binding.progress.visibility = View.GONE

            // Both root and gallery must be non-null; otherwise the no-data label is shown and no
            // adapter is set.
            if (it?.root?.gallery != null) {
                adapter = GalleryAdapter(this, layoutManager, it.root!!.gallery!!)
                binding.rvGallery.adapter = adapter
            } else {
                binding.tvNoData.visibility = View.VISIBLE
            }
        }


    }
}
