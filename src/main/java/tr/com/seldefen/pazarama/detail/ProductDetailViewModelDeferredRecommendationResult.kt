package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RecommendationRemoteConfigRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse

/**
 * A null abGroupCode passes through unchanged to fetchSingleRecommendationProductWidget.
 */
internal suspend fun deferredRecommendationResult(vm: ProductDetailViewModel, request: RecommendationRemoteConfigRequest, abGroupCode: String?): NetworkResult<PazaramaResponse<RecommendationResponse>> =
    vm.fetchSingleRecommendationProductWidget(request, abGroupCode)
