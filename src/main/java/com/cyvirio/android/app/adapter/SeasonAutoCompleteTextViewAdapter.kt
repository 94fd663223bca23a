/*
 * Supplies Season rows to an autocomplete dropdown and narrows them by a case-insensitive prefix
 * match on the season name. mDepartments is the same list handed to ArrayAdapter, so it is what
 * the dropdown shows, while mDepartmentsAll is a separate copy that every filter pass searches.
 * Filtering builds matches in performFiltering, which Filter runs off the main thread, and
 * publishResults then rewrites mDepartments in place and notifies the adapter. getView needs the
 * context to be an Activity because it takes the inflater from it.
 */
package com.cyvirio.android.app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.season.Season

class SeasonAutoCompleteTextViewAdapter(context: Context, private var mLayoutResourceId: Int, objects: ArrayList<Season>) :
    ArrayAdapter<Season?>(context, mLayoutResourceId, objects),
    Filterable {
    private var mContext: Context
    /**
     * Live backing list of the adapter, emptied and refilled by publishResults.
     */
    private var mDepartments: ArrayList<Season>
    /**
     * Full list that every filter pass searches, whatever the dropdown currently shows.
     */
    private var mDepartmentsAll: ArrayList<Season>

    init {
        mContext = context
        mDepartments = objects
        // A copy, so clearing mDepartments during filtering cannot also empty the source of
        // suggestions.
        mDepartmentsAll = ArrayList(objects)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            // The Activity cast sits outside the try, so a non-Activity context throws here.
            val layoutInflater: LayoutInflater = (mContext as Activity).getLayoutInflater()
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)!!
        }
        // Any failure while binding, such as a missing view id, is printed and the row is returned
        // as inflated.
        try {
            val itemObj: Season? = getItem(position)
            val viewHolder: TextView = convertView.findViewById<View>(R.id.tvDropdown) as MaterialTextView
            val background = convertView.findViewById<RelativeLayout>(R.id.rlDropDown)
            viewHolder.text = itemObj?.name

            // Rows alternate shades: positions 0 and 2 get dark grey, positions 1 and 3 get black.
            if (position % 2 == 0) {

                val color: Int = getContext().getResources().getColor(R.color.more_dark_grey)
                background.setBackgroundColor(color)
            } else {
                val color: Int = getContext().getResources().getColor(R.color.black)
                background.setBackgroundColor(color)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // Text placed in the field when a suggestion is picked; a null name throws here.
                return (resultValue as Season).name!!
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null constraint leaves count at 0, which publishResults treats as a request to
                // restore the full list.
                if (constraint != null) {
                    val departmentsSuggestion: MutableList<Season> = ArrayList()
                    for (department in mDepartmentsAll) {
                        // Typing "sum" matches "Summer" because both sides are lowercased; a
                        // season with a null name makes the `!!` throw.
                        if (department.name?.lowercase()
                                ?.startsWith(constraint.toString().lowercase())!!
                        ) {
                            departmentsSuggestion.add(department)
                        }
                    }
                    results.values = departmentsSuggestion
                    results.count = departmentsSuggestion.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mDepartments.clear()
                // Only Season entries are copied back, because results.values is untyped.
                if (results.count > 0) {
                    val filterList = results.values as List<*>
                    for (`object` in filterList) {
                        if (`object` is Season) {
                            mDepartments.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mDepartments.addAll(mDepartmentsAll)
                    // Reached only when there is no constraint; a non-null constraint with no
                    // matches leaves the list empty.
                    notifyDataSetInvalidated()
                }
            }
        }
    }


}
