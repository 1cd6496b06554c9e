/*
 * Starts the user merge code flow. Both URL checks return false, so only a UserMergeCode target
 * selects this handler. handle asks the login manager to open the host app login and passes it a
 * callback. That callback launches the merge code screen through the auth navigation, using the
 * activity.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.auth

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class UserMergeCodeDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.UserMergeCode
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return false
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Because the delegate is lazy, Koin resolves the navigation only when the callback reads
        // it, not when handle runs.
        val navigation: FeatureAuthNavigation by activity.inject()
        PzLoginManager.openHostAppLogin {
            navigation.launchToGetUserMergeCode(activity)
        }
    }
}
