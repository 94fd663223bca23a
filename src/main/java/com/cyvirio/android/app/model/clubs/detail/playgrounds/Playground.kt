/*
 * Gson model for one playground; every field is a nullable string, and build year and capacity
 * default to "-" instead of null.
 */
package com.cyvirio.android.app.model.clubs.detail.playgrounds

import com.google.gson.annotations.SerializedName

data class Playground(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("fullname")
    var fullname: String? = null,
    @SerializedName("shortname")
    var shortname: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("club_id")
    var clubId: String? = null,
    @SerializedName("build_year")
    var buildYear: String? = "-",
    @SerializedName("capacity")
    var capacity: String? = "-",
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("location_latlng")
    var location: String? = null
)
