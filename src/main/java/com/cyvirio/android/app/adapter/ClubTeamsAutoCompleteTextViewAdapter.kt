/*
 * Backs an auto-complete field with TeamGrp suggestions whose names start with the typed text,
 * ignoring case. The constructor list is what ArrayAdapter displays, and mDepartments points at
 * that same list, while mDepartmentsAll holds a copy of every item. performFiltering builds
 * matches from the full copy. publishResults then rewrites the displayed list in place and
 * notifies. getView fills the dropdown rows with alternating backgrounds.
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
import com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp
import java.util.Locale

class ClubTeamsAutoCompleteTextViewAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<TeamGrp>
) :
    ArrayAdapter<TeamGrp>(context, resource, objects), Filterable {

    /**
     * This must be an Activity, because getView casts it to reach its layoutInflater; any other
     * Context throws ClassCastException outside the try block.
     */
    private var mContext: Context
    private var mLayoutResourceId = 0
    private var mDepartments: ArrayList<TeamGrp>
    private var mDepartmentsAll: ArrayList<TeamGrp>

    init {
        mContext = context
        mLayoutResourceId = resource
        mDepartments = objects
        // separate copy so clearing the shown list keeps the full data for later filtering
        mDepartmentsAll = ArrayList(objects)
    }

    /**
     * The layout is inflated only when no view is recycled. The layout must contain tvDropdown and
     * rlDropDown; any failure while filling them is printed and the view is returned as it is.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val drResource = getItem(position)
            val tvDropDown = convertView!!.findViewById<MaterialTextView>(R.id.tvDropdown)
            val rlDropDown = convertView.findViewById<RelativeLayout>(R.id.rlDropDown)

            tvDropDown.text = drResource?.name

            // Alternate background color
            if (position % 2 == 0) {
                // Even positions such as 0 and 2 get more_dark_grey, and odd positions get black.
                rlDropDown.setBackgroundColor(context.resources?.getColor(R.color.more_dark_grey)!!)
            } else {
                rlDropDown.setBackgroundColor(context.resources?.getColor(R.color.black)!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return convertView!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The chosen item is written into the field as its name, and a null name throws.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as TeamGrp).name!!
            }

            /**
             * Reads only mDepartmentsAll, never the displayed list, so earlier filtering never
             * narrows later results. For input "ar", the names "Ark" and "arrow" match while "bar"
             * does not. A null input leaves count 0 and values null, and a TeamGrp with a null
             * name throws at !!.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (charSequence != null) {
                    val filterData: ArrayList<TeamGrp> = ArrayList()
                    for (departments in mDepartmentsAll) {
                        if (departments.name?.lowercase(Locale.getDefault())!!.startsWith(
                                charSequence.toString().lowercase(Locale.getDefault())
                            )
                        ) {
                            filterData.add(departments)
                        }
                    }
                    filterResults.values = filterData
                    filterResults.count = filterData.size
                }
                return filterResults
            }

            /**
             * The displayed list is cleared first, and with matches it is refilled and notified. A
             * non-null query with no matches leaves the list empty without notifying. A null query
             * restores every item and invalidates.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                mDepartments.clear()
                if (filterResults.count > 0) {
                    // values is the list built in performFiltering, and only TeamGrp elements from
                    // it are copied.
                    for (result in (filterResults.values as List<*>)) {
                        if (result is TeamGrp) {
                            mDepartments.add(result)
                        }
                    }
                    notifyDataSetChanged()
                } else if (charSequence == null) {
                    mDepartments.addAll(mDepartmentsAll)
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
