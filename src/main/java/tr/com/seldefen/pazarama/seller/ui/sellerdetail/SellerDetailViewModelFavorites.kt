package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Toggles [item] in the user's favorites: removed when its id is already in the view model's
 * favorite ids, added otherwise. The ids and listeners follow the status the server answers.
 */
internal suspend fun runUpdateFavorite(item: ProductModel, viewModel: SellerDetailViewModel) = with(viewModel) {
    val id = item.id.orEmpty()
    val status = if (favoriteProductIdList.contains(id)) {
        FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType
    } else {
        FavoriteStatusType.ADD_TO_FAVORITES.tranType
    }
    val request = UpdateFavoriteStatusModel(
        productId = id,
        favoriteStatus = status,
        listId = PzDataManager.favoriteListId
    )
    when (val result = favRepository.updateFavoriteStatus(request)) {
        is NetworkResult.Success -> {
            val isFavorite = result.response?.favoriteStatus == FavoriteStatusType.ADD_TO_FAVORITES.tranType
            _favoriteEvent.value = Event(Resource.Success(FavoriteModel(selectedItem = item, isFavorite = isFavorite)), forceTrigger = true)
            updateFavoriteProductIdList(isFavorite, id)
            FavoritesManager.postUpdatedFavoriteStatus(FavoriteEventData(productId = id, newFavoriteStatus = isFavorite))
        }

        is NetworkResult.Failure -> {
            _favoriteEvent.value = Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
        }
    }
}

/**
 * Asks which of [productIds] are the user's favorites and adds them to the view model's favorite
 * ids. Nothing is asked when the user is not logged in.
 */
internal suspend fun runGetFavoriteProductIdList(productIds: List<String>, viewModel: SellerDetailViewModel) = with(viewModel) {
    if (!PzLoginManager.isLogin()) return@with
    when (val result = favRepository.getFavoriteProductIdList(FavoriteProductIdListModel(productIds))) {
        is NetworkResult.Success -> {
            result.response?.list?.let { favoriteProductIdList.addAll(it) }
            _favoriteProductIdListEvent.value = Event(Resource.Success(favoriteProductIdList), forceTrigger = true)
        }

        is NetworkResult.Failure -> {
            _favoriteProductIdListEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
        }
    }
}
