/*
 * Publishes deep link requests as LiveData: each accepted call wraps the details and hub into a
 * new DeeplinkNavigation and sets it as the current value.
 */
package com.mirabex.parakod.facelift.deeplink

import androidx.lifecycle.MutableLiveData

/**
 * Generic [DeepLinkNavigationOwner] implementation.
 *
 * - [deeplinkModel] holds the [DeeplinkNavigation] emitted by [postNavigation].
 */
class DefaultDeepLinkNavigationOwner : DeepLinkNavigationOwner {
    override val deeplinkModel = MutableLiveData<DeeplinkNavigation?>()

    override fun navigateToDeepLink(
        navigationDetails: DeeplinkNavigationDetails?,
        hub: DeeplinkNavigationHub?,
    ) {
        // Null details or a null screenId return early and leave the previously posted value in
        // place.
        val screenId = navigationDetails?.screenId ?: return
        deeplinkModel.value =
            DeeplinkNavigation(
                screenId = screenId,
                objectId = navigationDetails.objectId,
                hub = hub,
                extra = navigationDetails.extra,
                flag = navigationDetails.flag,
                extras = navigationDetails.extras,
                options = navigationDetails.options,
            )
    }
}
