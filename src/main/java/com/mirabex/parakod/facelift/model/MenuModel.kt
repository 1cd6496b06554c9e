/*
 * Converts a navigation id to text; a null id gives an empty string.
 */
package com.mirabex.parakod.facelift.model

fun DeepLinkNavigationModel.toIdString(): String{
    return id?.toString() ?: ""
}
