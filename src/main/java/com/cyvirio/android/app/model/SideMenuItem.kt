/*
 * Immutable side menu entry; make a changed selection state with copy().
 */
package com.cyvirio.android.app.model

data class SideMenuItem(
    val id: Int,
    val img: Int,
    val title: String,
    val isSelected: Boolean

)
