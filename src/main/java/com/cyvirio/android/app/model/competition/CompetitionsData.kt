package com.cyvirio.android.app.model.competition

/**
 * The season's competitions sit under configurations.season. errors holds the service's error
 * text, e.g. one naming an expired token.
 */
data class CompetitionsData(
    var configurations: Configurations? = Configurations(),
    var errors: String? = null
)

data class Configurations(
    var season: Season? = Season()
)
