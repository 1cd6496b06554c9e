package com.mirabex.parakod.facelift.deeplink

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/** Follows the deep links that an owner posts, from [activity]. */
class ActivityDeepLinkNavigationObserver(private val activity: Activity) {
    fun observe(lifecycleOwner: LifecycleOwner, owner: DeepLinkNavigationOwner) {
        owner.deeplinkModel.observe(lifecycleOwner) { model ->
            model?.let { DeeplinkNavigationManager.navigateFromActivity(activity, it) }
        }
    }
}
