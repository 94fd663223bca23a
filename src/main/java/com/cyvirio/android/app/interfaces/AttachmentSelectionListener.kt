package com.cyvirio.android.app.interfaces

/**
 * Told which source the attachment sheet's user picked (type as AttachmentSheetDialog sends it).
 */
interface AttachmentSelectionListener {
    fun onAttachmentSelectionListener(type: Int)
}
