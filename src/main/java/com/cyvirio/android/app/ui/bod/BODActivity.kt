/*
 * Shows a board of directors screen fed by HomeViewModel's board-member LiveData. Each emission is
 * split by level string: "1" fills the chairman card, "2" a flexbox list of vice presidents and
 * "3" a flexbox list of members, and a missing level hides its views. When root or levels is null
 * or empty, every section is hidden and a no-data label appears instead. A separate helper builds
 * a GridLayoutManager that widens the items of an incomplete last row.
 */
package com.cyvirio.android.app.ui.bod

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.adapter.MembersAdapter
import com.cyvirio.android.app.adapter.VicePresidentAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityBodBinding
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Constants

class BODActivity : BaseActivity() {
    lateinit var bindings: ActivityBodBinding
    private lateinit var homeViewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityBodBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }

        // Scoping the provider to this activity keeps the same HomeViewModel across configuration
        // changes, and observing with this as owner ties delivery to the activity lifecycle.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.getBoardMembers().observe(this, Observer {
            if (it?.root?.levels.isNullOrEmpty().not()) {
                val levels = it?.root?.levels
                // findLast picks the last level with the given string, so duplicate level entries
                // resolve to the later one.
                val chairman = levels?.findLast { it.level == "1" }
                val vcs = levels?.findLast { it.level == "2" }
                val members = levels?.findLast { it.level == "3" }

                if (chairman != null) {
                    bindings.cardChairman.visibility = View.VISIBLE
                    // Only the first director of the chairman level is shown, and its img value is
                    // appended to the image URL as the guid parameter.
                    val data = chairman.director.first()
                    Picasso.get().load("${Constants.URL_LOAD_IMAGES}guid=${data.img}")
                        .centerCrop().fit().into(bindings.imgChairman)
                    bindings.tvName.text = data.name
                    bindings.tvTitle.text = data.designation
                } else {
                    bindings.cardChairman.visibility = View.GONE
                }

                if (vcs != null) {
                    bindings.rvVCs.visibility = View.VISIBLE
                    // A new flexbox manager is built on each emission and wraps the items into
                    // centered rows.
                    val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(this)
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.STRETCH
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.flexWrap = FlexWrap.WRAP
                    bindings.rvVCs.layoutManager = layoutManager
                    bindings.rvVCs.adapter = VicePresidentAdapter(this, vcs.director)
                } else {
                    bindings.rvVCs.visibility = View.GONE
                }

                if (members != null) {
                    val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(this)
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.STRETCH
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.flexWrap = FlexWrap.WRAP
                    bindings.rvMembers.layoutManager = layoutManager
                    bindings.rvMembers.adapter = MembersAdapter(this, members.director)
                } else {
                    bindings.rvMembers.visibility = View.GONE
                    bindings.tvMembers.visibility = View.GONE
                }
            } else {
                bindings.tvNoData.visibility = View.VISIBLE
                bindings.cardChairman.visibility = View.GONE
                bindings.rvVCs.visibility = View.GONE
                bindings.rvMembers.visibility = View.GONE
                bindings.tvMembers.visibility = View.GONE
            }
        })
    }


    /**
     * Returns a grid in which the items of an incomplete last row are widened so that row spans
     * the full width. spanCount must be non-zero, because the modulo divides by it.
     */
    fun getGridManagerLastRowCenter(
        ctx: Context,
        spanCount: Int,
        itemsCount: Int,
        @RecyclerView.Orientation orientation: Int,
        reverseLayout: Boolean
    ): GridLayoutManager {
        // This counts the items left after the whole rows are filled. Zero means every row is
        // full, so plain spans work.
        val lastRowCount = itemsCount % spanCount
        if (lastRowCount == 0) {
            // Handle special case when there is no last row.
            // We can just return a regular GridLayoutManager.
            return GridLayoutManager(ctx, spanCount, orientation, reverseLayout)
        }
        val fullRows = itemsCount / spanCount
        // Multiplying gives a total that both spanCount and lastRowCount divide evenly. For
        // example, 5 items with spanCount 3 give lastRowCount 2, fullRows 1 and totalSpan 6.
        val totalSpan = lastRowCount * spanCount
        val baseRowItemSpan = totalSpan / spanCount
        val lastRowItemSpan = totalSpan / lastRowCount
        val gridLayoutManager = GridLayoutManager(ctx, totalSpan, orientation, reverseLayout)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // In that example, positions 0 to 2 are in row 0, below fullRows, and take span 2
                // each (sum 6). Positions 3 and 4 take span 3 each, also summing to 6.
                return if (position / spanCount < fullRows) {
                    baseRowItemSpan
                } else {
                    lastRowItemSpan
                }
            }
        }
        return gridLayoutManager
    }
}
