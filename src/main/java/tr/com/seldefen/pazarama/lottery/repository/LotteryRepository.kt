package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.PzLotteryDraws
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
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Super Draw calls of the lottery screens. Only getLotteryById unwraps the service's
 * PazaramaResponse; the others pass the wrapper on (callers read its data, success and message).
 */
interface LotteryRepository : BaseRepository {
    suspend fun getLotteryList(): NetworkResult<PazaramaResponse<PzLotteryDraws>>
    suspend fun getLotteryById(id: String): NetworkResult<PzLotteryDetailData>
    suspend fun getLotteryOrders(
        pageIndex: String,
        pageSize: String,
        status: String
    ): NetworkResult<PazaramaResponse<PzLotteryOrdersResponse>>

    suspend fun getLotteryResults(
        pageIndex: String,
        pageSize: String
    ): NetworkResult<PazaramaResponse<PzLotteryResultsResponse>>

    suspend fun getLotteryOurWinners(
        pageIndex: String,
        pageSize: String
    ): NetworkResult<PazaramaResponse<PzLotteryOurWinnerTicketsResponse>>

    suspend fun getMernis(): NetworkResult<PazaramaResponse<PzLotteryMernisResponse>>
    suspend fun patchMernis(request: PzLotteryMernisRequest): NetworkResult<PazaramaResponse<PzLotteryMernisResponse>>
    suspend fun putBasket(request: LotteryBasketRequest): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>
    suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>
    suspend fun approveCommunicationAgreement(
        request: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>
}
