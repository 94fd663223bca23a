package com.cyvirio.android.app.model.home

/**
 * One home highlight. type names what it shows and what a tap opens ("pic", "vid", "video",
 * "news"); the guids are image row ids.
 */
data class HomeR(
    var url: String? = null,
    var type: String? = null,
    var title: String? = null,
    var backgroundGuid: String? = null,
    var detailGUID: String? = null,
    var newsId: String? = null
)
