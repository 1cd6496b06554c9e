/*
 * Observes favorite-status changes for the fragment's view lifecycle and applies each change to
 * both the view model's favorite id list and the adapter.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.utils.observeEvent

internal suspend fun ProductListFragment.observeFavoriteUpdates() {
    FavoritesManager.updateFavoriteStatus.observeEvent(
        viewLifecycleOwner
    ) { response ->
        viewModel.updateFavoriteProductIdList(response.newFavoriteStatus, response.productId)
        productListAdapter.updateFavorite(response.productId, response.newFavoriteStatus)
    }
}
