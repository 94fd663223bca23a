/*
 * Immutable value holding a movie's name, image URL and category text.
 */
package com.cyvirio.android.app.model

data class Movie
(
    val name: String,
    val imageUrl: String,
    val category: String

)
