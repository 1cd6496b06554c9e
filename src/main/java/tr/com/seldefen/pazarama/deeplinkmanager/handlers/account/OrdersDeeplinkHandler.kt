/*
 * Routes account links under four path prefixes to one orders screen and picks an OrderScreenType
 * from the path. checkDeeplink and checkAdjust decide whether a URL belongs here, and checkTarget
 * accepts an Orders target. handle switches to the profile tab when no target was given, then
 * launches the screen inside loginIfNeeded after postDelay(100).
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.models.OrderScreenType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class OrdersDeeplinkHandler : DeeplinkHandler {
  override fun checkDeeplink(url: Uri?): Boolean {
    // The prefixes are tried in turn, and the first hit returns true. A detail link such as
    // "/hesabim/siparislerim/detay" also passes this check.
    val isOrders = url?.path?.startsWith("/hesabim/siparislerim") ?: false
    if (isOrders) return true
    val isRefunds = url?.path?.startsWith("/hesabim/iadelerim") ?: false
    if (isRefunds) return true
    val isCancels = url?.path?.startsWith("/hesabim/iptallerim") ?: false
    if (isCancels) return true
    val isInsurances = url?.path?.startsWith("/hesabim/sigortaliurunler") ?: false
    if (isInsurances) return true


    return false
  }

  override fun checkAdjust(url: Uri?): Boolean {
    var isOrders = url?.path?.startsWith("h") ?: false && url?.path?.startsWith("/iadelerim") ?: false
    if (isOrders) return true
    isOrders = url?.path?.startsWith("/iptallerim") ?: false
    if (isOrders) return true
    isOrders = url?.path?.startsWith("/iadelerim") ?: false
    if (isOrders) return true

    // This last test looks at the whole URL string, so "/siparislerim" anywhere in it returns
    // true, even inside the query.
    isOrders = url.toString().contains("/siparislerim")
    return isOrders
  }

  override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean = targetScreen is PazaramaTabTargetScreen.Orders

  override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
    var tabPosition = justDeeplinkUrl.toString().substringAfter("?id=")

    // Only a link with no target switches to the profile tab first. A given target skips the tab
    // change.
    if (targetScreen == null) {
      activity.navigateTab(PazaramaTab.PROFILE)
    }

    // Removing "/hesabim" makes "/hesabim/iadelerim" and a bare "/iadelerim" map the same way.
    // "/hesabim/siparislerim" leaves "/siparislerim", which matches no branch and gives a null
    // type.
    val path = justDeeplinkUrl?.path?.removePrefix("/hesabim").orEmpty()
    val checkType = when {
      path.startsWith("/iadelerim") -> {
        OrderScreenType.REFUND
      }
      path.startsWith("/iptallerim") -> {
        OrderScreenType.CANCEL
      }
      path.startsWith("/sigortaliurunler") -> {
        OrderScreenType.INSURANCE
      }
      else -> {
        null
      }
    }

    // The contract is resolved lazily, only when the delayed block first uses it.
    val featureOrdersNavigation: FeatureOrdersNavigation by activity.inject()
    activity.loginIfNeeded {
      postDelay(100) {
        featureOrdersNavigation.launch(activity, checkType)
      }
    }
  }
}
