package tr.com.seldefen.pazarama.ui.missingagreements

import tr.com.seldefen.pazarama.network.request.MissingAgreementApproveRequest
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class MissingAgreementsRepositoryImpl(
    private val service: PazaramaBFFService,
) : MissingAgreementsRepository {

    override suspend fun checkMissingAgreements(userId: String) = service.checkMissingAgreements(userId)

    override suspend fun checkNewMissingAgreements() = service.checkNewMissingAgreements()

    override suspend fun approveAgreements(agreementIdList: List<String>) =
        service.approveNewMissingAgreements(MissingAgreementApproveRequest(agreementIdList))
}
