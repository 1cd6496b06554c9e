/*
 * Members of WalletApplication that need classes still on the exclusion list (DeepLinkManager,
 * WatchManager): they enter the build with them, and can move into WalletApplication then.
 */
package com.mirabex.parakod.maximum_wallet

import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.resolveDeepLink
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.watchItems.services.WatchManager

/**
 * Opens what a home (magenta) or hamburger menu item points at, over the activity on screen: an
 * item marked with a popup shows its message; else its page id goes through DeepLinkManager (as
 * the other menu screens do), else its link through the deep link service. The callers pass true
 * from the home menu and false from the hamburger menu; nothing in the tree says more of it.
 */
fun WalletApplication.navigateToMaxiPazarama(item: MaxiPazaramaMenuModel, fromHomeMenu: Boolean) {
    val activity = MyLifecycleHandler.currentActivity?.get() ?: return
    val id = item.deeplink?.id
    val url = item.deeplink?.url
    when {
        item.isPopupVisible == true -> activity.showOneButtonDialog(item.popUpMessage)
        id != null -> {
            deepLinkId = id.toString()
            DeepLinkManager(activity).navigateToDeepLink()
        }
        !url.isNullOrEmpty() -> resolveDeepLink(activity, url)
    }
}

private var watchManager: WatchManager? = null

/** The one bridge to the watch app (the Wearable message client), made on first use. */
fun WalletApplication.getWatchManager(): WatchManager =
    watchManager ?: WatchManager(this).also { watchManager = it }
