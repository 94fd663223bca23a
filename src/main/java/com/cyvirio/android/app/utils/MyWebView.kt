/*
 * Extends WebView so keyboards can commit rich content. The input connection advertises the
 * MIME_TYPES list, and each commit is wrapped into a ClipData and routed through
 * ViewCompat.performReceiveContent to the view's receive-content listener.
 */
package com.cyvirio.android.app.utils

import android.content.ClipData
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

class MyWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // When WebView itself offers no connection, null is returned and nothing is advertised or
        // wrapped.
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, MIME_TYPES)
        // core 1.6 has no createWrapper(view, ...): committed content goes to the view's
        // OnReceiveContentListener here, as that overload would do.
        return InputConnectionCompat.createWrapper(ic, outAttrs) { info, flags, _ ->
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) info.requestPermission()
            val clip = ClipData(info.description, ClipData.Item(info.contentUri))
            // The commit counts as handled only when performReceiveContent returns null, meaning
            // the listener consumed all of the content.
            ViewCompat.performReceiveContent(this, ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).build()) == null
        }
    }
}
