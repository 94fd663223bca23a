package com.cyvirio.android.app.interfaces

/**
 * Told the url of the file the user asked to download.
 */
fun interface OnDownloadClick {
    fun onDownloadClick(url: String)
}
