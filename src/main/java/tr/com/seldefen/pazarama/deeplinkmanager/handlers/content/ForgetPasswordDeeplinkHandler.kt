/*
 * Sends password reset links to the activity's openUrl extension after rewriting the app scheme to
 * the web base URL. No target ever selects it. It is chosen only by a path starting with
 * "/sifremi-unuttum" or a host equal to "sifremi-unuttum".
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.content

import android.net.Uri
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class ForgetPasswordDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/sifremi-unuttum") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // toString turns a null host into "null", which never equals the expected host.
        return url?.host.toString() == "sifremi-unuttum"
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (justDeeplinkUrl != null) activity.openUrl(
            justDeeplinkUrl.toString().replace("pazarama.app://", PazaramaContainer.pazaramaUrl + "/")
        )
    }
}
