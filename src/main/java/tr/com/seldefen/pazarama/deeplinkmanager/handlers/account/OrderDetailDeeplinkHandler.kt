/*
 * Recognizes links to one order's detail page by a path prefix, by a host and substring test, or
 * by an OrderDetail target, and opens that order through the account navigation contract. handle
 * takes the order id from the query and passes it, with the full URL string, to a launch that runs
 * inside loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class OrderDetailDeeplinkHandler : DeeplinkHandler {
  override fun checkDeeplink(url: Uri?): Boolean {
    // A null url or a null path gives false, so a URL without a path never matches.
    return url?.path?.startsWith("/hesabim/siparislerim/detay") ?: false
  }

  override fun checkAdjust(url: Uri?): Boolean {
    return url?.host == "h" && url.toString().contains("/siparislerim/detay")
  }

  override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean = targetScreen is PazaramaTabTargetScreen.OrderDetail

  override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {

    // The "id" query parameter may appear in any position. With no "id", the id is empty.
    // "/detay?id=42&x=1" gives "42".
    val id = justDeeplinkUrl?.getQueryParameter("id").orEmpty()

    // Koin's inject is lazy, so the contract is resolved only when the block below first reads it.
    val featureAccountNavigation: FeatureAccountNavigation by activity.inject()
    activity.loginIfNeeded {
      featureAccountNavigation.launchOrderDetail(
        activity,
        id,
        justDeeplinkUrl.toString(),
        null
      )
    }
  }
}
