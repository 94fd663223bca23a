package com.cyvirio.android.app.model.season

/**
 * A season; startDate and endDate are "yyyy-MM-dd".
 */
data class Season(
    var seasonId: String? = null,
    var name: String? = null,
    var startDate: String? = null,
    var endDate: String? = null
)
