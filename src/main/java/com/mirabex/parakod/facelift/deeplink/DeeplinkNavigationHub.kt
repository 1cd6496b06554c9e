package com.mirabex.parakod.facelift.deeplink

import com.mirabex.parakod.facelift.base.ActivityNavigation

/** Resolves a deep link screen to the activity that shows it; null when it has none here. */
interface DeeplinkNavigationHub {
    fun resolveNavigation(
        destinationScreen: DeeplinkNavigationScreen,
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation?
}
