/*
 * Builds image request URLs by appending query parameters to the base addresses in the companion
 * object. Those bases are mutable vars, so a change to them affects every URL built afterward.
 */
package com.cyvirio.android.app.utils

import android.util.Log
import java.net.URLEncoder

class Constants {
    fun getClubImage(type: String, clubId: String, width: String = ""): String {
        var url: String = ""
        // An empty width, which is the default, leaves out the &w= parameter.
        if (width.length == 0) {
            url = URL_LOAD_IMAGES + "type=" + type + "&id=" + clubId
        } else {
            url = URL_LOAD_IMAGES + "type=" + type + "&id=" + clubId + "&w=" + width
        }
        return url
    }

    fun getMyImage(type: String, userId: String): String {
        // The current time in milliseconds goes into the query, so repeated calls for the same
        // user give distinct URLs.
        val time = System.currentTimeMillis()
        val url: String
        url = URL_LOAD_IMAGES + "type=" + type + "&id=" + userId + "&time=" + time
        Log.e("user image url", url)
        return url
    }

    fun getNTImage(Id: String): String {
        val url: String
        url = URL_LOAD_IMAGES + "type=nteam&id=" + Id
        return url
    }

    fun getSponsorURL(): String {
        return URL_LOAD_IMAGES + "type=SYS&id=SPONSORS"
    }

    fun getCropURL(url: String, width: String): String {
        // The url is percent-encoded so its own query characters stay inside the url parameter.
        // width is used as both the name and the value, so width 200 gives &200=200.
        return "http://www.cyvirio.ae/api/image_resize.php?url=" + URLEncoder.encode(url, "UTF-8") + "&" + width + "=" + width
    }

    companion object {
        var URL = "https://www.fanet.ae/cyvirio/webServices/Mobile/MobileServices.asmx/"
        var URL_PENDING_ASSIGNMENT = "https://fanet.ae/cyvirio/aspx/public/RefereeAssignConfirm.aspx?id="
        var URL_LOAD_IMAGES = "https://fanet.ae/cyvirio/img.ashx?"
        var OS = "android"
        var versionCode = "62"
    }
}
