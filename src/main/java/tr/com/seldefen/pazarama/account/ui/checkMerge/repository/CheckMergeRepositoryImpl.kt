package tr.com.seldefen.pazarama.account.ui.checkMerge.repository

import tr.com.seldefen.pazarama.account.api.AccountBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult

/**
 * Forwards to AccountBFFService.
 */
class CheckMergeRepositoryImpl(
    private val accountBFFService: AccountBFFService
) : CheckMergeRepository {

    override suspend fun checkMerge(): NetworkResult<PazaramaResponse<UserRelationResult>> =
        accountBFFService.checkMerge()
}
