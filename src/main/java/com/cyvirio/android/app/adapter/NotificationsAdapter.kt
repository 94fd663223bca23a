/*
 * Shows notifications with body, subtitle and date in each row, taken from a private list the
 * caller fills through add or addAll. Each add appends and notifies the single inserted position.
 * getNotificationList returns a copy of the current items.
 */
package com.cyvirio.android.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemNotificationsBinding
import com.cyvirio.android.app.model.notifications.Notification
import com.cyvirio.android.app.ui.notifications.NotificationActivity
import com.cyvirio.android.app.utils.Helpers

class NotificationsAdapter(val context: NotificationActivity) : RecyclerView.Adapter<NotificationsAdapter.MyViewHolder>(){
    private lateinit var binding:ItemNotificationsBinding
    private val list:MutableList<Notification> = mutableListOf()

    inner class MyViewHolder(val binding:ItemNotificationsBinding) : RecyclerView.ViewHolder(binding.root)  {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        // The holder keeps the binding it was created with, so no rebinding from itemView is
        // needed here.
        val binding = holder.binding
        binding.tvTitle.text = item.body
        binding.tvType.text = item.subTitle
        binding.tvDate.text = item.date

        // Position times 20 goes to Helpers.fromBottom with the row, e.g. 60 for row 3.
        Helpers.fromBottom(context, binding.root,position*20)
    }

    fun addAll(arrayNews: ArrayList<Notification>) {
        for (news in arrayNews) {
            add(news)
        }
    }
    fun getNotificationList():List<Notification>{
        // A copy, so callers cannot change the adapter's list.
        return list.toList()
    }
    fun add(news: Notification?) {
        // A null notification throws at the !! and is not added.
        list.add(news!!)
        notifyItemInserted(list.size - 1)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are never shared between positions.
        return position
    }
}
