/*
 * Forwards both favorite operations to MarketBffService: checking which of the given products are
 * favorites, and toggling one product's favorite status.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.repository.MarketFavoritesRepository
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel

class MarketFavoritesRepositoryImpl(
    private val service: MarketBffService
) : MarketFavoritesRepository {

    /**
     * Sends the product id list to checkFavoriteStatus, which returns the favorite state for those
     * ids.
     */
    override suspend fun getFavoriteIdList(request: FavoriteProductIdListModel) =
        service.checkFavoriteStatus(request)

    override suspend fun toggleProductFavorite(request: UpdateFavoriteStatusModel) =
        service.updateFavoriteStatus(request)
}
