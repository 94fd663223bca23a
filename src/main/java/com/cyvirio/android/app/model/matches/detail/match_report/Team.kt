package com.cyvirio.android.app.model.matches.detail.match_report

/**
 * One club of a match line-up: starting players, substitutes and team officials.
 */
data class Team(
    var name: String? = null,
    var formation: String? = null,
    var active: Active? = Active(),
    var substitute: Substitute? = Substitute(),
    var official: ArrayList<Official> = arrayListOf()
)
