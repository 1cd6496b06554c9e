/*
 * Declares the favorites calls as suspend functions that return NetworkResult. List and id lookups
 * are selected by an integer listType. Paging for the full list is passed as a PagerInputModel.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteIdList
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel

interface MyFavoritesRepository {
    suspend fun getFavoriteList(listType: Int, pagerInput: PagerInputModel): NetworkResult<GetFavoriteListResponse>
    /**
     * Takes a request model, unlike getIdOfFavoriteList, which selects only by listType.
     */
    suspend fun getFavoriteProductIdList(request: FavoriteProductIdListModel): NetworkResult<FavoriteIdList>
    suspend fun getIdOfFavoriteList(listType: Int): NetworkResult<GetFavoriteIdListResponse>
    /**
     * Returns the same model type it sends.
     */
    suspend fun updateFavoriteStatus(request: UpdateFavoriteStatusModel): NetworkResult<UpdateFavoriteStatusModel>
}
