/*
 * Fills a filterable dropdown of Country entries. getView draws each row with the country name on
 * alternating backgrounds, and getFilter narrows the rows as the user types. Two lists are kept.
 * mDepartmentsAll is a fixed copy of the starting countries. mDepartments is the very list handed
 * to ArrayAdapter, so publishResults rewrites it in place and the adapter then shows the new
 * contents. Every filter pass searches the full copy, so both narrowing and widening the query
 * start from the original set.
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

import com.google.android.material.textview.MaterialTextView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.country_code.Country

class CountryCodeAutoCompleteTextViewAdapter(
    context: Context,
    private var mLayoutResourceId: Int,
    objects: ArrayList<Country>
) : ArrayAdapter<Country>(context, mLayoutResourceId, objects), Filterable {

    /**
     * Copy taken once at construction; filtering always reads this and never the shrinking
     * displayed list.
     */
    private val mDepartmentsAll: java.util.ArrayList<Country> = java.util.ArrayList(objects)
    /**
     * Same list object that ArrayAdapter displays, so clearing and refilling it in publishResults
     * changes which rows are shown.
     */
    private var mDepartments: java.util.ArrayList<Country> = objects
    private var mContext: Context = context


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewn = convertView

        if (convertViewn == null) {
            // The adapter's context must be an Activity; any other Context makes this cast throw
            // before the row is built.
            val inflater: LayoutInflater = (mContext as Activity).layoutInflater
            convertViewn = inflater.inflate(mLayoutResourceId, parent, false)
        }

        try {
            val item: Country? = getItem(position)
            val textView = convertViewn!!.findViewById<MaterialTextView>(R.id.tvDropdown)
            val relativeLayoutDropDown = convertViewn.findViewById<RelativeLayout>(R.id.rlDropDown)

            textView.text = item?.name

            // Rows are striped by index: positions 0, 2 and 4 get more_dark_grey, while positions
            // 1 and 3 get black.
            if (position % 2 == 0)
                relativeLayoutDropDown.setBackgroundColor(context.resources?.getColor(R.color.more_dark_grey)!!)
            else
                relativeLayoutDropDown.setBackgroundColor(context.resources?.getColor(R.color.black)!!)

        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }


        return convertViewn
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // The picked country's name is the text placed into the input field.
                return (resultValue as Country).name!!
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val suggestion = java.util.ArrayList<Country>()
                    for (department in mDepartmentsAll) {
                        // This is a case-sensitive substring match, because ignoreCase is false.
                        if (department.name?.contains(constraint.toString(), false)!!) {
                            suggestion.add(department)

                        }
                    }

                    // An empty query returns the whole unfiltered list in its original order.
                    if (constraint.isEmpty()) {
                        suggestion.clear()
                        suggestion.addAll(mDepartmentsAll)
                    }
                    filterResults.values = suggestion
                    filterResults.count = suggestion.size
                }
                return filterResults

            }

            /**
             * A null constraint leaves count at 0 and values null, so it reaches the else branch,
             * which restores the full list.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mDepartments.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is Country) {
                            mDepartments.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null || constraint.isEmpty()) {
                    // no filter, add entire original list back in
                    mDepartments.addAll(mDepartmentsAll)
                    notifyDataSetInvalidated()
                }
            }
        }
    }


}
