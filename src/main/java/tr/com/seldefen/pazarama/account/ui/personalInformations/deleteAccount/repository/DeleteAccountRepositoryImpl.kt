package tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.AccountDeletionDemandRequest
import tr.com.seldefen.pazarama.network.request.CancelAccountDeletionRequest
import tr.com.seldefen.pazarama.network.response.AccountDeletionConditionsResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionReasonModel
import tr.com.seldefen.pazarama.network.response.CheckAccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService.
 */
class DeleteAccountRepositoryImpl(
    private val pazaramaService: PazaramaBFFService
) : DeleteAccountRepository {

    override suspend fun getAccountDeletionReasons(): NetworkResult<PazaramaResponse<List<AccountDeletionReasonModel>>> =
        pazaramaService.getAccountDeletionReasons().orUnknownFailure()

    override suspend fun accountDeletionConditions(): NetworkResult<PazaramaResponse<AccountDeletionConditionsResponse>> =
        pazaramaService.accountDeletionConditions().orUnknownFailure()

    override suspend fun checkAccountDeletionDemand(): NetworkResult<PazaramaResponse<CheckAccountDeletionDemandResponse>> =
        pazaramaService.checkAccountDeletionDemand().orUnknownFailure()

    override suspend fun createAccountDeletionDemand(request: AccountDeletionDemandRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>> =
        pazaramaService.createAccountDeletionDemand(request).orUnknownFailure()

    override suspend fun cancelAccountDeletionDemand(request: CancelAccountDeletionRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>> =
        pazaramaService.cancelAccountDeletionDemand(request).orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
