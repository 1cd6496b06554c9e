package tr.com.seldefen.pazarama.productList.ui.productList

import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.QuickFilterModel

/**
 * State of the product list's loading: the first-page skeleton (Loading(false)), the paging
 * skeleton (Loading(true)), a finished page, a failed one, or a jump to a filtered list.
 */
sealed class ProductListOutputResource {
    data class Loading(val isLoading: Boolean = false) : ProductListOutputResource()

    /** A failure; [isPaging] is set when a later page failed. */
    data class Error(
        val message: String,
        val messageCode: String,
        val isPaging: Boolean = false
    ) : ProductListOutputResource()

    data class FilterScreen(
        val productListReq: PzProductListRequestModel?,
        val selectedTitle: String?
    ) : ProductListOutputResource()

    data class Success(
        val quickFilteringList: List<QuickFilterModel> = emptyList(),
        val isFirstReq: Boolean = false,
        val isListClear: Boolean = false
    ) : ProductListOutputResource()
}
