/*
 * Routes account deeplinks to screens. It accepts Adjust links whose host is "h" and paths
 * beginning with "/hesabim", and it never matches by target screen. In handle, the third path
 * segment picks one of three plus screens, and any other value falls back to the profile tab.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class AccountDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "h"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Paths such as "/hesabim/bildirimler" and "/hesabim/adreslerim" also pass this prefix
        // test.
        return url?.path?.startsWith("/hesabim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Koin resolves this lazily, so the else branch never looks it up.
        val plusNavigation: FeaturePlusNavigation by activity.inject()
        val pathSegments = justDeeplinkUrl?.pathSegments
        // Index 2 is the third segment: "/hesabim/a/yonet" gives [hesabim, a, yonet], so "yonet"
        // is chosen. A null URL or fewer than three segments gives null and reaches the else
        // branch.
        val currentPageSegment = pathSegments?.getOrNull(2)
        when (currentPageSegment) {
            "plan-degistir" -> {
                // This branch and the "yonet" branch differ only in the first argument.
                plusNavigation.launch(true, activity, PazaramaTabTargetScreen.PlusManage)
            }

            "yonet" -> {
                plusNavigation.launch(false, activity, PazaramaTabTargetScreen.PlusManage)
            }

            "kazanclarim" -> {
                plusNavigation.launch(activity, PazaramaTabTargetScreen.PlusEarning, plusUrl = null)
            }

            else -> {
                activity.navigateTab(PazaramaTab.PROFILE)
            }
        }
    }
}
