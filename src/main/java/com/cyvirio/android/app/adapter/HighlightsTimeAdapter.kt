/*
 * Shows a list of time strings, one per row, each in the row's tvTime view; a null list shows no
 * rows.
 */
package com.cyvirio.android.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.android.app.databinding.ItemHighlightsTimeBinding

class HighlightsTimeAdapter(private val list: ArrayList<String>?) :
    RecyclerView.Adapter<HighlightsTimeAdapter.MyViewHolder>() {

    private lateinit var binding: ItemHighlightsTimeBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemHighlightsTimeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val time = list?.get(position)
        // Rebinds from the holder's own view each time, since the binding field only refers to the
        // most recently inflated row.
        ItemHighlightsTimeBinding.bind(holder.itemView).tvTime.text = time
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyViewHolder(private val binding: ItemHighlightsTimeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
