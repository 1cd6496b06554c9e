/*
 * Implements the repository over two Retrofit services. The list call and form submission pass
 * straight through to the services. The three BFF lookups instead unwrap the data field of the
 * PazaramaResponse carried in each NetworkResult. Failures keep their error and carry along
 * whatever data the error response held. getContent is stricter than the other two lookups: a
 * success without data becomes an unknown failure, while the opportunity and campaign-join lookups
 * return a success holding null.
 */
package tr.com.seldefen.pazarama.content.repository

import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.content.api.ContentBFFService
import tr.com.seldefen.pazarama.content.api.ContentService
import tr.com.seldefen.pazarama.content.data.ContentPageListResponse
import tr.com.seldefen.pazarama.content.data.CreateCampaignFormRequest
import tr.com.seldefen.pazarama.content.data.OpportunityDetail
import tr.com.seldefen.pazarama.content.data.UserCheckCampaignJoinResponse
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class ContentListRepositoryImpl(
    private val contentService: ContentService,
    private val contentBFFService: ContentBFFService
) : ContentListRepository {
    override suspend fun getContentList(size: Int, subTypeId: Int, bannerLocationId: String?, dynamicLink: String?)
        : NetworkResult<PazaramaResponse<ContentPageListResponse>> {
        // Null bannerLocationId and dynamicLink are forwarded unchanged.
        return contentService.getContentPageList(size, subTypeId, bannerLocationId, dynamicLink)
    }

    override suspend fun getContent(name: String?): NetworkResult<CmsResponseModel> {
        // Sends the slug together with the app's channel code, converted to Int.
        return when (val result =
            contentBFFService.getBySlugCmsData(
                name,
                PazaramaContainer.appType.channelCode().toInt()
            )) {
            is NetworkResult.Failure -> {
                // Keeps the service error and attaches the error body's data, or null when there
                // is no response body.
                NetworkResult.Failure(result.error, (result.response as PazaramaResponse<CmsResponseModel>?)?.data)
            }

            is NetworkResult.Success -> {
                // A successful response without data is reported as an unknown failure
                (result.response as PazaramaResponse<CmsResponseModel>?)?.data?.let {
                    NetworkResult.Success(it)
                } ?: NetworkResult.Failure(
                    ServiceError.Default(BaseServiceError.UNKNOWN),
                    (result.response as PazaramaResponse<CmsResponseModel>?)?.data
                )
            }
        }
    }

    /**
     * Unwraps the opportunity detail without the empty-data check that getContent applies.
     */
    override suspend fun getOpportunityDetail(url: String): NetworkResult<OpportunityDetail?> {
        return when (val result = contentBFFService.getOpportunityDetail(url)) {
            is NetworkResult.Failure -> {
                // Same failure mapping as getContent: the error is kept and the body's data is
                // attached when present.
                NetworkResult.Failure(result.error, (result.response as PazaramaResponse<OpportunityDetail>?)?.data)
            }
            is NetworkResult.Success -> {
                // A missing body or data gives Success(null), so callers must handle a null
                // payload.
                NetworkResult.Success((result.response as PazaramaResponse<OpportunityDetail>?)?.data)
            }
        }
    }

    override suspend fun checkUserCampaignJoined(propVal: String): NetworkResult<UserCheckCampaignJoinResponse?> {
        return when (val result = contentBFFService.checkUserCampaignJoined(propVal)) {
            is NetworkResult.Failure -> {
                // Keeps the error and attaches any data found in the error body.
                NetworkResult.Failure(result.error, (result.response as PazaramaResponse<UserCheckCampaignJoinResponse>?)?.data)
            }
            is NetworkResult.Success -> {
                // Success may hold null when the response carries no data.
                NetworkResult.Success((result.response as PazaramaResponse<UserCheckCampaignJoinResponse>?)?.data)
            }
        }
    }

    override suspend fun createCampaignForm(request: CreateCampaignFormRequest): NetworkResult<PazaramaResponse<EmptyResponse>> {
        // Returns the service result with its PazaramaResponse wrapper unchanged.
        return contentBFFService.createCampaignForm(request)
    }
}
