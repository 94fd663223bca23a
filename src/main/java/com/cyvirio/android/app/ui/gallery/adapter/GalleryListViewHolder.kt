/*
 * Holds one list row, inflated from item_gallery_list with the parent supplying layout params but
 * not attaching it, since RecyclerView does that. Both adapters bind it as DETAILED.
 */
package com.cyvirio.android.app.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.R

class GalleryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery_list, parent, false)
    )
}
