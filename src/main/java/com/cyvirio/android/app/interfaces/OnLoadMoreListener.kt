package com.cyvirio.android.app.interfaces

/**
 * Asked for the next page when a list is scrolled near its end.
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}
