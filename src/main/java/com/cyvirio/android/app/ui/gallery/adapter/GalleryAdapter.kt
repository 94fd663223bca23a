/*
 * Binds a list of GalleryData to a RecyclerView in one of two item layouts, chosen from the span
 * count of the GridLayoutManager it is given. getItemViewType maps one column to DETAILED and
 * anything else to SMALL, and onCreateViewHolder inflates the matching holder. onBindViewHolder
 * fills in the name and loads an image with Picasso. A tap serializes the tapped entry to JSON and
 * opens GalleryDetailListActivity with it.
 */
package com.cyvirio.android.app.ui.gallery.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemGalleryGridBinding
import com.cyvirio.android.app.databinding.ItemGalleryListBinding
import com.cyvirio.android.app.model.gallery.GalleryData
import com.cyvirio.android.app.ui.gallery.GalleryDetailListActivity
import com.cyvirio.android.app.utils.Constants

class GalleryAdapter(
    val context: Context,
    private val layoutManager: GridLayoutManager? = null,
    private val arr: ArrayList<GalleryData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only DETAILED gets the list holder; because the enum has just two values, this agrees
        // with the SMALL check in onBindViewHolder.
        return if (viewType == ViewType.DETAILED.ordinal)
            GalleryListViewHolder(parent)
        else
            GalleryGridViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {

        if (holder.itemViewType == ViewType.SMALL.ordinal) {

            val binding = ItemGalleryGridBinding.bind(holder.itemView)

            binding.tvTeamName.text = arr[index].name

            // The URL is URL_LOAD_IMAGES followed by "rowid=" and the entry's img, so img 17 gives
            // URL_LOAD_IMAGES + "rowid=17"; fit and centerCrop fill the ImageView.
            Picasso.get().load(Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img).fit()
                .centerCrop().into(binding.imgTeam)

            binding.root.setOnClickListener {

                val intent = Intent(context, GalleryDetailListActivity::class.java)
                // The whole entry travels as a JSON string under "data", which
                // GalleryDetailListActivity decodes back with Gson.
                intent.putExtra("data", Gson().toJson(arr[index]))
                context.startActivity(intent)
            }
        } else {

            val binding = ItemGalleryListBinding.bind(holder.itemView)

            binding.tvTeamName.text = arr[index].name

            Picasso.get().load(Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img)
                .fit()
                .centerCrop()
                .into(binding.imgTeam)

            binding.root.setOnClickListener {
                val intent = Intent(context, GalleryDetailListActivity::class.java)
                intent.putExtra("data", Gson().toJson(arr[index]))
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = arr.size

    override fun getItemViewType(position: Int): Int {

        // With no layout manager, every item uses SMALL.
        return if (layoutManager != null && layoutManager.spanCount == 1)
            ViewType.DETAILED.ordinal
        else
            ViewType.SMALL.ordinal
    }

    enum class ViewType {
        SMALL, DETAILED
    }
}
