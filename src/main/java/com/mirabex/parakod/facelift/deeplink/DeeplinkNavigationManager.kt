/*
 * Turns a deep link model into an activity launch. The screen id is first matched to a
 * DeeplinkNavigationScreen, then the model's hub resolves that screen to an ActivityNavigation. An
 * explicit Intent is built from that navigation and started, with a request code when the
 * navigation carries one. If any of these steps yields nothing, the model goes to DeepLinkManager
 * through fallbackToDeepLink. The Activity and Fragment entry points run the same steps in the
 * same order and differ only in which component starts the Intent.
 */
package com.mirabex.parakod.facelift.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager

object DeeplinkNavigationManager {
    /**
     * Stores the screen id on the application instance before either DeepLinkManager call. With an
     * objectId, it opens the transactions menu for that id and extra; with no objectId, it runs
     * the generic deep link route.
     */
    private fun fallbackToDeepLink(activity: Activity, model: DeeplinkNavigation) {
        WalletApplication.instance.deepLinkId = model.screenId
        model.objectId?.let { objectId ->
            DeepLinkManager(activity).openTransactionsMenu(objectId, model.extra)
        } ?: DeepLinkManager(activity).navigateToDeepLink()
    }

    /**
     * Resolves a deep link model into an [ActivityNavigation] and starts it, falling back to
     * [DeepLinkManager] when the screen is unknown or no navigation is resolved.
     */
    fun navigateFromActivity(
        activity: Activity,
        model: DeeplinkNavigation,
    ) {
        // An id with no matching constant, for example "105", never reaches the hub and goes
        // straight to the fallback.
        val destinationScreen =
            DeeplinkNavigationScreen.findById(model.screenId) ?: run {
                fallbackToDeepLink(activity, model)
                return
            }
        // A null hub gives a null navigation, which reaches the fallback below just as an
        // unresolved screen does.
        val navigation = model.hub?.resolveNavigation(destinationScreen, model.objectId, model.extra)
        val intent = buildNavigationIntent(activity, navigation)
        if (intent != null) {
            val requestCode = navigation?.requestCode
            if (requestCode == null) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } else {
            fallbackToDeepLink(activity, model)
        }
    }

    /**
     * Fragment overload of [navigateFromActivity]. Uses `fragment.startActivityForResult` so the
     * child activity's result is delivered back to the Fragment rather than to its host Activity.
     */
    fun navigateFromFragment(
        fragment: Fragment,
        model: DeeplinkNavigation,
    ) {
        val destinationScreen =
            DeeplinkNavigationScreen.findById(model.screenId) ?: run {
                // requireActivity throws if the fragment is not attached to an activity, so this
                // path needs an attached fragment even when it only falls back.
                fallbackToDeepLink(fragment.requireActivity(), model)
                return
            }
        val navigation = model.hub?.resolveNavigation(destinationScreen, model.objectId, model.extra)
        val intent = buildNavigationIntent(fragment.requireActivity(), navigation)
        if (intent != null) {
            val requestCode = navigation?.requestCode
            if (requestCode == null) {
                fragment.startActivity(intent)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        } else {
            fallbackToDeepLink(fragment.requireActivity(), model)
        }
    }

    private fun buildNavigationIntent(
        context: Context,
        navigation: ActivityNavigation?,
    ): Intent? {
        if (navigation == null) return null
        return Intent(context, navigation.activityClass).apply {
            navigation.extras?.let { putExtras(it) }
        }
    }
}
