/*
 * Supplies Season names to a dropdown built on BaseAdapter, inflating item_dropdown rows and
 * showing each season's name in tvDropdown. getView reuses convertView when one is given. It keeps
 * the row's ItemHolder in the view tag, so the label lookup happens once per inflated row.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.google.android.material.textview.MaterialTextView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.season.Season

class SeasonAdapter(
    val context: Context,
    var dataSource: List<Season>
) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }


    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Ids are the positions themselves, so the same season gets a new id if it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_dropdown, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Requires every convertView to have come from this method carrying an ItemHolder tag,
            // otherwise the cast throws.
            holder = convertView.tag as ItemHolder
        }
        holder.label.text = dataSource[position].name
        return view
    }

    private class ItemHolder(row: View?) {
        val label: MaterialTextView

        init {
            // The cast requires tvDropdown to be a MaterialTextView. A null row, or a row with no
            // tvDropdown, makes it throw.
            label = row?.findViewById<View>(R.id.tvDropdown) as MaterialTextView
        }
    }

}
