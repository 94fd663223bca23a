package com.cyvirio.android.app.model.login

/**
 * What the signed-in user may do. A non-empty match_official_person_id makes the user a match
 * official; developer "1" shows the server settings.
 */
data class Permissions(
    var match_official_person_id: String? = null,
    var broadcast: String? = null,
    var developer: String? = null,
    var eservice: ArrayList<Eservice>? = arrayListOf()
)
