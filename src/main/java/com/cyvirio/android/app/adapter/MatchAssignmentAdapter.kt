/*
 * Binds Assign records to rows of official match assignments: venue, teams, competition, date,
 * time, a status colored from the record and a competition logo loaded by Picasso. Attendance
 * entry and exit values choose between mark buttons and read-only rows, while url and checkPlayers
 * decide whether the edit and check-players controls appear. Every tap goes to the
 * PendingAssignmentClickListener as a numeric action code plus the row's Assign. The caller's list
 * is changed in place by add, addAll and clear, each followed by a matching notify call.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemOfficialPendingAssignmentBinding
import com.cyvirio.android.app.interfaces.PendingAssignmentClickListener
import com.cyvirio.android.app.model.match_assignment.Assign
import com.cyvirio.android.app.utils.Constants

class MatchAssignmentAdapter(
    val context: Context?,
    private val list: ArrayList<Assign>?,
    private val listener: PendingAssignmentClickListener
) : RecyclerView.Adapter<MatchAssignmentAdapter.MyViewHolder>() {
    /**
     * Holds only the most recently inflated row; binding inside onBindViewHolder comes from
     * holder.itemView instead.
     */
    private lateinit var binding: ItemOfficialPendingAssignmentBinding

    inner class MyViewHolder(binding: ItemOfficialPendingAssignmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemOfficialPendingAssignmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = list?.get(position)
        val binding = ItemOfficialPendingAssignmentBinding.bind(holder.itemView)
        binding?.ground?.text = data?.playground
        binding?.team?.text = data?.teams
        binding?.competition?.text = data?.competitoin
        binding?.date?.text = data?.matchDate
        binding?.title?.text = data?.title
        // statusColor must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws while binding.
        binding?.status?.setTextColor(Color.parseColor(data?.statusColor))
        binding?.status?.text = data?.status
        binding?.time?.text = data?.matchTime
        binding?.attendaceDate?.text = data?.matchTime


        // The !! throws when data or competitionId is null, and after it the compiler treats data
        // as non-null, which is why later lines use data without ?.
        Picasso.get().load(Constants().getClubImage("competition", data?.competitionId!!))
            .error(R.drawable.ic_baseline_account_circle_24).placeholder(R.drawable.ic_baseline_account_circle_24).centerCrop()
            .fit().into(binding?.ivMatchItemHeaderLogo)

        var attendance: String? = data.attendance
        // Only the literal text "null", in any case, shows the mark button; a real null falls into
        // the else branch and shows the attendance row.
        if (attendance != null && attendance.equals("null", true)) {
            binding.markAttendance.visibility = View.VISIBLE
            binding.llAttendance.visibility = View.GONE
        } else {
            binding.markAttendance.visibility = View.GONE
            binding.markAttendanceOut.visibility = View.GONE
            binding.llAttendance.visibility = View.VISIBLE
            // This overwrites the match time that was put into attendaceDate above.
            binding.attendaceDate?.text = data.attendance

            // The exit check runs only once entry attendance is present, using the same "null"
            // text rule.
            attendance = data.attendanceExit
            if (attendance != null && attendance.equals("null", true)) {
                binding.markAttendanceOut.visibility = View.VISIBLE
                binding.llDismissal.visibility = View.GONE
            } else {
                binding.markAttendanceOut.visibility = View.GONE
                binding.llDismissal.visibility = View.VISIBLE
                binding.attendaceDismissal?.text = data.attendanceExit
            }
        }

        var editShow: String? = data.url
        // The edit control appears only for a non-null, non-empty url.
        if (editShow != null && editShow.isNotEmpty()) {
            binding.matchEdit.visibility = View.VISIBLE
        } else {
            binding.matchEdit.visibility = View.GONE
        }


        //Check players
        if (data.checkPlayers != null) {
            // Any non-null checkPlayers value shows the control, whatever its content.
            binding.checkPlayers.visibility = View.VISIBLE
        } else {
            binding.checkPlayers.visibility = View.GONE
        }

        // Each control sends a fixed code, with 1 for the detail image, so the listener tells taps
        // apart by number and not by view.
        binding.imgDetail.setOnClickListener { listener.onAssignmentClickAction(1, data) }
        //Update match
        binding.matchEdit.setOnClickListener { listener.onAssignmentClickAction(2, data) }
        //check players
        binding.checkPlayers.setOnClickListener { listener.onAssignmentClickAction(3, data) }
        //Mark attendance
        binding.markAttendance.setOnClickListener { listener.onAssignmentClickAction(4, data) }
        //calendar view
        binding.ivCalendar.setOnClickListener { listener.onAssignmentClickAction(5, data) }
        //mark exit
        binding.markAttendanceOut.setOnClickListener { listener.onAssignmentClickAction(6, data) }
    }

    /**
     * Appends one item at a time, so a batch of n items produces n separate insert notifications.
     */
    fun addAll(arrayClubs: ArrayList<Assign>) {
        for (club in arrayClubs) {
            add(club)
        }
    }

    fun add(club: Assign?) {
        list?.add(club!!)
        notifyItemInserted(list?.size!! - 1)
    }

    /**
     * Removes the head size times and then sends one range notification, e.g. 4 items lead to four
     * removeAt(0) calls and notifyItemRangeRemoved(0, 4); an empty list does nothing and a null
     * list throws.
     */
    fun clear() {
        val size = list?.size
        if (size!! > 0) {
            for (i in 0 until size) {
                list?.removeAt(0)
            }
            notifyItemRangeRemoved(0, size)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Using the position as the view type means no two positions share a type, while
     * onCreateViewHolder inflates the same layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
