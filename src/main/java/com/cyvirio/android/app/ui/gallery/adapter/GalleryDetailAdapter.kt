/*
 * Binds the Details of one gallery to a RecyclerView and switches between grid and list item
 * layouts, in the same way as GalleryAdapter, by the span count of the shared GridLayoutManager.
 * Each item shows only an image loaded with Picasso; no name is bound in either layout. A tap
 * builds the same image URL and passes it as a plain string under "data" to DisplayImageActivity.
 */
package com.cyvirio.android.app.ui.gallery.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemGalleryGridBinding
import com.cyvirio.android.app.databinding.ItemGalleryListBinding
import com.cyvirio.android.app.model.gallery.Details
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.DisplayImageActivity

class GalleryDetailAdapter(
    val context: Context,
    private val layoutManager: GridLayoutManager? = null,
    private val arr: ArrayList<Details>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ViewType.DETAILED.ordinal)
            GalleryListViewHolder(parent)
        else
            GalleryGridViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {

        if (holder.itemViewType == ViewType.SMALL.ordinal) {
            val binding = ItemGalleryGridBinding.bind(holder.itemView)

            Picasso.get().load(Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img)
                .fit()
                .centerCrop()
                .into(binding.imgTeam)

            binding.root.setOnClickListener {

                // The URL is built again at tap time from arr[index], which gives the same string
                // Picasso loaded; for example, img 17 gives URL_LOAD_IMAGES + "rowid=17".
                val path = Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img
                val intent = Intent(context, DisplayImageActivity::class.java)
                intent.putExtra("data", path)
                context.startActivity(intent)
            }

        } else {


            val binding = ItemGalleryListBinding.bind(holder.itemView)

            // imgShadow is hidden in the list layout for detail images; the grid layout has no
            // such step.
            binding.imgShadow.visibility = View.GONE

            Picasso.get().load(Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img).fit().centerCrop()
                .into(binding.imgTeam)

            binding.root.setOnClickListener {

                val path = Constants.URL_LOAD_IMAGES + "rowid=" + arr[index].img
                val intent = Intent(context, DisplayImageActivity::class.java)
                intent.putExtra("data", path)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = arr.size

    override fun getItemViewType(position: Int): Int {

        // One column gives DETAILED and the list holder; two columns, or no layout manager, give
        // SMALL and the grid holder.
        return if (layoutManager != null && layoutManager.spanCount == 1)
            ViewType.DETAILED.ordinal
        else
            ViewType.SMALL.ordinal
    }

    enum class ViewType {
        SMALL, DETAILED
    }
}
