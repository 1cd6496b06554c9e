package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Keeps the favorite id list and recommendations in sync with favorite status changes
 */
fun ProductDetailFragment.observeFavoriteStatusEvent() {
    // Scoped to viewLifecycleOwner, so events stop arriving once the fragment's view is destroyed.
    FavoritesManager.updateFavoriteStatus.observeEvent(viewLifecycleOwner) {
        viewModel.updateFavoriteProductIdList(
            newFavoriteStatus = it.newFavoriteStatus,
            productId = it.productId
        )
        recommendationAdapter.updateFavoriteItem(it)
    }
}
