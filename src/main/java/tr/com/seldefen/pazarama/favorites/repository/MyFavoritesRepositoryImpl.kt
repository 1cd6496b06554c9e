/*
 * Wraps four favorites calls on the BFF service and unwraps each reply. On Success only
 * response?.data is kept, and on Failure the error and that same data are kept, so callers get the
 * payload without the outer envelope. Each method is a suspend call that sends exactly one
 * request, with no caching or retry.
 */
package tr.com.seldefen.pazarama.favorites.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteIdList
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository

/**
 * It holds no state besides the service, so a new instance from each factory injection behaves the
 * same as a shared one.
 */
class MyFavoritesRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) :
    MyFavoritesRepository {

    /**
     * If the response or its data is null, the result is Success(null), so callers must handle an
     * empty payload.
     */
    override suspend fun getFavoriteList(
        listType: Int,
        pagerInput: PagerInputModel
    ): NetworkResult<GetFavoriteListResponse> {
        // With no else branch, this when expression compiles only while Failure and Success are
        // the only NetworkResult cases, so adding a case means updating all four methods.
        return when (val response =
            pazaramaBFFService.getFavoriteList(GetFavoriteListRequest(listType, pagerInput))) {
            is NetworkResult.Failure -> NetworkResult.Failure(response.error, response.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response.response?.data)
        }
    }

    /**
     * The request model is forwarded unchanged to checkFavoriteStatus.
     */
    override suspend fun getFavoriteProductIdList(request: FavoriteProductIdListModel): NetworkResult<FavoriteIdList> {
        return when (val response = pazaramaBFFService.checkFavoriteStatus(request)) {
            is NetworkResult.Failure -> NetworkResult.Failure(response.error, response.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response.response?.data)
        }
    }

    /**
     * The second argument of GetFavoriteIdListRequest is always false, so listType is the only
     * input that changes between calls.
     */
    override suspend fun getIdOfFavoriteList(listType: Int): NetworkResult<GetFavoriteIdListResponse> {
        return when (val response = pazaramaBFFService.getFavoriteAllIdList(
            GetFavoriteIdListRequest(
                listType,
                false
            )
        )) {
            is NetworkResult.Failure -> NetworkResult.Failure(response.error, response.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response.response?.data)
        }
    }

    /**
     * Success carries the model read from the response data, not the request object that was
     * passed in.
     */
    override suspend fun updateFavoriteStatus(request: UpdateFavoriteStatusModel): NetworkResult<UpdateFavoriteStatusModel> {
        return when (val response = pazaramaBFFService.updateFavoriteStatus(request)) {
            is NetworkResult.Failure -> NetworkResult.Failure(response.error, response.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response.response?.data)
        }
    }
}
