/*
 * Declares the suspend calls behind social-commerce video banners: a paged list filtered by banner
 * location, detail lookups by id and url (with or without a location), and view-count, like,
 * dislike and like-status calls that take a VideoBannerIdRequest body. Every call returns a
 * NetworkResult wrapping a PazaramaResponse.
 */
package tr.com.seldefen.pazarama.socialCommerce.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.VideoBannerIdRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SocialCommerceListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoDetailListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.network.response.VideoLikeStatusResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface SocialCommerceRepository : BaseRepository {
    suspend fun getAllActiveForMobileVideo(
        pageIndex: Int?,
        pageSize: Int?,
        bannerLocationId: String?,
    ): NetworkResult<PazaramaResponse<SocialCommerceListResponse>>

    suspend fun getVideoDetail(
        videoBannerId: String?,
        url: String?
    ): NetworkResult<PazaramaResponse<SocialVideoResponse>>

    suspend fun getVideoDetailByLocation(
        videoBannerId: String?,
        url: String?,
        bannerLocationId: String?
    ): NetworkResult<PazaramaResponse<SocialVideoDetailListResponse>>

    /**
     * The view-count, like and dislike calls declare an out-projected wildcard payload, so callers
     * get no typed body from them. getVideoLikeStatus is the one body-request call that declares a
     * typed payload.
     */
    suspend fun increaseVideoViewCount(videoBannerId: VideoBannerIdRequest): NetworkResult<out PazaramaResponse<*>>
    suspend fun likeVideo(videoBannerId: VideoBannerIdRequest): NetworkResult<out PazaramaResponse<*>>
    suspend fun dislikeVideo(videoBannerId: VideoBannerIdRequest): NetworkResult<out PazaramaResponse<*>>
    suspend fun getVideoLikeStatus(videoBannerId: VideoBannerIdRequest): NetworkResult<PazaramaResponse<VideoLikeStatusResponse>>
}
