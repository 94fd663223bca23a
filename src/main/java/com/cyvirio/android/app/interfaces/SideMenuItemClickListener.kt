package com.cyvirio.android.app.interfaces

/**
 * Told the id of the side-menu item tapped.
 */
interface SideMenuItemClickListener {
    fun onSideMenuItemClick(pos: Int)
}
