package tr.com.seldefen.pazarama.contracts

import androidx.lifecycle.LiveData
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

interface BannerFavoriteViewModelContract {
    val favoriteEvent: LiveData<Event<Resource<FavoriteModel>>>
    fun updateFavorite(item: PzBannerProduct)
}
