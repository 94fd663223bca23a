/*
 * Pairs a tab title, empty by default, with an optional icon number.
 */
package com.cyvirio.android.app.model.matches.detail

data class MatchDetailTabs(
    val title: String? = "",
    val icon: Int? = null
)
