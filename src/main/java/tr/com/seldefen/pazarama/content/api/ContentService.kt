package tr.com.seldefen.pazarama.content.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.seldefen.pazarama.content.data.ContentPageListResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The content pages of a banner location or of a link (blogs, campaigns). Null queries are left
 * out of the request.
 */
interface ContentService {

    @GET("/v2/api/Content/GetPageList")
    suspend fun getContentPageList(
        @Query("size") size: Int,
        @Query("subTypeId") subTypeId: Int,
        @Query("bannerLocationId") bannerLocationId: String?,
        @Query("dynamicLink") dynamicLink: String?,
    ): NetworkResult<PazaramaResponse<ContentPageListResponse>>
}
