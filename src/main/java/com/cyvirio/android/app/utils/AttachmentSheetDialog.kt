/*
 * A bottom sheet lets the user choose gallery or camera and reports the choice to a listener only
 * after the sheet has closed. The secondary constructor stores the type in arguments and keeps the
 * listener in a field. onCreate reads the type back and, if no listener was passed, takes the host
 * activity as the listener. Each click handler sets attachment_type and dismisses, and onDismiss
 * forwards any value other than -1.
 */
package com.cyvirio.android.app.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.cyvirio.android.app.R
import com.cyvirio.android.app.interfaces.AttachmentSelectionListener

class AttachmentSheetDialog() : BottomSheetDialogFragment() {
    constructor(type: Int, l: AttachmentSelectionListener) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        listener = l
    }

    private lateinit var listener: AttachmentSelectionListener
    private var attachment_type: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates the sheet, the activity that showed it is the listener.
        if (!::listener.isInitialized) listener = requireActivity() as AttachmentSelectionListener
        // The click handlers overwrite this value. If the sheet is dismissed without a click,
        // onDismiss forwards the type passed in, unless that type is -1.
        attachment_type = requireArguments().getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_attachment, container, false)
        val llAttachmentSheet: LinearLayout = view.findViewById(R.id.llAttachmentSheet)
        val btnCancel: MaterialButton = view.findViewById(R.id.btnCancel)
        btnCancel.setOnClickListener(View.OnClickListener { view: View? ->
            attachment_type = -1
            dismiss()
        })
        val llGallery: LinearLayout = view.findViewById(R.id.llGallery)
        val llCamera: LinearLayout = view.findViewById(R.id.llCamera)
        // Gallery maps to 1 and camera to 2. These are the values the listener receives.
        llGallery.setOnClickListener(View.OnClickListener { view: View? ->
            attachment_type = 1
            dismiss()
        })
        llCamera.setOnClickListener(View.OnClickListener { view: View? ->
            attachment_type = 2
            dismiss()
        })
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // -1 means the sheet was cancelled without a selection
        if (attachment_type == -1) return
        if (listener != null) {
            listener.onAttachmentSelectionListener(attachment_type)
        }
    }
}
