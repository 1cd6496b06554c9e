package tr.com.seldefen.pazarama.seller.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.seller.api.SellerBFFService
import tr.com.seldefen.pazarama.seller.model.request.GetSellerPageByUrlRequest
import tr.com.seldefen.pazarama.seller.model.response.GetSellerPageResponse

class SellerRepositoryImpl(private val sellerBFFService: SellerBFFService) : SellerRepository {

    override suspend fun getSellerPage(request: PzProductListRequestModel): NetworkResult<PazaramaResponse<GetSellerPageResponse>> =
        sellerBFFService.getSellerPage(request)

    override suspend fun getSellerPageByUrl(request: GetSellerPageByUrlRequest): NetworkResult<PazaramaResponse<GetSellerPageResponse>> =
        sellerBFFService.getSellerPageByUrl(request)
}
