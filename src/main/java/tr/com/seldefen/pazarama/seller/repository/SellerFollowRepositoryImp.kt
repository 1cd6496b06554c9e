package tr.com.seldefen.pazarama.seller.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FollowToWinRequest
import tr.com.seldefen.pazarama.network.request.UpdateSellerFollowingStatus
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowerCountResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowersResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowingCheckResponse
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.seller.api.SellerBFFService

class SellerFollowRepositoryImp(private val sellerBFFService: SellerBFFService) : SellerFollowRepository {

    override suspend fun getSellerFollowerCount(sellerId: String): NetworkResult<PazaramaResponse<SellerFollowerCountResponse>> =
        sellerBFFService.getSellerFavoriteCount(sellerId)

    override suspend fun getSellerFollowingStatus(sellerId: String): NetworkResult<PazaramaResponse<SellerFollowingCheckResponse>> =
        sellerBFFService.getSellerFavoriteStatus(sellerId)

    override suspend fun updateSellerFollowingStatus(request: UpdateSellerFollowingStatus): NetworkResult<PazaramaResponse<Boolean>> =
        sellerBFFService.updateSellerFollowingStatus(request)

    override suspend fun followSellerToWin(request: FollowToWinRequest): NetworkResult<PazaramaResponse<FollowSellerToWinResponse>> =
        sellerBFFService.followSellerToWin(request)

    override suspend fun getFollowingSellerList(pageIndex: Int?, pageSize: Int?): NetworkResult<PazaramaResponse<SellerFollowersResponse>> =
        sellerBFFService.getFavoriteSellers(pageIndex, pageSize)
}
