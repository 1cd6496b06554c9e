/*
 * Routes assistant deep links, adjust links and Assistant tab targets to a web view that shows the
 * digital assistant. handle switches to the profile tab only when no target screen is given, then
 * waits 100 ms before checking login. A logged-in user first gets fresh tokens, and any other user
 * goes through loginIfNeeded. Both paths end in launchAssistant, which receives the original
 * target screen.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class PzAssistantDeeplinkHandler : DeeplinkHandler {

    /**
     * Matches any path containing "dijital-asistan" anywhere, such as "/a/dijital-asistan/b", but
     * "/mobile-chat-bot" must match exactly; a null url or path gives false.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.contains("dijital-asistan") == true ||
        url?.path == "/mobile-chat-bot"

    /**
     * Host and path must both match exactly, so "/dijital-asistan/x" on host "h" is rejected.
     */
    override fun checkAdjust(url: Uri?) = (url?.host == "h" && url?.path == "/dijital-asistan")

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.Assistant

    override fun handle(
            justDeeplinkUrl: Uri?,
            targetScreen: PazaramaTabTargetScreen?,
            activity: PzBaseActivity,
            bannerTitle: String?,
            isAdding: Boolean?
    ) {

        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }

        // The login check and the launch run after the delay, not within the handle call.
        postDelay(100L) {
            if (PzLoginManager.isLogin())
                // The launch is passed as the success continuation, so it runs only after new
                // tokens are saved.
                refreshTokenAndContinue { launchAssistant(activity, targetScreen) }
            else
                activity.loginIfNeeded { launchAssistant(activity, targetScreen) }
        }
    }

    private fun launchAssistant(activity: PzBaseActivity, targetScreen: PazaramaTabTargetScreen?) {
        // Resolved from Koin on each launch.
        val contract = KoinJavaComponent.inject<FeatureSharedPlatformContract>(FeatureSharedPlatformContract::class.java).value
        val uri = Uri.parse(PazaramaContainer.pazaramaAssistanUrl)
        PzDataManager.pazaramaAppTextKeys
        // The title is looked up under the key "DIGITAL_ASSISTANT" and is also given the bundled
        // string resource.
        contract.launchWebView(
            activity,
            getLocaleText("DIGITAL_ASSISTANT", str(R.string.pz_pazarama_digital_assistant)),
            uri,
            targetScreen = targetScreen
        )
    }

    // asistan'a erişmeden önce accessToken yenile, olmazsa çıkış yap.
    private fun refreshTokenAndContinue(onDone: () -> Unit) {
        val authManager = KoinJavaComponent.inject<AuthManagerContract>(AuthManagerContract::class.java)
        val authNavigation = KoinJavaComponent.inject<FeatureAuthNavigation>(FeatureAuthNavigation::class.java)
        // On success, the three tokens are stored before onDone runs. On failure with a true flag,
        // the user is logged out and then sent to login. With a false flag nothing happens, and
        // the assistant stays closed.
        authManager.value.getFreshTokens(
            onSuccess = { (accessToken, refreshToken, idToken) ->
                PzLoginManager.saveToken(accessToken, refreshToken, idToken)
                onDone()
            },
            onFailure = {
                if (it) {
                    PzLoginManager.logout {
                        authNavigation.value.openLogin { }
                    }
                }
            }
        )
    }

}
