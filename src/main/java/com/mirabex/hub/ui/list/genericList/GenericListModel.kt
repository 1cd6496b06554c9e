/*
 * Serializable settings for the generic list screen, passed through an intent: the title, the
 * search and info flags, and the rows.
 */
package com.mirabex.hub.ui.list.genericList

import java.io.Serializable

data class GenericListModel(
    var isSearch: Boolean = false,
    var isInfoText: Boolean = false,
    var infoText: String? = "",
    var backButton: Int = 0,
    var screenTitle: String? = "",
    var List: ArrayList<GenericListItemModel>,
) : Serializable
