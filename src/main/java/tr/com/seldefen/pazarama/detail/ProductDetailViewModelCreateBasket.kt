package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.RelatedProductItemsRequestModel
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

internal suspend fun createBasketRequest(
    selectedSellerId: String?,
    vm: ProductDetailViewModel,
    isMekan: String?,
    relatedProductItems: List<RelatedProductItemsRequestModel>,
    sellerImageUrl: String?
) {
    // The seller falls back to vm.sellerId when none is selected, and the quantity is always 1.
    val basketItemRequest = PostBasketItemRequest(
        selectedSellerId ?: vm.sellerId,
        vm.productId,
        1 /* quantity */, isMekan,
        relatedProductItems, vm.categoryId
    )
    // A failure always posts an error event. A success posts an event only when the response body
    // is non-null.
    when (val result = vm.basketRepository.createBasket(basketItemRequest)) {
        is NetworkResult.Failure -> vm._createBasketEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
        is NetworkResult.Success -> {
            // This runs before the null-body check, so the seller image updates even when no
            // success event is posted.
            vm.setOtherSellerImageUrl(sellerImageUrl)
            result.response?.let {
                vm._createBasketEvent.value = Event(Resource.Success(it), true)
            }
        }
    }
}
