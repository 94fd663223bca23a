/*
 * Backs an autocomplete dropdown of clubs: getView draws each suggestion with alternating
 * backgrounds, and the filter matches typed text against the start of each club name, ignoring
 * case. Two lists are kept. mDepartmentsAll is a fixed copy made at construction, and mDepartments
 * is the same list object handed to ArrayAdapter, which publishResults empties and refills so the
 * shown rows follow the filter. performFiltering only reads the copy, while publishResults edits
 * the shown list.
 */
package com.cyvirio.android.app.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import com.google.android.material.textview.MaterialTextView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.clubs.Club

class ClubsAutoCompleteTextViewAdapter(
    context: Context, resource: Int, objects: java.util.ArrayList<Club>
) : ArrayAdapter<Club>(context, resource, objects), Filterable {

    private var mContext: Context? = null
    private var mLayoutResourceId = 0

    //this list will be in use
    private var mDepartments: ArrayList<Club>? = null

    //we need another list to keep a copy of original data
    private var mDepartmentsAll: ArrayList<Club>? = null

    init {
        mContext = context
        mLayoutResourceId = resource
        mDepartments = objects
        mDepartmentsAll = ArrayList(objects)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // The cast runs outside the try, so a context that is not an Activity throws here.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // Any error while filling the row is printed, and the row is still returned with whatever
        // text and colour it had before.
        try {
            val item: Club? = getItem(position)
            val department: MaterialTextView = convertView!!.findViewById(R.id.tvDropdown)
            val rlDropDown: RelativeLayout = convertView.findViewById(R.id.rlDropDown)
            department.text = item?.name

            // alternate row colours
            if (position % 2 == 0) {
                // Even positions in the current filtered list (0, 2, …) get more_dark_grey, and
                // odd positions get black.
                val color: Int = context.resources.getColor(R.color.more_dark_grey)
                rlDropDown.setBackgroundColor(color)
            } else {
                val color: Int = context.resources.getColor(R.color.black)
                rlDropDown.setBackgroundColor(color)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as Club).name
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // Both sides are lowercased and only the prefix is compared: typing "ro" matches
                // "Rovers" and "Roma" but not "Athletic Rovers". A club with a null name throws.
                if (constraint != null) {
                    val suggestions: ArrayList<Club> =
                        java.util.ArrayList<Club>()
                    for (team in mDepartmentsAll!!) {
                        if (team.name!!.lowercase()
                                .startsWith(constraint.toString().lowercase())
                        ) {
                            // This means you compare a subset of one String with the other starting from 0 position.
                            suggestions.add(team)
                        }
                    }
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The shown list is always cleared first. With matches it is refilled with them,
                // with a null constraint it gets every original back, and a non-null constraint
                // with no matches leaves it empty.
                mDepartments!!.clear()
                if (results.count > 0) {
                    // we have filtered results
                    for (item in results.values as List<*>) {
                        if (item is Club) mDepartments!!.add(item as Club)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mDepartments!!.addAll(mDepartmentsAll!!)
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
