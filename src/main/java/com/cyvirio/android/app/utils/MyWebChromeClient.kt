/*
 * Answers a web page's file input by opening the system picker for any openable file type. The
 * page's callback is parked on the activity, whose getFile result handler is expected to complete
 * it.
 */
package com.cyvirio.android.app.utils

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class MyWebChromeClient(private val myActivity: WebBrowsingActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        mWebView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        myActivity.filePath = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        myActivity.getFile.launch(intent)
        return true
    }
}
