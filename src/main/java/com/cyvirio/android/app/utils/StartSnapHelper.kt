package com.cyvirio.android.app.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list so that an item's start lines up with the start of the list, instead of centring
 * it. The last items are left alone, so the list can still be scrolled to its end.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = helper(layoutManager)
        val distance = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) {
            return super.findSnapView(layoutManager)
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) {
            return null
        }
        val view = layoutManager.findViewByPosition(first) ?: return null
        val helper = helper(layoutManager)
        // The first item wins while at least half of it shows; otherwise the next one
        return if (helper.getDecoratedEnd(view) - helper.startAfterPadding >= helper.getDecoratedMeasurement(view) / 2) {
            view
        } else {
            layoutManager.findViewByPosition(first + 1)
        }
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }
    }
}
