/*
 * Dropdown adapter for an AutoCompleteTextView that lists club seasons by name, with an image per
 * season and alternating row backgrounds. Filtering matches names by case-insensitive prefix
 * against a fixed snapshot of the original items, and publishResults rewrites the visible list in
 * place. The visible list is the same list passed to the ArrayAdapter, so what getItem returns
 * follows each published filter result. The context must be an Activity, because rows are inflated
 * from its layoutInflater.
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
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.season_club.ClubSeason
import com.cyvirio.android.app.utils.Constants
import java.util.Locale

class ClubSeasonAutoCompleteTextViewAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<ClubSeason>
) : ArrayAdapter<ClubSeason>(context, resource, objects), Filterable {

    /**
     * Kept only to reach the Activity's layoutInflater and resources.
     */
    private val mContext: Context
    private val mDepartments: MutableList<ClubSeason>
    private val mDepartmentsAll: MutableList<ClubSeason>
    private val mLayoutResourceId: Int

    init {
        mContext = context
        // Holds the very list handed to the ArrayAdapter, so clearing or refilling it changes the
        // adapter's items directly.
        mDepartments = objects
        // Copied once at construction; every filter pass searches this unchanging snapshot, never
        // the visible list it rewrites.
        mDepartmentsAll = ArrayList(objects)
        mLayoutResourceId = resource
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // Throws ClassCastException when the adapter was built with a non-Activity context.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val dropDown = getItem(position)
            val tvDropDown = convertView!!.findViewById<MaterialTextView>(R.id.tvDropdown)
            val rlDropDown = convertView.findViewById<LinearLayout>(R.id.rlDropDown)
            val imgClub = convertView.findViewById<ImageView>(R.id.imgClub)

            tvDropDown.text = dropDown?.name

            imgClub.let {
                Picasso.get().load(Constants().getClubImage("org", dropDown?.id.toString(),"100")).centerCrop().fit().into(
                    it
                )
            }
            // Alternates row colours by position: position 0 is more_dark_grey, position 1 black,
            // position 2 more_dark_grey again.
            if(position % 2 == 0){
                rlDropDown.setBackgroundColor(mContext.resources?.getColor(R.color.more_dark_grey)!!.toInt())
            }else{
                rlDropDown.setBackgroundColor(mContext.resources?.getColor(R.color.black)!!.toInt())
            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }
        return convertView!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // Places the chosen season's name in the text field; a season with a null name
                // throws here.
                return (resultValue as ClubSeason).name!!
            }

            /**
             * A null constraint returns empty results with count 0, which publishResults treats as
             * a request to show everything.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val department: MutableList<ClubSeason> = java.util.ArrayList()
                    for (dep in mDepartmentsAll) {
                        // Default-locale prefix match: with names "North FC" and "south fc", the
                        // constraint "no" keeps only "North FC", and "S" keeps only "south fc".
                        if (dep.name?.lowercase(Locale.getDefault())!!
                                .startsWith(constraint.toString().lowercase(Locale.getDefault()))) department.add(dep)
                    }
                    filterResults.values = department
                    filterResults.count = department.size
                }
                return filterResults
            }

            /**
             * The visible list is cleared first. With matches it is refilled and observers are
             * notified. With a null constraint the full snapshot is restored and the data marked
             * invalidated. A non-null constraint with no matches leaves the list empty.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mDepartments.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is ClubSeason) mDepartments.add(`object`)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    mDepartments.addAll(mDepartmentsAll)
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
