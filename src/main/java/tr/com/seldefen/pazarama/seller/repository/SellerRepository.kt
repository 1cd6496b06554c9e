package tr.com.seldefen.pazarama.seller.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.seller.model.request.GetSellerPageByUrlRequest
import tr.com.seldefen.pazarama.seller.model.response.GetSellerPageResponse

interface SellerRepository {
    suspend fun getSellerPage(request: PzProductListRequestModel): NetworkResult<PazaramaResponse<GetSellerPageResponse>>
    suspend fun getSellerPageByUrl(request: GetSellerPageByUrlRequest): NetworkResult<PazaramaResponse<GetSellerPageResponse>>
}
