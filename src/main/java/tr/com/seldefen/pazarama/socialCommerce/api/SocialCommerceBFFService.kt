/*
 * Declares the Retrofit endpoints for social-commerce video banners: likes, unlikes, view counts
 * and per-user like status, sent as POST bodies, plus detail and paged-list lookups, sent as GET
 * query parameters. Each call is a suspend function whose result comes back wrapped in
 * NetworkResult around a PazaramaResponse.
 */
package tr.com.seldefen.pazarama.socialCommerce.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.VideoBannerIdRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SocialCommerceListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoDetailListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.network.response.VideoLikeStatusResponse

/**
 * The implementation comes from Retrofit's create, so the HTTP method, path and parameter binding
 * depend only on these annotations.
 */
interface SocialCommerceBFFService {

    /**
     * Like and unlike go to separate endpoints, so callers choose the path according to the state
     * they want.
     */
    @POST("/v2/me/video/banner/like")
    suspend fun likeVideo(@Body videoBannerId: VideoBannerIdRequest): NetworkResult<PazaramaResponse<*>>

    @POST("/v2/me/video/banner/unlike")
    suspend fun dislikeVideo(@Body videoBannerId: VideoBannerIdRequest): NetworkResult<PazaramaResponse<*>>

    @POST("/v2/me/video/banner/viewCounter")
    suspend fun increaseVideoViewCount(@Body videoBannerId: VideoBannerIdRequest): NetworkResult<PazaramaResponse<*>>

    /**
     * Only this POST returns a typed payload, VideoLikeStatusResponse; the other POST results are
     * read as PazaramaResponse<*>.
     */
    @POST("/v2/me/video/banner/isLikeForUser")
    suspend fun getVideoLikeStatus(@Body videoBannerId: VideoBannerIdRequest): NetworkResult<PazaramaResponse<VideoLikeStatusResponse>>

    /**
     * Both query values are nullable, and Retrofit leaves out a null query parameter, so
     * getVideoDetail(null, "x") sends only Url=x.
     */
    @GET("/v2/video/banner/detail")
    suspend fun getVideoDetail(
        @Query("VideoBannerId") videoBannerId: String?,
        @Query("Url") url: String?
    ): NetworkResult<PazaramaResponse<SocialVideoResponse>>

    /**
     * Same lookup as getVideoDetail with a BannerLocationId added, but it returns a list response
     * instead of a single video.
     */
    @GET("/v2/video/banner/detailByLocation")
    suspend fun getVideoDetailByLocation(
        @Query("VideoBannerId") videoBannerId: String?,
        @Query("Url") url: String?,
        @Query("BannerLocationId") bannerLocationId: String?
    ): NetworkResult<PazaramaResponse<SocialVideoDetailListResponse>>

    /**
     * Null paging values are left out of the query, so getAllActiveForMobile(null, null, id) sends
     * only BannerLocationId.
     */
    @GET("/v2/video/banner/allActiveForMobile")
    suspend fun getAllActiveForMobile(
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("BannerLocationId") bannerLocationId: String?
    ): NetworkResult<PazaramaResponse<SocialCommerceListResponse>>
}
