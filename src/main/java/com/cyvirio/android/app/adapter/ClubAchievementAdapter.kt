/*
 * Shows a club's competition achievements in a RecyclerView, one row per Gcomp with its name,
 * count and competition image. A null list gives zero rows. Each row is bound by re-binding the
 * holder's itemView, and images load through a lazily built Picasso instance that prints any
 * failure.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemClubAchievementBinding
import com.cyvirio.android.app.model.clubs.detail.achievment.Gcomp
import com.cyvirio.android.app.utils.Constants

class ClubAchievementAdapter(
    val context: Context,
    private val list: ArrayList<Gcomp>?
) : RecyclerView.Adapter<ClubAchievementAdapter.MyViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently inflated
     * row; onBindViewHolder uses each holder's own view instead.
     */
    private lateinit var binding: ItemClubAchievementBinding

    /**
     * Built on first use, so the listener is attached once and shared by every row this adapter
     * loads.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, exception ->
                exception?.printStackTrace()
                System.out.println("Picasso loading failed : ${exception?.message}")
            }
            .build()
    }

    inner class MyViewHolder(private val binding: ItemClubAchievementBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemClubAchievementBinding.bind(holder.itemView)
        val item = list?.get(position)
        binding.tvTitle.text = item?.name
        binding.tvPoints.text = item?.count

        // A null lastCompetitionId becomes the text "null" here, because toString is called on a
        // nullable value.
        picasso.load(Constants().getClubImage("competition", item?.lastCompetitionId.toString()))
            .into(binding.imgMenu)
    }
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Each position is its own view type, so a holder created for one position is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
