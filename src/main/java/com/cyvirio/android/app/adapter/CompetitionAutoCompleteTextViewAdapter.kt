/*
 * Supplies the dropdown for a competition autocomplete field. Rows alternate between two
 * background colours, and suggestions are competitions whose names begin with the typed text,
 * ignoring case. mDepartmentsAll is a copy taken once in init and is never changed afterwards.
 * mDepartments is the same list passed to the ArrayAdapter constructor, so clearing and refilling
 * it in publishResults changes what getItem returns. Filtering reads only the copy and builds a
 * fresh suggestion list; publishing then swaps the contents of the shown list.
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
import com.cyvirio.android.app.model.competition.Competition

class CompetitionAutoCompleteTextViewAdapter(
    context: Context,
    resource: Int,
    objects: java.util.ArrayList<Competition>
) : ArrayAdapter<Competition>(context, resource, objects), Filterable {


    private var mContext: Context? = null
    private var mLayoutResourceId = 0

    //this list will be in use
    private var mDepartments: java.util.ArrayList<Competition>? = null

    //we need another list to keep a copy of original data
    private var mDepartmentsAll: java.util.ArrayList<Competition>? = null

    init {
        mContext = context
        mLayoutResourceId = resource
        mDepartments = objects
        mDepartmentsAll = java.util.ArrayList(objects)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // The row layout comes from the resource id given at construction. The context must be
            // an Activity, because this cast sits outside the try.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // Failures while binding are printed and swallowed, and the view is returned regardless.
        try {
            val item: Competition? = getItem(position)
            val department: MaterialTextView = convertView!!.findViewById(R.id.tvDropdown)
            val rlDropDown: RelativeLayout = convertView.findViewById(R.id.rlDropDown)
            department.text = item?.name

            // alternate row colours
            if (position % 2 == 0) {
                // The colour follows the position in the filtered list, not in the original list:
                // the first match is more_dark_grey and the second is black.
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
                // The picked competition's name is the text written into the field, and it is
                // forced non-null.
                return (resultValue as Competition).name!!
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint produces empty results, which publishResults treats as "show
                // everything". For input "cu", "Cup Final" matches and "League Cup" does not. A
                // competition with a null name throws during matching.
                if (constraint != null) {
                    val suggestions: ArrayList<Competition> =
                        java.util.ArrayList<Competition>()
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
                // The loop keeps only Competition entries from the results. An empty result with a
                // non-null constraint leaves the list cleared, while a null constraint restores
                // all originals and invalidates the data set.
                mDepartments!!.clear()
                if (results.count > 0) {
                    // we have filtered results
                    for (`object` in results.values as List<*>) {
                        if (`object` is Competition) {
                            mDepartments!!.add(`object` as Competition)
                        }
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
