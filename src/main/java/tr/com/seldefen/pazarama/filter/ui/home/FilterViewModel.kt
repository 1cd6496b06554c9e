/*
 * Sends a product list and filter request through ProductListRepository and returns the outcome as
 * LiveData. The result is emitted as Event-wrapped Loading, then Success or Error. Before sending,
 * a category id given on the request is added to its filter list as a CategoryId filter value.
 */
package tr.com.seldefen.pazarama.filter.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/** Feature Filter: repository üzerinden ürün + filtre isteği; kategori id filtre listesine gömülür. */
internal class FilterViewModel(
    private val productListRepository: ProductListRepository,
) : ViewModel() {

    internal fun getProducts(req: PzProductListRequestModel): LiveData<Event<Resource<PazaramaResponse<ProductListResponseModel?>?>>> =
        liveData {
            // liveData runs this block when observed, so Loading always comes before the result.
            emit(Event(Resource.Loading))
            // categoryId'yi filterModel içine ekle
            if (!req.hasCategoryFilter() && req.categoryId?.isNotEmpty() == true) {
                // Adds into the caller's own list; a null filterModel means nothing is added.
                req.filterModel?.add(
                    PzProductFilterValueModel(
                        value = req.categoryId,
                        filterField = "CategoryId",
                        type = "ProductCategory",
                    ),
                )
            }

            // Missing orderBy becomes 0 and a missing pagerInput becomes a default
            // PagerInputModel; the other fields pass through unchanged.
            when (val result = productListRepository.getProductListAndFilter(
                req.copy(
                    filterModel = req.filterModel,
                    query = req.query,
                    orderBy = req.orderBy ?: 0,
                    pagerInput = req.pagerInput ?: PagerInputModel(),
                    isVisibleAllFilters = req.isVisibleAllFilters,
                    isSellerVisible = req.isSellerVisible,
                ),
            )) {
                is NetworkResult.Failure -> emit(Event(Resource.Error(result.resolveNetworkFailure())))
                is NetworkResult.Success -> emit(Event(Resource.Success(result.response)))
            }
        }
}
