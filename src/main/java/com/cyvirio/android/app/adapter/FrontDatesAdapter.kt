/*
 * Shows one row per Day. Each row parses the Day's yyyy-MM-dd date and builds a two-line label:
 * the day number, then the English short month name. The label is stored back into the Day as
 * formattedDate and then displayed. The Day's isSelected flag drives the selected state of
 * rlDates. Its enable value controls both dimming and whether a tap reaches
 * FrontDateSelectListener with the row position.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.android.app.databinding.ItemFrontDateMatchesBinding
import com.cyvirio.android.app.interfaces.FrontDateSelectListener
import com.cyvirio.android.app.model.matches.calendar.Day

import java.text.SimpleDateFormat
import java.util.Locale

class FrontDatesAdapter(
    private val context: Context,
    private val dayList: ArrayList<Day>?,
    private val itemClick: FrontDateSelectListener
) :
    RecyclerView.Adapter<FrontDatesAdapter.MyViewHolder>() {

    private lateinit var binding: ItemFrontDateMatchesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemFrontDateMatchesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemFrontDateMatchesBinding.bind(holder.itemView)
        // Both patterns use Locale.ENGLISH, so parsing and month names do not change with the
        // device language.
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val date = formatter.parse(dayList?.get(position)?.date!!)

        // Writes into the Day object itself, so any other code holding dayList also sees the
        // formatted label.
        dayList!![position].formattedDate = SimpleDateFormat("dd\nMMM", Locale.ENGLISH).format(date)

        binding.tvRecentDates.text = dayList[position].formattedDate

        // isSelected must be non-null for every Day that is bound.
        binding.rlDates.isSelected = dayList[position].isSelected!!

        // Only the string "0" dims the label to 30% opacity; any other value, including null,
        // shows it fully.
        if(dayList[position].enable == "0")
            binding.tvRecentDates.alpha = 0.3f
        else
            binding.tvRecentDates.alpha = 1f

        binding.root.setOnClickListener {
            if(dayList != null && dayList.size >position){
                // Only "1" is clickable, so a Day whose enable is neither "0" nor "1" shows at
                // full opacity but ignores taps.
                if(dayList[position] != null && dayList[position].enable != null && dayList[position].enable == "1"){
                    itemClick.onFrontDateSelectListener(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dayList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(private val binding: ItemFrontDateMatchesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
