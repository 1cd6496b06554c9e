/*
 * Opens the personal information screen for links that pass the host and substring test, or for a
 * PersonalInformation target; checkDeeplink never matches. handle switches to the profile tab when
 * no target was given. It then launches the screen through the account navigation contract inside
 * loginIfNeeded, after postDelay(100).
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class PersonalInformationDeeplinkHandler : DeeplinkHandler {
  override fun checkDeeplink(url: Uri?): Boolean {
    // This always returns false, so this check never selects the handler. Only checkAdjust or
    // checkTarget can.
    return false
  }

  override fun checkAdjust(url: Uri?): Boolean {
    return url?.host == "h" && url.toString().contains("/kisisel-bilgilerim")
  }

  override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean = targetScreen is PazaramaTabTargetScreen.PersonalInformation

  override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
    if (targetScreen == null) {
      activity.navigateTab(PazaramaTab.PROFILE)
    }

    val featureAccountNavigation: FeatureAccountNavigation by activity.inject()
    // The delay is nested inside the login block, so it is scheduled only when that block runs.
    activity.loginIfNeeded {
      postDelay(100) {
        featureAccountNavigation.launchPersonalInformation(activity)
      }
    }
  }
}
