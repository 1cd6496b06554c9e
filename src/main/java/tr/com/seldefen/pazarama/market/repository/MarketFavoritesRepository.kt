/*
 * Declares the suspend contract for market favorites. One call toggles a product's favorite status
 * and gets an UpdateFavoriteStatusModel back in the response; the other fetches the favorite id
 * list. Both calls take non-null request models.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteIdList
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketFavoritesRepository : BaseRepository {

    suspend fun toggleProductFavorite(request: UpdateFavoriteStatusModel)
            : NetworkResult<PazaramaResponse<UpdateFavoriteStatusModel>>

    suspend fun getFavoriteIdList(request: FavoriteProductIdListModel)
            : NetworkResult<PazaramaResponse<FavoriteIdList>>

}
