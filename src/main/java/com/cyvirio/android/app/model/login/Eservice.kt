package com.cyvirio.android.app.model.login

/**
 * An e-service the user may open; serviceCode asks the service for a session.
 */
data class Eservice(
    var nameEn: String? = null,
    var nameAr: String? = null,
    var serviceCode: String? = null
)
