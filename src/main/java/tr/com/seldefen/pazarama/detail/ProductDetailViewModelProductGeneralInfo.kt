package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse

internal suspend fun getProductGeneralInfo(url: String?, vm: ProductDetailViewModel, sellerId: String?, productId: String?, skipSpinner: Boolean?): NetworkResult<PazaramaResponse<ProductDetailResponse>> =
    if (url.isNullOrEmpty() || url == "null") {
        vm.repository.getProductDetail(sellerId, productId, skipSpinner)
    } else {
        vm.repository.getProductDetailByUrl(url)
    }
