package tr.com.seldefen.pazarama.account.ui.agreements.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.AgreementParentItem
import tr.com.seldefen.pazarama.network.response.ApprovedLinksResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService.
 */
class MyAgreementsRepositoryImpl(
    private val pazaramaService: PazaramaBFFService
) : MyAgreementsRepository {

    override suspend fun getAgreementsWithGroup(): NetworkResult<PazaramaResponse<List<AgreementParentItem>>> =
        pazaramaService.getAgreementsWithGroup()

    override suspend fun getApprovedLinks(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>> =
        pazaramaService.getApprovedLinks()

    override suspend fun getUpdatedAgreements(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>> =
        pazaramaService.getUpdatedAgreements().orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
