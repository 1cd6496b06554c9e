package tr.com.seldefen.pazarama.content.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.seldefen.pazarama.content.data.CreateCampaignFormRequest
import tr.com.seldefen.pazarama.content.data.OpportunityDetail
import tr.com.seldefen.pazarama.content.data.UserCheckCampaignJoinResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The content calls of the shop's BFF: a content page by its slug, an opportunity's detail, and
 * the campaign join check and form.
 */
interface ContentBFFService {

    @GET("/v2/api/Content/GetBySlug/{slug}")
    @Headers("x-lang-code: tr")
    suspend fun getBySlugCmsData(
        @Path("slug") slug: String?,
        @Header("x-channel-code") channelCode: Int,
    ): NetworkResult<PazaramaResponse<CmsResponseModel>>

    @GET("/v2/api/Content/GetOpportunityDetail")
    suspend fun getOpportunityDetail(
        @Query("url") url: String,
    ): NetworkResult<PazaramaResponse<OpportunityDetail>>

    @GET("/v2/me/campaign/checkUserJoined/{propVal}")
    suspend fun checkUserCampaignJoined(
        @Path("propVal") propVal: String,
    ): NetworkResult<PazaramaResponse<UserCheckCampaignJoinResponse>>

    @POST("/v2/me/campaign/createCampaignForm")
    suspend fun createCampaignForm(
        @Body request: CreateCampaignFormRequest,
    ): NetworkResult<PazaramaResponse<EmptyResponse>>
}
