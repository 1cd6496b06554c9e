/*
 * Declares a deeplink handler whose default canHandle chooses one of three implementer checks,
 * while handle receives the URI or target screen together with the activity.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

interface DeeplinkHandler {

    /**
     * A non-null targetScreen takes precedence over the URI. A null url becomes the text "null",
     * which matches neither scheme, so it goes to checkDeeplink.
     */
    fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        val isAdjustQuery = url.toString().contains(DeeplinkConstants.ADJUST_DEEPLINK) ||
                url.toString().contains(DeeplinkConstants.ADJUST_MM_DEEPLINK)
        return if (targetScreen != null) {
            this.checkTarget(targetScreen)
        } else {
            if (isAdjustQuery) this.checkAdjust(url) else this.checkDeeplink(url)
        }
    }

    fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String? = null, isAdding: Boolean? = null)

    fun checkDeeplink(url: Uri?): Boolean

    fun checkAdjust(url: Uri?): Boolean

    fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean
}
