/*
 * Toggles a product's favorite status based on favoriteProductIdList rather than on the product's
 * own flag: an id already in the set is removed, and any other id is added. On success the status
 * returned by the server decides the result. That result is emitted to the favorite event, applied
 * to the set and posted through FavoritesManager. Failures are ignored, with no event and no
 * change to the set.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

fun ProductListViewModel.updateFavorite(item: ProductModel) {
    viewModelScope.launch {
        val id = item.id.orEmpty()

        val request = with(item) {
            val status = if (favoriteProductIdList.contains(
                    item.id
                )
            ) {
                FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType // remove from favorites
            } else {
                FavoriteStatusType.ADD_TO_FAVORITES.tranType // add to favorites
            }

            UpdateFavoriteStatusModel(
                productId = id,
                favoriteStatus = status,
                listId = PzDataManager.favoriteListId
            )
        }

        when (val result = favRepository.updateFavoriteStatus(request)) {
            is NetworkResult.Success -> {
                val addFav = FavoriteStatusType.ADD_TO_FAVORITES

                // The reported state is whether the server returned the add status, not which
                // status was requested. The selected item carries only the product id.
                val data = FavoriteModel(
                    selectedItem = ProductModel(item.id),
                    isFavorite = result.response?.favoriteStatus == addFav.tranType
                )

                _favoriteEvent.apply { value = Event(Resource.Success(data), forceTrigger = true) }

                // The set is updated with the id from the response, which is empty when absent,
                // while the FavoritesManager post below uses the item's own id.
                val productId = result.response?.productId.orEmpty()

                if (result.response?.favoriteStatus
                        == addFav.tranType
                ) {
                    favoriteProductIdList.add(productId)
                } else {
                    favoriteProductIdList.remove(productId)
                }

                FavoritesManager.postUpdatedFavoriteStatus(
                    favoriteEventData = FavoriteEventData(
                        productId = id,
                        newFavoriteStatus = result.response?.favoriteStatus
                                == addFav.tranType
                    )
                )
            }

            is NetworkResult.Failure -> Unit
        }
    }
}
