package com.cyvirio.android.app.model.clubs.detail.teams

/**
 * A team group (age group) of a club. isEnable is set by the app: whether this device gets the
 * group's notifications; enable is the same flag.
 */
data class TeamGrp(
    var id: String? = null,
    var name: String? = null,
    var isEnable: Boolean? = false
) {
    var enable: Boolean
        get() = isEnable == true
        set(value) {
            isEnable = value
        }
}
