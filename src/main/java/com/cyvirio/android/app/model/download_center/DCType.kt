/*
 * Gson fills this group from JSON with its rn value, a name and an attachment list, and it also
 * keeps a local boolean flag.
 */
package com.cyvirio.android.app.model.download_center

import com.google.gson.annotations.SerializedName

/**
 * isExpandable has no SerializedName, so Gson matches it by field name and it stays false
 * otherwise.
 */
data class DCType(
    @SerializedName("rn")
    var rn: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("attach")
    var attach: ArrayList<Attach> = arrayListOf(),

    var isExpandable: Boolean = false,
)
