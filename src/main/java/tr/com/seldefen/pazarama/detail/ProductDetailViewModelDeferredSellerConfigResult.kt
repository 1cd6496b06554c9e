package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.SellerQuestionAnswerResponse

/**
 * The seller id comes from the product response, so a null response requests config with a null
 * id.
 */
internal suspend fun deferredSellerConfigResult(vm: ProductDetailViewModel, pzResponse: ProductDetailResponse?): NetworkResult<PazaramaResponse<SellerQuestionAnswerResponse>> =
    vm.questionAnswerRepository.getSellerConfig(pzResponse?.sellerId)
