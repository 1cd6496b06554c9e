/*
 * Adds one unit of a seller's product to the basket through BasketRepository and reports the
 * progress on createBasketEvent. That stream gets Loading first, then either Success or Error. The
 * class also holds two mutable properties, one for GTM models and one for a category hierarchy.
 */
package tr.com.seldefen.pazarama.detail.otherSeller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class OtherSellerViewModel(
  private val basketRepository: BasketRepository
) : ViewModel() {

  /**
   * Only this class writes to the mutable stream. Observers get the read-only LiveData, where each
   * state arrives wrapped in an Event.
   */
  private val _createBasketEvent = MutableLiveData<Event<Resource<PazaramaResponse<OrderProduct>>>>()
  val createBasketEvent: LiveData<Event<Resource<PazaramaResponse<OrderProduct>>>> = _createBasketEvent

  var gtmEventsBundleItemList = arrayListOf<GTMModel>()
  var categoryData: PZGTMCategoryHierarchyResponse? = null

  fun createBasket(sellerId: String, productId: String, categoryId: String?) {
    // Loading is set synchronously, before the coroutine starts, so observers see it at once.
    // Setting value this way requires the main thread.
    _createBasketEvent.value = Event(Resource.Loading)
    // viewModelScope cancels the request when the view model is cleared, and the results are set
    // back on the main dispatcher.
    viewModelScope.launch {
      // The quantity is always 1, and categoryId may be null.
      basketRepository.createBasket(
        PostBasketItemRequest(
          sellerId = sellerId,
          productId = productId,
          quantity = 1,
          categoryId = categoryId
        )
      ).let { result ->
        when (result) {
          is NetworkResult.Success -> {
            _createBasketEvent.value = Event(Resource.Success(result.response!!), true)
          }
          is NetworkResult.Failure -> {
            // resolveNetworkFailure turns the failure into the error that the Resource carries.
            _createBasketEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
          }
        }
      }
    }
  }
}
