/*
 * Recognises points links and shows the points page in a web view after login. Unlike the
 * favourites, limits and messages handlers, it never switches tab. It passes MyPoints as the
 * target screen to the web view launch.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.basefeature.R
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class MyPointsDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host == "h" && url.toString().contains("/puanlarim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // A null url or path makes the safe-call chain null, and comparing it with true turns that
        // into false.
        return url?.path?.startsWith("/hesabim/puanlarim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.MyPoints
    }

    override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
        // Koin resolves this lazily, when launchWebView is first called inside the delayed lambda.
        val sharedContract: FeatureSharedPlatformContract by activity.inject()
        activity.loginIfNeeded {
            postDelay(100) {
                // The title comes from the MY_POINTS app text key through getLocaleText, which is
                // given the pz_account_points string resource. The page address is parsed from
                // PazaramaContainer.MY_POINTS_URL.
                sharedContract.launchWebView(
                    activity,
                    PzDataManager.pazaramaAppTextKeys.MY_POINTS.getLocaleText(activity.str(R.string.pz_account_points)),
                    Uri.parse(PazaramaContainer.MY_POINTS_URL),
                    null,
                    false,
                    true,
                    PazaramaTabTargetScreen.MyPoints
                )
            }
        }
    }
}
