/*
 * Declares the suspending calls for seller following: a seller's follower count, its following
 * status, changing that status, a follow-to-win request, and a paged list of followed sellers. All
 * five return a NetworkResult wrapping a PazaramaResponse, so callers handle both failure and the
 * response envelope.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FollowToWinRequest
import tr.com.seldefen.pazarama.network.request.UpdateSellerFollowingStatus
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowerCountResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowersResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowingCheckResponse

interface SellerFollowRepository {

    suspend fun getSellerFollowerCount(sellerId: String): NetworkResult<PazaramaResponse<SellerFollowerCountResponse>>
    suspend fun getSellerFollowingStatus(sellerId: String): NetworkResult<PazaramaResponse<SellerFollowingCheckResponse>>
    /**
     * The outcome arrives as a plain Boolean inside the envelope rather than as a dedicated
     * response type.
     */
    suspend fun updateSellerFollowingStatus(request: UpdateSellerFollowingStatus): NetworkResult<PazaramaResponse<Boolean>>
    suspend fun followSellerToWin(request: FollowToWinRequest): NetworkResult<PazaramaResponse<FollowSellerToWinResponse>>
    /**
     * Both paging arguments are nullable, so callers may leave either one out.
     */
    suspend fun getFollowingSellerList(pageIndex: Int?, pageSize: Int?): NetworkResult<PazaramaResponse<SellerFollowersResponse>>
}
