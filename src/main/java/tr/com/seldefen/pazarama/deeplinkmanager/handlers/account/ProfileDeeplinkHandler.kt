/*
 * Opens the profile screen for paths under "/hesabim/ayarlar/profil" or for a Profile target, and
 * checkAdjust never selects it. handle switches to the profile tab when no target was given. It
 * then runs a delayed launch inside loginIfNeeded.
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

class ProfileDeeplinkHandler : DeeplinkHandler {
  override fun checkDeeplink(url: Uri?): Boolean {
    // This is a prefix match, so deeper paths such as "/hesabim/ayarlar/profil/x" also match. A
    // null url or path gives false.
    return url?.path?.startsWith("/hesabim/ayarlar/profil") ?: false
  }

  override fun checkAdjust(url: Uri?): Boolean {
    return false
  }

  override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean = targetScreen is PazaramaTabTargetScreen.Profile

  override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
    // A given target screen skips the tab switch and goes straight to the login-guarded launch.
    if (targetScreen == null) {
      activity.navigateTab(PazaramaTab.PROFILE)
    }

    val featureAccountNavigation: FeatureAccountNavigation by activity.inject()
    activity.loginIfNeeded {
      postDelay(100) {
        featureAccountNavigation.launchProfile(activity)
      }
    }
  }
}
