/*
 * Handles the items-not-available alert's action by following the page-not-found redirect deep
 * link, reporting a select-content event, and then closing the alert.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.net.Uri
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.network.response.PageNotFoundModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment

internal class ItemsNotAvailableRedirect(
    private val fragment: OrderDetailFragment,
    private val pageNotFound: PageNotFoundModel?,
    private val alertFragment: AlertFragment,
) {
    operator fun invoke() {
        // A null model or URL falls back to an empty string, so navigation is still attempted.
        val deepLink = pageNotFound?.redirectUrl.orEmpty()
        fragment.customActivity.navigateDeeplink(Uri.parse(deepLink))
        fragment.viewModel.sendSelectContentEvent()
        alertFragment.dismiss()
    }
}
