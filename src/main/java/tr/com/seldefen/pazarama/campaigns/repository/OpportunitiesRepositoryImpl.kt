package tr.com.seldefen.pazarama.campaigns.repository

import tr.com.seldefen.pazarama.campaigns.api.CampaignsBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OpportunitiesRequest

class OpportunitiesRepositoryImpl(private val service: CampaignsBFFService) : OpportunitiesRepository {

    /** Unwraps the answer's data; a failure keeps its error. */
    override suspend fun getOpportunities(): NetworkResult<OpportunitiesRequest> =
        when (val result = service.getOpportunities()) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
}
