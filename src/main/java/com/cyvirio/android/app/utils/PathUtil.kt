package com.cyvirio.android.app.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object PathUtil {

    /**
     * Returns a file path holding the uri's content. A file uri gives its own path; any other
     * uri (a picked document, a FileProvider photo) is copied into the app cache under its
     * display name. Null when the content can't be read.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") {
            return uri.path
        }
        return try {
            context.contentResolver.openInputStream(uri)!!.use { input ->
                var name = uri.lastPathSegment?.substringAfterLast('/') ?: "attachment"
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0).substringAfterLast('/') }
                val file = File(context.cacheDir, name)
                file.outputStream().use { input.copyTo(it) }
                file.absolutePath
            }
        } catch (e: Exception) {
            null
        }
    }
}
