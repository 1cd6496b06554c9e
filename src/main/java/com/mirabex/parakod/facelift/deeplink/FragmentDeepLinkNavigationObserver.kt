package com.mirabex.parakod.facelift.deeplink

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** Follows the deep links that an owner posts, from [fragment] (results come back to it). */
class FragmentDeepLinkNavigationObserver(private val fragment: Fragment) {
    fun observe(lifecycleOwner: LifecycleOwner, owner: DeepLinkNavigationOwner) {
        owner.deeplinkModel.observe(lifecycleOwner) { model ->
            model?.let { DeeplinkNavigationManager.navigateFromFragment(fragment, it) }
        }
    }
}
