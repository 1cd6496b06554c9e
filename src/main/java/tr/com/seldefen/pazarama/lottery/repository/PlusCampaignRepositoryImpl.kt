package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Unwraps the service's PazaramaResponse into a NetworkResult of its data, like
 * PlusManageRepositoryImpl.
 */
class PlusCampaignRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : PlusCampaignRepository {
    override suspend fun getDigitalCampaign(
        codeType: Int?,
        isNewMember: Boolean?,
        subscriptionType: Int?
    ): NetworkResult<PlusCampaign> {
        return when (val networkResult =
            pazaramaBFFService.getDigitalCampaign(codeType, isNewMember, subscriptionType)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    override suspend fun getDigitalCampaignList(codeType: Int?): NetworkResult<List<CampaignGetList>> {
        return when (val networkResult = pazaramaBFFService.getDigitalCampaignList(codeType)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }
}
