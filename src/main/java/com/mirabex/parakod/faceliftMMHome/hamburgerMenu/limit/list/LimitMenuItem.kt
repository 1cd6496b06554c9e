/*
 * Parcelable menu entry that can nest child entries, so a whole subtree travels in one Intent
 * extra; iconUrl holds a drawable resource id, not a URL.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitMenuItem(
    val text: String,
    val iconUrl: Int,
    val deeplinkId: String?,
    val key: String,
    val pageTitle: String,
    val sublist: List<LimitMenuItem>?,
):Parcelable
