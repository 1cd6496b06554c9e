/*
 * Caches the user's favorites list id in PzDataManager, fetching it through the repository only
 * when none is cached and a user is logged in. On a successful response, the first list whose
 * listType equals the FAVORITE ordinal supplies the id.
 */
package tr.com.seldefen.pazarama.favorites.useCase

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteListType
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListResponse
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract

class FavoriteListIdUseCaseImpl(
   private val favoritesRepository: MyFavoritesRepository
) : FavoriteListIdUseCaseContract {
    override suspend fun invoke() {
        // Either condition ends the call early, so repeated calls make a network request only
        // while the cache is empty for a logged-in user.
        if (PzDataManager.favoriteListId.isNotEmpty() || !PzLoginManager.isLogin()) {
            return
        }
        // The list type goes out as the enum ordinal, so reordering FavoriteListType constants
        // changes both the request and the match below.
        val result = favoritesRepository.getIdOfFavoriteList(FavoriteListType.FAVORITE.ordinal)
        // Any non-success result leaves the cached id as it was.
        if (result is NetworkResult.Success) {
            val response: GetFavoriteIdListResponse? = result.response
            (response?.list?.firstOrNull { listModel -> listModel.listType == FavoriteListType.FAVORITE.ordinal })?.let { item ->
                PzDataManager.favoriteListId = item.id
            } ?: {
                // This lambda is only created, never invoked
                PzDataManager.favoriteListId = null
            }
        }
    }
}
