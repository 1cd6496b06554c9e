/*
 * Sets the favorite flag on products inside banners, either from the server or from one favorite
 * event. The suspend method collects product ids from all banners, asks the repository which of
 * them are favorites in batches, and returns copied banners whose products carry the result. The
 * other method changes matching products in place and returns the list it was given.
 */
package tr.com.seldefen.pazarama.sharedPlatform.usecase

import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository

class BannerProductFavoriteStatusUseCase(
    private val favoritesRepository: MyFavoritesRepository
) {

    suspend fun updateAllBannerProductsFavoriteStatus(bannerList: ArrayList<PzBanner>?): ArrayList<PzBanner>? {
        val productIdList = bannerList?.flatMap { banner ->
            banner?.productList?.map { product ->
                product.id.orEmpty()
            } ?: emptyList()
        }

        val allFavoriteProductIdList = mutableSetOf<String>()
        // Ids are sent in batches of 20, so 45 ids cost three requests (20, 20, 5); a failed batch
        // adds nothing, so its products come back not favorite.
        productIdList?.chunked(20)?.forEach { chunkedList ->
            val favoriteProductIdListContentModel = FavoriteProductIdListModel(productIds = chunkedList)

            when (val response = favoritesRepository.getFavoriteProductIdList(favoriteProductIdListContentModel)) {
                is NetworkResult.Failure -> {}
                is NetworkResult.Success -> {
                    // A null body or list adds no ids, so that batch counts as having no
                    // favorites.
                    allFavoriteProductIdList.addAll(response.response?.list.orEmpty())
                }
            }
        }

        val updatedBannerList = bannerList?.map { banner ->
            banner?.let {
                // A null product list stays null, and a null banner stays null in the result.
                val updatedProductList = it.productList?.map { product ->
                    val isFavorite = allFavoriteProductIdList.contains(product.id.orEmpty())
                    product.copy(isFavoriteProduct = isFavorite)
                }
                it.copy(productList = updatedProductList)
            }
        }
        return updatedBannerList as ArrayList<PzBanner>?
    }


    fun updateSpecificBannerProductFavoriteStatus(bannerList: ArrayList<PzBanner>?, favoriteEventData: FavoriteEventData): ArrayList<PzBanner>? {
        // Only the first product with a matching id in each banner is changed, but every banner
        // that has one is changed.
        bannerList?.forEach { banner ->
            banner?.productList?.find { product ->
                product.id == favoriteEventData.productId
            }?.apply {
                isFavoriteProduct = favoriteEventData.newFavoriteStatus
                favoriteActionTaken = true
            }
        }
        return bannerList
    }
}
