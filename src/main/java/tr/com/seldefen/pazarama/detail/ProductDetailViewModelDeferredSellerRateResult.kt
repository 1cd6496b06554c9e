package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse

internal suspend fun deferredSellerRateResult(vm: ProductDetailViewModel, pzResponse: ProductDetailResponse?): NetworkResult<PazaramaResponse<RateReviewSellerListResponse>> {
    // A missing product id is sent as an empty string, not null. All the other arguments are
    // fixed.
    return vm.rateReviewRepository.getRateReviewSellerList(pzResponse?.productId ?: "",
            null,
            1,
            10,
            0,
            0)
}
