/*
 * Declares the suspend data operations the content screens rely on. Each one returns a
 * NetworkResult, so success and failure reach callers as values.
 */
package tr.com.seldefen.pazarama.content.repository

import tr.com.seldefen.pazarama.content.data.ContentPageListResponse
import tr.com.seldefen.pazarama.content.data.CreateCampaignFormRequest
import tr.com.seldefen.pazarama.content.data.OpportunityDetail
import tr.com.seldefen.pazarama.content.data.UserCheckCampaignJoinResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface ContentListRepository : BaseRepository {
    /**
     * Keeps the PazaramaResponse wrapper around the page list, so callers get the whole response
     * body.
     */
    suspend fun getContentList(size: Int, subTypeId: Int, bannerLocationId: String?, dynamicLink: String?)
            : NetworkResult<PazaramaResponse<ContentPageListResponse>>
    /**
     * Yields the CMS model already unwrapped, not inside a PazaramaResponse.
     */
    suspend fun getContent(name: String?)
            : NetworkResult<CmsResponseModel>
    /**
     * The payload type is nullable: a success may carry no data.
     */
    suspend fun getOpportunityDetail(url: String): NetworkResult<OpportunityDetail?>
    suspend fun checkUserCampaignJoined(propVal: String): NetworkResult<UserCheckCampaignJoinResponse?>
    /**
     * Only the wrapper matters here, since the body is EmptyResponse.
     */
    suspend fun createCampaignForm(request: CreateCampaignFormRequest): NetworkResult<PazaramaResponse<EmptyResponse>>
}
