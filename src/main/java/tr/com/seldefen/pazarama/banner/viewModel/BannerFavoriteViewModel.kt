/*
 * Sends a favorite add or remove request for a banner product and reports it through favoriteEvent
 * as Loading and then Success or Error, each wrapped in an Event. On success it also passes the
 * new status to FavoritesManager. The work runs in viewModelScope, so it is cancelled with the
 * ViewModel.
 */
package tr.com.seldefen.pazarama.banner.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.contracts.BannerFavoriteViewModelContract
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class BannerFavoriteViewModel (
	private val favRepository: MyFavoritesRepository
) : ViewModel(), BannerFavoriteViewModelContract {

	private val _favoriteEvent = MutableLiveData<Event<Resource<FavoriteModel>>>()
	override val favoriteEvent: LiveData<Event<Resource<FavoriteModel>>> = _favoriteEvent
	override fun updateFavorite(item: PzBannerProduct) {
		viewModelScope.launch {
			// Loading is emitted before the request so observers can show progress while it
			// suspends.
			_favoriteEvent.value = Event(Resource.Loading)
			// A true flag picks ADD_TO_FAVORITES, and false or null (via orFalse) picks
			// REMOVE_FROM_FAVORITES.
			val tranType = if (item.isFavoriteProduct.orFalse())
				FavoriteStatusType.ADD_TO_FAVORITES.tranType
			else
				FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType
			val model = UpdateFavoriteStatusModel(
				item.id.orEmpty(),
				tranType,
				PzDataManager.favoriteListId
			)
			val response = favRepository.updateFavoriteStatus(model)
			when (response) {
				is NetworkResult.Success -> {
					// The favorite state comes from the status the server returns, not from the
					// tranType that was sent.
					val favoriteModel = FavoriteModel(
						ProductModel(item.id),
						response.response?.favoriteStatus == FavoriteStatusType.ADD_TO_FAVORITES.tranType
					)
					_favoriteEvent.value = Event(
						Resource.Success(favoriteModel), true)
					// Tells FavoritesManager about the change so other listeners can sync. The
					// product id comes from the response and falls back to an empty string when it
					// is missing.
					FavoritesManager.postUpdatedFavoriteStatus(FavoriteEventData(
						response.response?.productId.orEmpty(),
						favoriteModel.isFavorite
					))
				}
				is NetworkResult.Failure -> {
					// resolveNetworkFailure turns the failure into the error payload, so observers
					// receive an Error in place of a Success.
					val resource = Resource.Error<FavoriteModel>(response.resolveNetworkFailure())
					_favoriteEvent.value = Event(resource, true)
				}
			}
		}
	}

}
