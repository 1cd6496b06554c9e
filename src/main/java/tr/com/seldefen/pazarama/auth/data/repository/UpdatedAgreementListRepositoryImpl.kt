/*
 * Builds a SignUpAgreementsRequest from the user id and the agreement identifiers and returns the
 * service's result unchanged, so the caller handles success and failure.
 */
package tr.com.seldefen.pazarama.auth.data.repository

import tr.com.seldefen.pazarama.auth.domain.repository.UpdatedAgreementListRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SignUpAgreementsRequest
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class UpdatedAgreementListRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : UpdatedAgreementListRepository {
    override suspend fun approveAndCheckAgreements(userId: String, agreementList: List<String>): NetworkResult<*> {
        val request = SignUpAgreementsRequest(userId, agreementList)
        return pazaramaBFFService.approveAndCheckAgreements(request)
    }
}
