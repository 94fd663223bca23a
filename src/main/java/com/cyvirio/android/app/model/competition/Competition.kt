package com.cyvirio.android.app.model.competition

/**
 * A competition of the season with its rounds. Every parameter has a default, so Gson can build
 * it, and the app builds an "all competitions" entry with an empty id.
 */
data class Competition(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var round: ArrayList<Round> = arrayListOf()
)
