/*
 * Asks a listener for more items when a downward scroll brings the last visible item within a
 * threshold of the list end. Each constructor stores its layout manager and, for grid types,
 * scales the threshold by span count. onScrolled then fires onLoadMore once and stays blocked
 * until setLoaded clears the flag, while stopLoading blocks it until setLoaded is called.
 */
package com.cyvirio.android.app.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.cyvirio.android.app.interfaces.OnLoadMoreListener

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener
{
    private var mLayoutManager: RecyclerView.LayoutManager
    // Must be set through setOnLoadMoreListener before the first qualifying scroll, or reading it
    // throws.
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener
    private var isLoading = false
    private var visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0


    constructor(layoutManager: GridLayoutManager)
    {
        mLayoutManager = layoutManager
        // This gives five rows' worth of items: with 3 spans the threshold becomes 15.
        visibleThreshold *= layoutManager.spanCount
    }
    constructor(layoutManager: LinearLayoutManager)
    {
        mLayoutManager = layoutManager
    }
    constructor(layoutManager: StaggeredGridLayoutManager)
    {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }
    fun setLoaded() { isLoading = false }
    fun stopLoading() { isLoading = true }
    fun getLoaded(): Boolean { return isLoading }

    override fun onScrolled( recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(recyclerView, dx, dy)
        // Upward and purely horizontal scrolls never trigger loading.
        if (dy <= 0) return

        totalItemCount = mLayoutManager.itemCount

        if (mLayoutManager is StaggeredGridLayoutManager)
        {
            val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
        }
        else if (mLayoutManager is GridLayoutManager)
            lastVisibleItem = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        else if (mLayoutManager is LinearLayoutManager)
            lastVisibleItem = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Example: with 40 items, last visible position 30 and threshold 10, 40 <= 40, so loading
        // starts and isLoading stays true until setLoaded.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold))
        {
            mOnLoadMoreListener.onLoadMore()
            isLoading = true
        }
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener)
    {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    // Returns the largest of the per-span last positions, or 0 for an empty array.
    private fun getLastVisibleItem( lastVisibleItemPositions: IntArray): Int
    {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices)
        {
            if (i == 0)
                maxSize = lastVisibleItemPositions[i]
            else if (lastVisibleItemPositions[i] > maxSize)
                maxSize = lastVisibleItemPositions[i]
        }
        return maxSize
    }
}
