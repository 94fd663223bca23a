/*
 * Shows a notification's title and message on a full screen whose app bar has only a back button,
 * which finishes the activity. The text comes from two string extras on the starting intent.
 */
package com.cyvirio.android.app.utils

import android.os.Bundle
import android.view.View
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityAlertDialogBinding

class AlertDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindings: ActivityAlertDialogBinding =
            ActivityAlertDialogBinding.inflate(layoutInflater)
        setContentView(bindings.getRoot())
        bindings.appBar.imgMenu.setVisibility(View.GONE)
        bindings.appBar.imgBack.setVisibility(View.VISIBLE)
        bindings.appBar.imgBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })

        val notificationTitle =
            getIntent().getStringExtra("notificationData_payload")
        val notificationMsg =
            getIntent().getStringExtra("notificationData_msg")
        // Both extras must be present. If either is missing, neither view is set and the layout's
        // own text stays.
        if (notificationTitle != null && notificationMsg != null) {
            bindings.tvTitle.setText(notificationTitle)
            bindings.tvBody.setText(notificationMsg)
        }
    }
}
