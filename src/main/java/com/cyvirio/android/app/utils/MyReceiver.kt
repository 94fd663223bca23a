/*
 * Handles content committed into a MyWebView. Items that carry a URI are split from the rest, and
 * the first one's stream is opened through the content resolver. A script string is then evaluated
 * on the view's UI thread. Items without a URI are handed back so the platform's default handling
 * still applies to them.
 */
package com.cyvirio.android.app.utils

import android.content.ClipData
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener
import java.io.IOException

class MyReceiver : OnReceiveContentListener {

    /**
     * Reads the display name from the first row of the query. It yields null when the provider
     * returns no cursor, and use closes the cursor afterwards.
     */
    @Throws(IOException::class)
    private fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
        return contentResolver.query(uri, null, null, null, null, null)?.use { cursor ->
            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).also {
                cursor.moveToFirst()
            }.let {
                cursor.getString(it)
            }
        }
    }

    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        val (uriContent, remaining) = payload.partition { item -> item.uri != null }
        // Returning remaining when nothing had a URI lets text and other non-URI content fall
        // through untouched.
        val clip: ClipData = uriContent?.clip ?: return remaining
        if (clip.itemCount > 0) {
            val contentResolver = view.context.contentResolver
            var uri = clip.getItemAt(0).uri
            val mimeType = contentResolver.getType(uri)
            val fileName = getFileName(contentResolver, uri)
            val javaScript = contentResolver.openInputStream(uri)?.buffered().use { }
            // The cast requires that this listener is only attached to a MyWebView; any other view
            // throws ClassCastException.
            val myWebView = view as MyWebView
            myWebView.post {
                myWebView.evaluateJavascript(javaScript.toString(), null)
            }
        }
        return remaining
    }

}
