/*
 * Lists download attachments in rows that reuse the club-teams item layout. Each row shows the
 * attachment's comment with a download icon. Tapping the row passes the attachment's URL to the
 * OnDownloadClick listener. A null list counts as empty.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemClubTeamsBinding
import com.cyvirio.android.app.interfaces.OnDownloadClick
import com.cyvirio.android.app.model.download_center.Attach

class DownloadCenterInnerAdapter(
    val context: Context,
    private val list: ArrayList<Attach>?,
    private val listener:OnDownloadClick
) :
    RecyclerView.Adapter<DownloadCenterInnerAdapter.MyViewHolder>() {

    private lateinit var binding: ItemClubTeamsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubTeamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list?.get(position)
        // Binds freshly from the holder's view, because the shared binding field only points at
        // the most recently created row.
        val binding = ItemClubTeamsBinding.bind(holder.itemView)

        binding.tvTitle.text = data?.comment

        binding.imgMenu.visibility = View.VISIBLE
        binding.imgMenu.setImageResource(R.drawable.download_circle)

        binding.root.setOnClickListener {
            // Taps on rows whose URL is null or empty do nothing.
            if(data?.url!=null && data.url?.length!! >0)
                listener.onDownloadClick(data.url!!)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only recycled back into the same
        // position.
        return position
    }

    inner class MyViewHolder(private val binding: ItemClubTeamsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
