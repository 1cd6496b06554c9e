package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Unwraps the service's PazaramaResponse into a NetworkResult of its data, like
 * PlusManageRepositoryImpl; a call that yields no result counts as an unknown failure.
 */
class PlusEarningRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : PlusEarningRepository {
    override suspend fun getQuotaEarnings(): NetworkResult<List<QuotaEarningResponse>> {
        return when (val networkResult = pazaramaBFFService.getQuotaEarnings()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }

    override suspend fun getQuotaTypeEarnings(
        earningType: Int?,
        quotaType: Int?,
        tabType: Int?,
        pageIndex: Int?,
        pageSize: Int?
    ): NetworkResult<QuotaEarningTypeResponse> {
        return when (val networkResult = pazaramaBFFService.getQuotaTypeEarnings(earningType, quotaType, tabType, pageIndex, pageSize)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }
}
