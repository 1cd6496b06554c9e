/*
 * Recognises links to the pet home page and opens the pet list. The path must be exactly "/pet",
 * so "/pet/ekle" falls to PetAddProfileDeeplinkHandler instead. When no target screen was given,
 * handle moves to the home tab first, then launches the feature with an empty PetListResponse.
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

class PetDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "x" && url?.path == "/pet" && url?.path?.contains("/petekle/mama") ==false
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path == "/pet" && url?.path?.contains("/petekle/mama") ==false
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
        // Unlike the add and food handlers, this launch is not wrapped in loginIfNeeded; the lazy
        // navigation is resolved on this first access.
        navigation.launch(activity, PetListResponse())

    }
}
