/*
 * Declares a suspending lookup of one user's Plus subscription status, whose successful result may
 * carry no status body.
 */
package tr.com.seldefen.pazarama.auth.domain.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface PlusInfoRepository: BaseRepository {
    suspend fun getUserPlusInfo(userId: String): NetworkResult<PlusSubscriptionStatusResponse?>
}
