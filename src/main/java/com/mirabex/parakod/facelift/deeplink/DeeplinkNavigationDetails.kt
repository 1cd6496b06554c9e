package com.mirabex.parakod.facelift.deeplink

import android.os.Bundle

/**
 * A clicked deep link of a menu or a card component: its screen id, object id and extra, the
 * popup that may come before it, and the banner link that it may carry.
 */
data class DeeplinkNavigationDetails @JvmOverloads constructor(
    val screenId: String?,
    val objectId: Int? = null,
    val extra: String? = null,
    val popUpMessage: String? = null,
    val isPopupVisible: Boolean? = null,
    val bannerDeeplinkUrl: String? = null,
    val flag: Int? = null,
    val extras: Bundle? = null,
    val options: Bundle? = null,
)
