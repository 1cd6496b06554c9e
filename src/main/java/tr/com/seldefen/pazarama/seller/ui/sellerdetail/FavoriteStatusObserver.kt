/*
 * Reacts to favorite-change events from the shared favorites manager while the fragment's view
 * lifecycle is active. It updates the view model's favorite id list, then the product list
 * adapter, and then the banner products.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.utils.observeEvent

fun SellerProductDetailBannerListFragment.observeFavoriteStatusEvent() {
    FavoritesManager.updateFavoriteStatus.observeEvent(viewLifecycleOwner) {
        handleFavoriteStatus(it)
    }
}

private fun SellerProductDetailBannerListFragment.handleFavoriteStatus(data: FavoriteEventData) {
    viewModel.updateFavoriteProductIdList(data.newFavoriteStatus, data.productId)
    if (productListAdapter.currentList.isNotNull()) {
        productListAdapter.updateFavorite(data.productId, data.newFavoriteStatus)
    }
    // If the login state changed since the last event, all banner products get a full favorite
    // refresh and the new state is recorded; otherwise only this product is updated.
    if (isPreviousLoggedIn != PzLoginManager.isLogin) {
        viewModel.handleBannerProductsFavoriteStatus(data)
        isPreviousLoggedIn = PzLoginManager.isLogin
    } else {
        viewModel.updateSpecificBannerProductFavoriteStatus(data)
    }
}
