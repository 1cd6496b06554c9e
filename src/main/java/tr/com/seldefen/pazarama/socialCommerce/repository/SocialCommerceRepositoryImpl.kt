/*
 * Implements the repository by passing each call's arguments unchanged to
 * SocialCommerceBFFService, with no mapping, caching or error handling in between. The return
 * types are inferred from the service methods, so a change to a service signature must still fit
 * the interface's declared type or this class stops compiling.
 */
package tr.com.seldefen.pazarama.socialCommerce.repository

import tr.com.seldefen.pazarama.network.request.VideoBannerIdRequest
import tr.com.seldefen.pazarama.socialCommerce.api.SocialCommerceBFFService

/**
 * The service is a public val, so code holding this repository can also reach the service
 * directly.
 */
class SocialCommerceRepositoryImpl constructor(
    val socialCommerceService: SocialCommerceBFFService,
) : SocialCommerceRepository {

    /**
     * The service method is named getAllActiveForMobile, without the Video suffix.
     */
    override suspend fun getAllActiveForMobileVideo(
        pageIndex: Int?,
        pageSize: Int?,
        bannerLocationId: String?
    ) = socialCommerceService.getAllActiveForMobile(pageIndex, pageSize, bannerLocationId)

    override suspend fun getVideoDetail(
        videoBannerId: String?,
        url: String?
    ) = socialCommerceService.getVideoDetail(videoBannerId, url)

    override suspend fun getVideoDetailByLocation(
        videoBannerId: String?,
        url: String?,
        bannerLocationId: String?
    ) = socialCommerceService.getVideoDetailByLocation(videoBannerId, url, bannerLocationId)

    override suspend fun increaseVideoViewCount(videoBannerId: VideoBannerIdRequest) =
        socialCommerceService.increaseVideoViewCount(videoBannerId)

    override suspend fun likeVideo(videoBannerId: VideoBannerIdRequest) =
        socialCommerceService.likeVideo(videoBannerId)

    override suspend fun dislikeVideo(videoBannerId: VideoBannerIdRequest) =
        socialCommerceService.dislikeVideo(videoBannerId)

    override suspend fun getVideoLikeStatus(videoBannerId: VideoBannerIdRequest) =
        socialCommerceService.getVideoLikeStatus(videoBannerId)

}
