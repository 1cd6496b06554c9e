/*
 * Keeps the seller product list in step with favorite changes: each observed event updates the
 * view model's favorite id list and, if the adapter holds a list, the matching adapter item.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.utils.observeEvent

internal fun sellerDetailObserveFavoriteStatusEvent(fragment: SellerDetailProductListFragment) {
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and accessing
    // it before the view exists throws.
    FavoritesManager.updateFavoriteStatus.observeEvent(
        fragment.viewLifecycleOwner,
    ) { event ->
        fragment.viewModel.updateFavoriteProductIdList(event.newFavoriteStatus, event.productId)
        if (fragment.productListAdapter.currentList.isNotNull()) {
            fragment.productListAdapter.updateFavorite(
                event.productId,
                event.newFavoriteStatus,
            )
        }
    }
}
