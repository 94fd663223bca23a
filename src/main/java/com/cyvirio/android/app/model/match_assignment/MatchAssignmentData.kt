/*
 * Wraps the match assignment response under its root key.
 */
package com.cyvirio.android.app.model.match_assignment

import com.google.gson.annotations.SerializedName

/**
 * The root property starts as a fresh MatchAssignmentRoot.
 */
data class MatchAssignmentData (

    @SerializedName("root") var root : MatchAssignmentRoot? = MatchAssignmentRoot()

)
