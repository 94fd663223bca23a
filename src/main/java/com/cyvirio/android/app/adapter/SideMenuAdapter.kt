/*
 * Shows side menu entries in a RecyclerView, binding each row's title and icon and reporting the
 * tapped item's id to the SideMenuItemClickListener. A null list counts as zero rows, and every
 * row plays a scale animation each time it is bound.
 */
package com.cyvirio.android.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.databinding.ItemSideMenuBinding
import com.cyvirio.android.app.interfaces.SideMenuItemClickListener
import com.cyvirio.android.app.model.SideMenuItem
import com.cyvirio.android.app.utils.Helpers

class SideMenuAdapter(
    private val list: ArrayList<SideMenuItem>?,
    private val itemClick: SideMenuItemClickListener
) : RecyclerView.Adapter<SideMenuAdapter.MyViewHolder>() {
    private lateinit var binding: ItemSideMenuBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemSideMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Not reached when the list is null, because getItemCount then returns 0.
        val item = list?.get(position)
        val binding = ItemSideMenuBinding.bind(holder.itemView)
        binding.tvTitle.text = item?.title
        // The `!!` makes a missing item or icon throw, so every item must carry an img.
        binding.imgMenu.setImageResource(item?.img!!)
        binding.root.setOnClickListener {
            // Passes only the id, and the listener decides what the tap does.
            itemClick.onSideMenuItemClick(item.id)
        }
        // Runs on every bind, so rows animate again when scrolled back into view.
        Helpers.setScaleAnimation(binding.root)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyViewHolder(private val binding: ItemSideMenuBinding) :
        RecyclerView.ViewHolder(binding.root)
}
