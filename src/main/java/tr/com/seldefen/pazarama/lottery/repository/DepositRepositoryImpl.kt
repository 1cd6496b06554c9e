package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.network.response.GamePointInfoTextResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.CardRepository

/**
 * Payment and its result go through the wallet-lottery checkout (OrderType 5); card information
 * is asked on the lottery (MPI) channel of the card repository.
 */
class DepositRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService,
    private val cardRepository: CardRepository
) : DepositRepository {

    private fun <T> unknownFailure(): NetworkResult<T> =
        NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)

    override suspend fun doPaymentForLottery(request: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponseItem>> =
        pazaramaBFFService.doPaymentForLottery(request)

    override suspend fun doPaymentResultForLottery(request: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>> =
        pazaramaBFFService.walletDoPaymentResultForLottery(request)

    override suspend fun cardInformationForMpi(binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>> =
        cardRepository.cardInformation(binNumber, CheckoutChannel.LOTTERY.type)

    override suspend fun getPointTypeValidity(pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>> =
        pazaramaBFFService.getPointTypeValidity(pointType) ?: unknownFailure()

    override suspend fun getPointCampaignDescription(pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>> =
        pazaramaBFFService.getPointCampaignDescription(pointType) ?: unknownFailure()
}
