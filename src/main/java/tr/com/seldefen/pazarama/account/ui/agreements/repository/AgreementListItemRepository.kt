package tr.com.seldefen.pazarama.account.ui.agreements.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Approves communication agreements and reads a Plus agreement's text.
 */
interface AgreementListItemRepository : BaseRepository {
    suspend fun approveAgreement(request: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>

    suspend fun getPlusAgreement(agreementType: Int): NetworkResult<PazaramaResponse<String>>
}
