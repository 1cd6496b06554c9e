package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.network.response.GamePointInfoTextResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Game-point deposit (scratch wallet): payment, its 3D result, card information and point texts.
 */
interface DepositRepository : BaseRepository {
    suspend fun doPaymentForLottery(request: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponseItem>>
    suspend fun doPaymentResultForLottery(request: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>
    suspend fun cardInformationForMpi(binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>>
    suspend fun getPointTypeValidity(pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>>
    suspend fun getPointCampaignDescription(pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>>
}
