/*
 * Declares the seller endpoints as a Retrofit interface. They cover a seller's product page,
 * follow-to-win, following and unfollowing a seller, the paged favorite-seller list, the following
 * check and the follower count. Each call is a suspend function, so it must run from a coroutine.
 * Each result comes back as a PazaramaResponse wrapped in NetworkResult.
 */
package tr.com.seldefen.pazarama.seller.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FollowToWinRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.request.UpdateSellerFollowingStatus
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowerCountResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowersResponse
import tr.com.seldefen.pazarama.network.response.SellerFollowingCheckResponse
import tr.com.seldefen.pazarama.seller.model.request.GetSellerPageByUrlRequest
import tr.com.seldefen.pazarama.seller.model.response.GetSellerPageResponse

interface SellerBFFService {

    /**
     * Each path begins with a slash, so Retrofit resolves it from the base URL's host and drops
     * any path the base URL has.
     */
    @POST("/v2/me/product/getSellerProductsByFilters")
    suspend fun getSellerPage(
        @Body request: PzProductListRequestModel
    ): NetworkResult<PazaramaResponse<GetSellerPageResponse>>

    /**
     * This posts to the same endpoint as getSellerPage. Only the body type differs, here one built
     * from a seller page URL.
     */
    @POST("/v2/me/product/getSellerProductsByFilters")
    suspend fun getSellerPageByUrl(
        @Body request: GetSellerPageByUrlRequest
    ): NetworkResult<PazaramaResponse<GetSellerPageResponse>>

    @POST("/v2/me/code/follow-to-win")
    suspend fun followSellerToWin(
        @Body request: FollowToWinRequest
    ): NetworkResult<PazaramaResponse<FollowSellerToWinResponse>>

    @POST("/v2/me/favorite-sellers/add-remove")
    suspend fun updateSellerFollowingStatus(
        @Body request: UpdateSellerFollowingStatus
    ): NetworkResult<PazaramaResponse<Boolean>>

    @GET("/v2/me/favorite-sellers")
    suspend fun getFavoriteSellers(
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?
    ): NetworkResult<PazaramaResponse<SellerFollowersResponse>>

    /**
     * sellerId is URL-encoded into the path. The literal segment is "sellerId" here and
     * "seller-id" in the count endpoint, and each must stay exactly as written.
     */
    @GET("/v2/me/favorite-sellers/sellerId/{sellerId}/following-check")
    suspend fun getSellerFavoriteStatus(
        @Path("sellerId") sellerId: String
    ): NetworkResult<PazaramaResponse<SellerFollowingCheckResponse>>


    @GET("/v2/me/favorite-sellers/seller-id/{sellerId}/count")
    suspend fun getSellerFavoriteCount(
        @Path("sellerId") sellerId: String
    ): NetworkResult<PazaramaResponse<SellerFollowerCountResponse>>
}
