package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse

/**
 * Unlike the seller rate call, a missing response passes a null product id straight through.
 */
internal suspend fun deferredQuestionCountResult(vm: ProductDetailViewModel, pzResponse: ProductDetailResponse?): NetworkResult<PazaramaResponse<Int>> =
    vm.questionAnswerRepository.getQuestionCount(
        pzResponse?.productId,
        null
    )
