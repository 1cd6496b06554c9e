package tr.com.seldefen.pazarama.account.ui.agreements.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService.
 */
class AgreementListItemRepositoryImpl(
    private val bffService: PazaramaBFFService
) : AgreementListItemRepository {

    override suspend fun approveAgreement(request: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>> =
        bffService.approveCommunicationAgreement(request)

    override suspend fun getPlusAgreement(agreementType: Int): NetworkResult<PazaramaResponse<String>> =
        bffService.getPlusAgreement(agreementType).orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
