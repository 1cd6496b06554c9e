package tr.com.seldefen.pazarama.campaigns.api

import retrofit2.http.GET
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OpportunitiesRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The BFF endpoint of the campaigns (opportunities) page.
 */
interface CampaignsBFFService {
    @GET("/v2/opportunity/getOpportunities")
    suspend fun getOpportunities(): NetworkResult<PazaramaResponse<OpportunitiesRequest>>
}
