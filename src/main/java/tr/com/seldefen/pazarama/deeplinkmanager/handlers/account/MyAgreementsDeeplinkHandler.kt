/*
 * Opens the agreements screen from an account link once the user is logged in. Only the two link
 * checks can match, since checkTarget returns false. For a link, handle first switches to the
 * profile tab, then calls launchMyAgreements through the injected account navigation once
 * loginIfNeeded calls back and postDelay runs.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import tr.com.seldefen.pazarama.constants.LoginScreenType
import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class MyAgreementsDeeplinkHandler(): DeeplinkHandler {


    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Tests the whole link text, query included, so ".../sozlesmelerim?a=1" does not match,
        // while checkDeeplink below tests only the path prefix.
        return url?.host == "h" && "$url".endsWith("/sozlesmelerim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/hesabim/sozlesmelerim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        // No target screen stands for the agreements, so only links reach this handler.
        return false
    }


    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,isAdding:Boolean?
    ) {
        if (targetScreen == null) activity.navigateTab(PazaramaTab.PROFILE)
        val accountNav by activity.inject<FeatureAccountNavigation>()
        // Unlike the other handlers here, passes LoginScreenType.Default and true explicitly.
        activity.loginIfNeeded(LoginScreenType.Default, true) {

            postDelay(100) {
                accountNav.launchMyAgreements(activity)
            }
        }
    }
}
