/*
 * Shows the announcement screen from its view binding, hiding the app bar's menu icon and showing
 * a back icon whose click closes the activity.
 */
package com.cyvirio.android.app.ui.announcement

import android.os.Bundle
import android.view.View
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityAnnouncementBinding

class AnnouncementActivity : BaseActivity() {
    lateinit var bindings: ActivityAnnouncementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any view access, because reading the lateinit field
        // earlier throws.
        bindings = ActivityAnnouncementBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }
    }
}
