/*
 * Declares the suspend contract for the user's saved favorite lists. It fetches a list by request,
 * fetches favorite products by id, and fetches the ids of lists of a given type. Several request
 * and response models here, including the response types, come from the network.request package.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdMarketListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteMarketListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.MarketFavoriteProductsResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketMyFavoritesRepository : BaseRepository {
    /**
     * This shares its name with MarketFavoritesRepository.getFavoriteIdList but takes a
     * GetFavoriteMarketListRequest and returns GetFavoriteListResponse, so the two are not
     * interchangeable.
     */
    suspend fun getFavoriteIdList(
        request: GetFavoriteMarketListRequest
    ): NetworkResult<PazaramaResponse<GetFavoriteListResponse>>

    suspend fun getFavoriteProductListById(
        request: GetFavoriteProductListRequest
    ): NetworkResult<PazaramaResponse<MarketFavoriteProductsResponse>>

    /**
     * listType is a plain Int with no range set by this contract.
     */
    suspend fun getIdOfFavoriteList(
        listType: Int,
    ): NetworkResult<PazaramaResponse<GetFavoriteIdMarketListResponse>>
}
