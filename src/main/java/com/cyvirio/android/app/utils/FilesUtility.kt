package com.cyvirio.android.app.utils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import com.cyvirio.android.app.R

import java.io.File

class FilesUtility {
    companion object {
        fun openDownloadedAttachment(
            context: Context,
            attachmentUri: Uri?,
            attachmentMimeType: String?
        ) {
            if (attachmentUri != null) {
                // Get Content Uri.
                var attachmentUri: Uri = attachmentUri
                // A file URI must carry a path, because the !! below throws on null.
                if (ContentResolver.SCHEME_FILE == attachmentUri.scheme) {
                    // FileUri - Convert it to contentUri.
                    val file = File(attachmentUri.path!!)
                    // getUriForFile needs a provider declared under this authority whose
                    // configured paths include the file. Otherwise it throws
                    // IllegalArgumentException, which propagates to the caller.
                    attachmentUri = FileProvider.getUriForFile(
                        context,
                        "com.cyvirio.android.app.provider",
                        file
                    )
                }
                val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
                openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType)
                // Assigning flags replaces any set before. The read grant lets the chosen viewer
                // open the content URI, which it could not otherwise read from this app's
                // provider.
                openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    // When no activity handles this data and MIME type, startActivity throws
                    // ActivityNotFoundException, which becomes the toast below.
                    context.startActivity(openAttachmentIntent)
                } catch (e: ActivityNotFoundException) {
                    val message = context.getString(R.string.error_selecting_file)
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Follows the same URI conversion as openDownloadedAttachment. It then sends the URI as
         * EXTRA_STREAM in an ACTION_SEND intent and lets the user pick the receiving app from a
         * chooser.
         */
        fun shareDownloadedAttachment(
            context: Context,
            attachmentUri: Uri?,
            attachmentMimeType: String?
        ) {
            if (attachmentUri != null) {
                // Get Content Uri.
                var attachmentUri: Uri = attachmentUri
                if (ContentResolver.SCHEME_FILE == attachmentUri.scheme) {
                    // FileUri - Convert it to contentUri.
                    val file = File(attachmentUri.path!!)
                    attachmentUri = FileProvider.getUriForFile(
                        context,
                        "com.cyvirio.android.app.provider",
                        file
                    )
                }
                val shareAttachmentIntent = Intent(Intent.ACTION_SEND)
                shareAttachmentIntent.setType(attachmentMimeType)
                shareAttachmentIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
                shareAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    val title = "Share file using.."
                    // The chooser wraps the send intent. Its title is a fixed English string
                    // rather than a string resource.
                    context.startActivity(
                        Intent.createChooser(
                            shareAttachmentIntent,
                            title
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    val message = context.getString(R.string.error_selecting_file)
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Looks up a download by the id that downloadFile, downloadFile2 or
         * downloadFileWithMimeType returned, and opens it only once it has succeeded. Pending,
         * running, paused or failed downloads, and ids with no row, do nothing.
         */
        fun openFile(mContext: Context, docId: Long) {
            val mDownloadManager =
                mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val mQuery = DownloadManager.Query().setFilterById(docId)
            val mCursor = mDownloadManager.query(mQuery)
            // A null cursor is the only case with user feedback; an empty cursor falls through
            // silently.
            if (mCursor == null) {
                Toast.makeText(mContext, "Download file not found!", Toast.LENGTH_LONG).show()
            } else {
                if (mCursor.moveToFirst()) {
                    // Column id for Download Status
                    val columnIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val colStatus = mCursor.getInt(columnIndex)
                    val colUriIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val DownloadedFilePath = mCursor.getString(colUriIndex)
                    val colMimeTypeIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    val DownloadedFileMimeType: String? = mCursor.getString(colMimeTypeIndex)
                    if (colStatus == DownloadManager.STATUS_SUCCESSFUL && DownloadedFilePath != null) {
                        openDownloadedAttachment(
                            mContext,
                            Uri.parse(DownloadedFilePath),
                            DownloadedFileMimeType
                        )
                    }
                }
                // Closed on every path past the null check, whether or not a row was found.
                mCursor.close()
            }
        }

        /**
         * Same lookup and status rule as openFile, but it ends in the share chooser instead of a
         * viewer.
         */
        fun shareFile(mContext: Context, docId: Long) {
            val mDownloadManager =
                mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val mQuery = DownloadManager.Query().setFilterById(docId)
            val mCursor = mDownloadManager.query(mQuery)
            if (mCursor == null) {
                Toast.makeText(mContext, "Download not found!", Toast.LENGTH_LONG).show()
            } else {
                if (mCursor.moveToFirst()) {
                    // Column id for Download Status
                    val columnIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val colStatus = mCursor.getInt(columnIndex)
                    val colUriIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val DownloadedFilePath = mCursor.getString(colUriIndex)
                    val colMimeTypeIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    val DownloadedFileMimeType: String? = mCursor.getString(colMimeTypeIndex)
                    if (colStatus == DownloadManager.STATUS_SUCCESSFUL && DownloadedFilePath != null) {
                        shareDownloadedAttachment(
                            mContext,
                            Uri.parse(DownloadedFilePath),
                            DownloadedFileMimeType
                        )
                    }
                }
                mCursor.close()
            }
        }

        /**
         * Returns the stored local URI string, not a plain file system path. The result is an
         * empty string when the cursor is null, the id is unknown, the download has not succeeded
         * or no local URI is stored, so callers need to check for it.
         */
        fun getDownloadManagerFilePath(mContext: Context, docId: Long): String {
            val mDownloadManager =
                mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val mQuery = DownloadManager.Query().setFilterById(docId)
            val mCursor = mDownloadManager.query(mQuery)
            var DownloadedFilePath = ""
            if (mCursor == null) {
                Toast.makeText(mContext, "Download not found!", Toast.LENGTH_LONG).show()
            } else {
                if (mCursor.moveToFirst()) {
                    // Column id for Download Status
                    val columnIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val colStatus = mCursor.getInt(columnIndex)
                    val colUriIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val localUri: String? = mCursor.getString(colUriIndex)
                    if (colStatus == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                        DownloadedFilePath = localUri
                    }
                }
                mCursor.close()
            }
            return DownloadedFilePath
        }

        /**
         * Same lookup and success rule as getDownloadManagerFilePath, returning COLUMN_MEDIA_TYPE
         * instead, with the same empty-string result in every other case.
         */
        fun getDownloadManagerFileMimeType(mContext: Context, docId: Long): String {
            val mDownloadManager =
                mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val mQuery = DownloadManager.Query().setFilterById(docId)
            val mCursor = mDownloadManager.query(mQuery)
            var DownloadedFileMimeType = ""
            if (mCursor == null) {
                Toast.makeText(mContext, "Download not found!", Toast.LENGTH_LONG).show()
            } else {
                if (mCursor.moveToFirst()) {
                    // Column id for Download Status
                    val columnIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val colStatus = mCursor.getInt(columnIndex)
                    val colMimeTypeIndex = mCursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    val mediaType: String? = mCursor.getString(colMimeTypeIndex)
                    if (colStatus == DownloadManager.STATUS_SUCCESSFUL && mediaType != null) {
                        DownloadedFileMimeType = mediaType
                    }
                }
                mCursor.close()
            }
            return DownloadedFileMimeType
        }

        /**
         * Enqueues a download and returns its id at once. The file arrives asynchronously, so this
         * id is what the lookup functions above take to find its status and location.
         */
        fun downloadFile(mContext: Context, url: String): Long {
            Toast.makeText(mContext, "Downloading start", Toast.LENGTH_SHORT).show()
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            // Either Wi-Fi or mobile data may carry the transfer.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.allowScanningByMediaScanner()
            request.setTitle("Downloading File")
            request.setDescription("Downloading " + downloadUri.lastPathSegment)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(true)
            // Every download started here is labelled application/pdf. That label is what the
            // stored media type and the open/share intents later see.
            request.setMimeType("application/pdf")
            // The file lands in this app's external files Downloads directory, named after the
            // URL's last path segment; a URL ending in /docs/report.pdf saves as report.pdf.
            request.setDestinationInExternalFilesDir(
                mContext, Environment.DIRECTORY_DOWNLOADS,
                downloadUri.lastPathSegment
            )
            val mDownloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager
            // The returned id is the docId that openFile, shareFile and the getters expect.
            return mDownloadManager.enqueue(request)
        }

        /**
         * Same as downloadFile, except that the caller chooses the saved file name and the request
         * is labelled image/png.
         */
        fun downloadFile2(mContext: Context, url: String, fileName: String): Long {
            Toast.makeText(mContext, "Downloading start", Toast.LENGTH_SHORT).show()
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.allowScanningByMediaScanner()
            request.setTitle("Downloading File")
            request.setDescription("Downloading " + downloadUri.lastPathSegment)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(true)
            request.setMimeType("image/png")
            request.setDestinationInExternalFilesDir(
                mContext, Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            val mDownloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager
            return mDownloadManager.enqueue(request)
        }

        /**
         * Same as downloadFile, except that the MIME label comes from the URL's extension through
         * getMimeType instead of being fixed.
         */
        fun downloadFileWithMimeType(mContext: Context, url: String): Long {
            Toast.makeText(mContext, "Downloading start", Toast.LENGTH_SHORT).show()
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.allowScanningByMediaScanner()
            request.setTitle("Downloading File")
            request.setDescription("Downloading " + downloadUri.lastPathSegment)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(true)
            request.setMimeType(getMimeType(url))
            request.setDestinationInExternalFilesDir(
                mContext, Environment.DIRECTORY_DOWNLOADS,
                downloadUri.lastPathSegment
            )
            val mDownloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager
            return mDownloadManager.enqueue(request)
        }

        /**
         * Maps a URL's file extension to a MIME type, so a URL ending in photo.jpg gives
         * image/jpeg. It falls back to application/pdf when no extension is found or MimeTypeMap
         * does not know it.
         */
        fun getMimeType(url: String?): String {
            val mimeType: String?
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            mimeType = if (extension != null) {
                val mime = MimeTypeMap.getSingleton()
                mime.getMimeTypeFromExtension(extension)
            } else {
                "application/pdf"
            }
            // getMimeTypeFromExtension returns null for an extension it does not know, and this
            // elvis turns that null into the PDF fallback as well.
            return mimeType ?: "application/pdf"
        }
    }
}
