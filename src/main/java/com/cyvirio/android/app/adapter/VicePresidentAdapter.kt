/*
 * Lists directors in a RecyclerView, showing each one's designation and name and loading a photo
 * with Picasso. The image address is Constants.URL_LOAD_IMAGES followed by "guid=" and the
 * director's img value. Every position reports its own view type, so holders are not shared
 * between positions.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemVicePresidentBinding
import com.cyvirio.android.app.model.board_of_directors.Director
import com.cyvirio.android.app.utils.Constants

class VicePresidentAdapter(
    val context: Context,
    private val list: ArrayList<Director>?
) : RecyclerView.Adapter<VicePresidentAdapter.MyViewHolder>() {
    private lateinit var binding: ItemVicePresidentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemVicePresidentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemVicePresidentBinding.bind(holder.itemView)
        binding.tvTitle.text = item?.designation
        binding.tvName.text = item?.name
        // When img is "abc", the request is URL_LOAD_IMAGES + "guid=abc"; a null img becomes the
        // text "null". centerCrop with fit scales the photo to fill the image view.
        Picasso.get().load(Constants.URL_LOAD_IMAGES + "guid=" + item?.img)
            .centerCrop()
            .fit().into(binding.imgChairman)

        // Setting even an empty listener makes the row clickable, but a tap does nothing.
        binding.root.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Because each position is its own type, RecyclerView creates a new holder for each row rather
     * than recycling one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemVicePresidentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
