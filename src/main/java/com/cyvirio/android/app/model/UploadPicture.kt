/*
 * Mutable upload request fields, all nullable and null by default, including base64-encoded
 * picture data.
 */
package com.cyvirio.android.app.model

data class UploadPicture(

    var token: String? = null,
    var json: String? = null,
    var lang: String? = null,
    var comments: String? = null,
    var fileName: String? = null,
    var data_base64: String? = null,
    var user_id: String? = null
)
