/*
 * A serializable list row holding the display text and two code strings.
 */
package com.mirabex.hub.ui.list.genericList

import java.io.Serializable

data class GenericListItemModel(
    var text: String? = "",
    var code: String? = "",
    var code2: String? = "",
) : Serializable
