package tr.com.seldefen.pazarama.account.ui.checkMerge.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Asks whether the user has an account that can be matched with this one.
 */
interface CheckMergeRepository : BaseRepository {
    suspend fun checkMerge(): NetworkResult<PazaramaResponse<UserRelationResult>>
}
