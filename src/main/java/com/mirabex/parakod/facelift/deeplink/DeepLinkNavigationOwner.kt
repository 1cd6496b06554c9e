package com.mirabex.parakod.facelift.deeplink

import androidx.lifecycle.LiveData

/** Posts the deep links that its screen is to follow. */
interface DeepLinkNavigationOwner {
    val deeplinkModel: LiveData<DeeplinkNavigation?>

    fun navigateToDeepLink(
        navigationDetails: DeeplinkNavigationDetails?,
        hub: DeeplinkNavigationHub?,
    )
}
