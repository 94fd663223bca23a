package com.cyvirio.android.app.model.home

/**
 * img is the image row id; url opens when the sponsor is tapped.
 */
data class Sponsor(
    var img: String? = null,
    var url: String? = null
)
