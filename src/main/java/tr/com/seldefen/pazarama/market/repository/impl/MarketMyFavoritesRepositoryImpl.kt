/*
 * Gives the market favorites screens access to favorite ids and favorite product details, with
 * each call passed straight to MarketBffService. Callers build most requests themselves.
 * getIdOfFavoriteList is the exception and builds its request from a list type.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.repository.MarketMyFavoritesRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdMarketListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteMarketListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.MarketFavoriteProductsResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class MarketMyFavoritesRepositoryImpl(
    private val service: MarketBffService
) : MarketMyFavoritesRepository {

    /**
     * The name says id list, but the result is a GetFavoriteListResponse from the service's
     * getFavoriteIdList endpoint.
     */
    override suspend fun getFavoriteIdList(request: GetFavoriteMarketListRequest): NetworkResult<PazaramaResponse<GetFavoriteListResponse>> =
        service.getFavoriteIdList(request)

    /**
     * The request goes to the service's getProductsByIds endpoint unchanged.
     */
    override suspend fun getFavoriteProductListById(request: GetFavoriteProductListRequest): NetworkResult<PazaramaResponse<MarketFavoriteProductsResponse>> =
        service.getProductsByIds(request)

    /**
     * Builds GetFavoriteIdListRequest from the given list type and a fixed false second argument,
     * so callers cannot change that flag through this method.
     */
    override suspend fun getIdOfFavoriteList(listType: Int): NetworkResult<PazaramaResponse<GetFavoriteIdMarketListResponse>> =
        service.getFavoriteAllIdList(GetFavoriteIdListRequest(listType, false))

}
