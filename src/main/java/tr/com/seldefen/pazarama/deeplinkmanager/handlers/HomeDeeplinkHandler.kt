/*
 * Recognises home-page links and Home target screens, and opens the home navigation feature. Links
 * on any host containing "pazaramatatil.com" are rejected by both URL checks.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class HomeDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A null url or host makes the second comparison null rather than false, so the check
        // fails.
        return url?.host?.contains("homepage") == true && url?.host?.contains("pazaramatatil.com") == false
    }

    /**
     * A path of "/kampanyalar/abc" matches through startsWith, but "/homepage/x" does not, because
     * the last two checks need an exact path.
     */
    override fun checkDeeplink(url: Uri?): Boolean =
        (url?.path?.startsWith("/kampanyalar") == true || url?.path.equals("/")
                || url?.path.equals("/homepage")) && url?.host?.contains("pazaramatatil.com") == false

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Home
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // With a non-null target such as Home, the tab is left unchanged before the launch.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME)
        }
        val contract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeaturePazaramaNavigation>()
        }
        // This passes finishCurrent = true on every call, whatever isAdding holds.
        contract.launch(activity, finishCurrent = true)
    }
}
