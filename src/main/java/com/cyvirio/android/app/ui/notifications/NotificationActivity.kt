/*
 * Shows the user's notifications in a vertical list, with a back button in the app bar instead of
 * the menu. On creation it gets the notification LiveData from NotificationViewModel and observes
 * it. Each emission either shows the empty-state text or fills NotificationsAdapter and shows the
 * RecyclerView.
 */
package com.cyvirio.android.app.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.cyvirio.android.app.adapter.NotificationsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityNotificationsBinding

class NotificationActivity : BaseActivity() {
    lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setting AppBar Layout
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener {
            finish()
        }

        val viewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        val adapter = NotificationsAdapter(this)

        val data = viewModel.getNotification()

        data.observe(this, {
            // A null response, a null notifications wrapper or an empty list all count as no data.
            if (it?.notifications?.notification.isNullOrEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvNotification.visibility = View.GONE
                return@observe
            }

            // The non-null assertion holds because the check above returns for any null along this
            // chain.
            adapter.addAll(it.notifications?.notification!!)

            binding.rvNotification.layoutManager = LinearLayoutManager(this)
            binding.rvNotification.adapter = adapter

            binding.tvNoData.visibility = View.GONE
            binding.rvNotification.visibility = View.VISIBLE
        })
    }

}
