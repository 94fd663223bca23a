/*
 * Shows one row per standings group with its competition title, group name, competition image and
 * the figures from the group's first standings entry. onCreateViewHolder inflates the row layout.
 * onBindViewHolder rebinds the views from holder.itemView and fills them from list at that
 * position. Images go through one lazily built Picasso instance, and a null list yields zero rows.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemClubStandingsBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.clubs.detail.Group
import com.cyvirio.android.app.utils.Constants

class ClubStandingsAdapter(private val context: Context, private val list: ArrayList<Group>?) :
    RecyclerView.Adapter<ClubStandingsAdapter.MyViewHolder>() {
    private lateinit var binding: ItemClubStandingsBinding

    /**
     * Built on the first image load and reused for every later row. Its listener prints the stack
     * trace and message of each failed load.
     */
    private val picasso: Picasso by lazy {
        val builder = Picasso.Builder(getContext())
        builder.listener { picasso, uri, exception ->
            exception?.printStackTrace()
            println("Picasso loading failed : " + exception?.message)
        }
        builder.build()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemClubStandingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions come from RecyclerView, which bounds them by getItemCount, so get stays inside
        // the list.
        val group = list?.get(position)
        val binding = ItemClubStandingsBinding.bind(holder.itemView)

        binding.tvTitle.text = group?.competition
        binding.tvDesc.text = group?.name
        // Visibility is only touched when name is non-null. A blank name such as "  " hides the
        // text, and a null name leaves the view's current visibility as it is.
        if (group?.name != null) {
            if (group.name?.trim()?.isEmpty() == true)
                binding.tvDesc.visibility = View.GONE
            else
                binding.tvDesc.visibility = View.VISIBLE
        }

        // load the image into imgMenu
        // competitionId goes through toString, so a null group or id puts "null" into the image
        // request.
        picasso.load(
            Constants().getClubImage(
                "competition",
                group?.competitionId.toString(),
                "200"
            )
        ).into(binding.imgMenu)

        // Only the first entry of r fills the statistic columns. With r null or empty, these text
        // views keep whatever they already show.
        if (group?.r != null && group.r.isNotEmpty()) {
            binding.tvOrd.text = group.r?.get(0)?.ord
            binding.tvPL.text = group.r?.get(0)?.p
            binding.tvDiff.text = group.r?.get(0)?.gd
            // Display goals according to the selected language
            if (LocaleHelper.isLanguageEnglish(context))
                // English puts f before a, so f = 3 and a = 1 shows "3:1"; other languages show
                // "1:3".
                binding.tvGoals.text = group.r?.get(0)?.f + ":" + group.r?.get(0)?.a
            else
                binding.tvGoals.text = group.r?.get(0)?.a + ":" + group.r?.get(0)?.f
            binding.tvPT.text = group.r?.get(0)?.pts
        }
    }

    /**
     * Every position is its own view type, so the view pool only hands back a recycled holder for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun getContext(): Context {
        return context
    }

    inner class MyViewHolder(private val binding: ItemClubStandingsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
