package tr.com.seldefen.pazarama.campaigns.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OpportunitiesRequest

interface OpportunitiesRepository {
    suspend fun getOpportunities(): NetworkResult<OpportunitiesRequest>
}
