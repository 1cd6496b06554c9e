package tr.com.seldefen.pazarama.seller.model

import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.QuickFilterModel
import tr.com.seldefen.pazarama.seller.model.response.SellerInfo

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class SellerDetailOutputResource {
    data class Loading(val isLoading: Boolean = false) :
        SellerDetailOutputResource()

    /**
     * isSuccessLoadingAll (an earlier page had loaded: a paging failure) defaults to false, the same default as isLoading in Loading.
     */
    data class Error(val message: String, val isSuccessLoadingAll: Boolean = false) :
        SellerDetailOutputResource()

    data class SuccessBannerProductFavoriteStatus(
        val bannerList: ArrayList<PzBanner>?,
    ) : SellerDetailOutputResource()

    /**
     * bannerList has no default and must always be passed, even as null; the other fields have defaults.
     */
    data class Success(
        val selectedItems: List<PzProductFilterValueModel>? = null,
        val bannerList: ArrayList<PzBanner>?,
        val sellerInfo: SellerInfo? = null,
        val quickFilteringList: List<QuickFilterModel> = emptyList(),
        val favoriteProductIdList: ArrayList<String>? = null,
        val isFirstDataLoading: Boolean = false,
    ) : SellerDetailOutputResource()
}
