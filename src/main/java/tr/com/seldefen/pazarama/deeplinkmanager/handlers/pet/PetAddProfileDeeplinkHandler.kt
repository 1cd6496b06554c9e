/*
 * Recognises links for adding a pet profile and opens that screen. Each check method tests one
 * input: a link on host "x", a link path, or a tab target screen. When no target screen came in,
 * handle first switches to the home tab, then starts the profile flow inside loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.pet

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PetAddProfileDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        // A null url becomes the string "null" here, so it never matches; paths containing
        // "/petekle/mama" are left for PetFoodDeeplinkHandler.
        return url?.host.toString() == "x" && url.toString()
            .contains("/petekle") && !url.toString().contains("/petekle/mama")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/pet/ekle") ?: false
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
            navigation.launchPetProfile(activity, null)
        }
    }
}
