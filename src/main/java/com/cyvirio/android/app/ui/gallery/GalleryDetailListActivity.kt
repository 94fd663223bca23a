/*
 * Shows the photos of one gallery entry, which arrives as a JSON string in the "data" extra and is
 * decoded with Gson into GalleryData. The entry's details list goes to a GalleryDetailAdapter on a
 * two-column grid. The activity hands the adapter the same GridLayoutManager it sets on the list,
 * so the toggle button only has to change the span count, and the adapter picks its item layout
 * from that count.
 */
package com.cyvirio.android.app.ui.gallery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityListGalleryBinding
import com.cyvirio.android.app.model.gallery.GalleryData
import com.cyvirio.android.app.ui.gallery.adapter.GalleryDetailAdapter

class GalleryDetailListActivity : BaseActivity() {

    /**
     * Shared with the adapter, whose getItemViewType reads its spanCount on every call to choose
     * the grid or the list layout.
     */
    private var layoutManager: GridLayoutManager? = null
    private var adapter: GalleryDetailAdapter? = null
    lateinit var binding : ActivityListGalleryBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }

        // Without the extra, the title, adapter and toggle listener are never set, so the screen
        // shows only its app bar and an empty list.
        if (intent != null && intent.getStringExtra("data") != null) {
            val item = Gson().fromJson(intent.getStringExtra("data"), GalleryData::class.java)
            binding.tvtTitle.text = item.name


            layoutManager = GridLayoutManager(this, 2)

            binding.rvGallery.layoutManager = layoutManager
            adapter = GalleryDetailAdapter(this, layoutManager, item.details!!)
            binding.rvGallery.adapter = adapter

            binding.imgGridList.setOnClickListener {
                if (layoutManager != null && layoutManager!!.spanCount == 1) {

                    layoutManager?.spanCount = 2
                    binding.imgGridList.setImageResource(R.mipmap.list_active)
                } else {

                    layoutManager?.spanCount = 1
                    binding.imgGridList.setImageResource(R.mipmap.grid_active)
                }

                // Rebinds every item so that each one's view type is asked for again.
                adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
            }


        }
    }
}
