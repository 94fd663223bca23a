/*
 * Gson wrapper mapping the JSON "root" key to the token package's Root type.
 */
package com.cyvirio.android.app.model

import com.google.gson.annotations.SerializedName
import com.cyvirio.android.app.model.token.Root

data class MainRoot(
    @SerializedName("root")
    var root: Root? = Root()
)
