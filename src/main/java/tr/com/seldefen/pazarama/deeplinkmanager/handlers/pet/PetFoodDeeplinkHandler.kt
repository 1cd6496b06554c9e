/*
 * Recognises links to the pet food step and opens it. Host "x" links match when "/petekle/mama"
 * appears anywhere in the path, while plain links match only when the path starts with it. When no
 * target screen was given, handle moves to the home tab, then opens the food screen inside
 * loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.pet

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PetFoodDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "x" && url?.path?.contains("/petekle/mama") == true
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // A null url or path yields false through the elvis. A path "/a/petekle/mama" on host "x"
        // passes the contains test in checkAdjust but fails this prefix test.
        return url?.path?.startsWith("/petekle/mama") ?: false
    }


    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PetHomePage
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }
        val navigation: FeaturePetNavigation by activity.inject()
        activity.loginIfNeeded {
            navigation.launchPetProfileFood(activity, PetListResponse(), true)
        }

    }
}
