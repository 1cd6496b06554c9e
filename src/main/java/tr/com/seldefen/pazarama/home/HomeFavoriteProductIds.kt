package tr.com.seldefen.pazarama.home

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel

/**
 * Asks which of the given products are in the user's favorites, keeps the answer as the home's
 * favorite id list and marks those products in the home banners. A failed call changes nothing.
 */
internal suspend fun loadFavoriteProductIds(productIds: List<String>, viewModel: HomeViewModel) {
    val request = FavoriteProductIdListModel(productIds, false)
    when (val result = viewModel.favoritesRepository.getFavoriteProductIdList(request)) {
        is NetworkResult.Success -> {
            viewModel.favoriteProductIdList = result.response?.list.orEmpty()
            viewModel.setFavoriteStatusOfProducts()
        }
        is NetworkResult.Failure -> Unit
    }
}
