/*
 * Shows a list of Director records in a RecyclerView, one row per director with name and picture.
 * onCreateViewHolder inflates an ItemMembersBinding for each row, and onBindViewHolder hands the
 * director at that position to MyViewHolder.bindTo, which fills the row.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemMembersBinding
import com.cyvirio.android.app.model.board_of_directors.Director
import com.cyvirio.android.app.utils.Constants

class MembersAdapter(
    val context: Context,
    private val list: ArrayList<Director>?,
) :
    RecyclerView.Adapter<MembersAdapter.MyViewHolder>() {

    private lateinit var binding: ItemMembersBinding

    inner class MyViewHolder(private val binding: ItemMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the image URL by appending "guid=" and the director's img value to
         * Constants.URL_LOAD_IMAGES, then Picasso crops the image to fill imgChairman.
         */
        internal fun bindTo(users: Director) {
            binding.tvName.text = users.name
            Picasso.get()
                .load(Constants.URL_LOAD_IMAGES + "guid=" + users.img)
                .centerCrop().fit().into(binding.imgChairman)
            binding.root.setOnClickListener { }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is non-null whenever this runs, since getItemCount reports 0 for a null list
        // and no rows are then bound.
        holder.bindTo(list?.get(position)!!)
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
