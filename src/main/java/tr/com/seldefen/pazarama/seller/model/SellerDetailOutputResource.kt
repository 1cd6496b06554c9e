package tr.com.seldefen.pazarama.seller.model

import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.QuickFilterModel
import tr.com.seldefen.pazarama.seller.model.response.SellerInfo

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class SellerDetailOutputResource {
    data class Loading(val isPagingLoading: Boolean = false) :
        SellerDetailOutputResource()

    /**
     * isPaging defaults to false, the same default as isPagingLoading in Loading.
     */
    data class Error(val message: String, val isPaging: Boolean = false) :
        SellerDetailOutputResource()

    data class SuccessBannerProductFavoriteStatus(
        val page: ArrayList<PzBanner>?,
    ) : SellerDetailOutputResource()

    /**
     * page has no default and must always be passed, even as null; the other fields have defaults.
     */
    data class Success(
        val selectedFilters: List<PzProductFilterValueModel>? = null,
        val page: ArrayList<PzBanner>?,
        val sellerInfo: SellerInfo? = null,
        val quickFilteringList: List<QuickFilterModel> = emptyList(),
        val isFirstReq: Boolean = false,
    ) : SellerDetailOutputResource()
}
