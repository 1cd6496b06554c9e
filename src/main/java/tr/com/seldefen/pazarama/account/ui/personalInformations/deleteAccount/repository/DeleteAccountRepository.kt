package tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AccountDeletionDemandRequest
import tr.com.seldefen.pazarama.network.request.CancelAccountDeletionRequest
import tr.com.seldefen.pazarama.network.response.AccountDeletionConditionsResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionReasonModel
import tr.com.seldefen.pazarama.network.response.CheckAccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The account-deletion demand: its reasons and conditions, and creating, checking and cancelling
 * it.
 */
interface DeleteAccountRepository : BaseRepository {
    suspend fun getAccountDeletionReasons(): NetworkResult<PazaramaResponse<List<AccountDeletionReasonModel>>>

    suspend fun accountDeletionConditions(): NetworkResult<PazaramaResponse<AccountDeletionConditionsResponse>>

    suspend fun checkAccountDeletionDemand(): NetworkResult<PazaramaResponse<CheckAccountDeletionDemandResponse>>

    suspend fun createAccountDeletionDemand(request: AccountDeletionDemandRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>>

    suspend fun cancelAccountDeletionDemand(request: CancelAccountDeletionRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>>
}
