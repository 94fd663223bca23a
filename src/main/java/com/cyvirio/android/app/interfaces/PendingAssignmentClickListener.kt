package com.cyvirio.android.app.interfaces

import com.cyvirio.android.app.model.match_assignment.Assign

/**
 * Told an action on an assignment row: 1 detail, 2 edit, 3 check players, 4 mark entry,
 * 5 calendar, 6 mark exit.
 */
interface PendingAssignmentClickListener {
    fun onAssignmentClickAction(action: Int, data: Assign?)
}
