package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.PzLotteryDraws
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.LotteryBasketRequest
import tr.com.seldefen.pazarama.network.request.PzLotteryMernisRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryDetailData
import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryOrdersResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryOurWinnerTicketsResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryResultsResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Calls PazaramaBFFService; a call that yields no result counts as an unknown failure, like
 * PlusHomeRepositoryImpl.
 */
class LotteryRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : LotteryRepository {

    private fun <T> unknownFailure(): NetworkResult<T> =
        NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)

    override suspend fun getLotteryList(): NetworkResult<PazaramaResponse<PzLotteryDraws>> =
        pazaramaBFFService.getLotteryList() ?: unknownFailure()

    override suspend fun getLotteryById(id: String): NetworkResult<PzLotteryDetailData> {
        return when (val networkResult = pazaramaBFFService.getLotteryById(id)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            null -> unknownFailure()
        }
    }

    override suspend fun getLotteryOrders(
        pageIndex: String,
        pageSize: String,
        status: String
    ): NetworkResult<PazaramaResponse<PzLotteryOrdersResponse>> =
        pazaramaBFFService.getLotteryOrders(pageIndex, pageSize, status) ?: unknownFailure()

    override suspend fun getLotteryResults(
        pageIndex: String,
        pageSize: String
    ): NetworkResult<PazaramaResponse<PzLotteryResultsResponse>> =
        pazaramaBFFService.getLotteryResults(pageIndex, pageSize) ?: unknownFailure()

    override suspend fun getLotteryOurWinners(
        pageIndex: String,
        pageSize: String
    ): NetworkResult<PazaramaResponse<PzLotteryOurWinnerTicketsResponse>> =
        pazaramaBFFService.getLotteryOurWinners(pageIndex, pageSize) ?: unknownFailure()

    override suspend fun getMernis(): NetworkResult<PazaramaResponse<PzLotteryMernisResponse>> =
        pazaramaBFFService.getMernis() ?: unknownFailure()

    override suspend fun patchMernis(request: PzLotteryMernisRequest): NetworkResult<PazaramaResponse<PzLotteryMernisResponse>> =
        pazaramaBFFService.patchMernis(request) ?: unknownFailure()

    override suspend fun putBasket(request: LotteryBasketRequest): NetworkResult<PazaramaResponse<CheckoutDetailResponse>> =
        pazaramaBFFService.putBasket(request) ?: unknownFailure()

    override suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>> =
        pazaramaBFFService.getCommunicationAgreement()

    override suspend fun approveCommunicationAgreement(
        request: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>> =
        pazaramaBFFService.approveCommunicationAgreement(request)
}
