package com.mirabex.parakod.facelift.deeplink

import android.os.Bundle

/**
 * A deep link to follow: the [screenId] (a [DeeplinkNavigationScreen] id or a [DeepLinkManager]
 * id), its object and extra, the [hub] that resolves the screen to an activity, and what the
 * intent carries.
 */
data class DeeplinkNavigation(
    val screenId: String,
    val objectId: Int? = null,
    val hub: DeeplinkNavigationHub? = null,
    val extra: String? = null,
    val flag: Int? = null,
    val extras: Bundle? = null,
    val options: Bundle? = null,
)
