/*
 * Supplies competition names to a dropdown through BaseAdapter, reusing row views through a holder
 * stored in each view's tag. Rows alternate between two background colors by position, and item
 * ids are the positions themselves.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import com.google.android.material.textview.MaterialTextView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.competition.Competition

class CompetitionSpinnerAdapter(
    val context: Context,
    var dataSource: List<Competition>
) :
    BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val vh: ItemHolder
            // A fresh row is inflated only when there is no view to reuse; its holder goes into
            // the tag so later calls skip the findViewById lookups.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_dropdown, parent, false)
                vh = ItemHolder(view)
                view?.tag = vh
            } else {
                view = convertView
                vh = convertView.tag as ItemHolder
            }
            vh.label.text = dataSource[position].name
            // Even positions get more_dark_grey and odd ones black, so position 0 is dark grey and
            // position 1 is black.
            if (position%2 == 0){
                vh.rlDD.setBackgroundColor(context.resources?.getColor(R.color.more_dark_grey)!!)
            }else{
                vh.rlDD.setBackgroundColor(context.resources?.getColor(R.color.black)!!)
            }
            return view
        }

        override fun getItem(position: Int): Any {
            return dataSource[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return dataSource.size
        }

        /**
         * Both views must exist in item_dropdown; the casts throw if either id is missing.
         */
        private class ItemHolder(row: View?) {
            val label: MaterialTextView = row?.findViewById(R.id.tvDropdown) as MaterialTextView
            val rlDD: RelativeLayout = row?.findViewById(R.id.rlDropDown) as RelativeLayout
        }
}
