package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusWelcomeResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The Plus home screen's welcome content.
 */
interface PlusHomeRepository : BaseRepository {
    suspend fun getPlusWelcome(): NetworkResult<PlusWelcomeResponse>
}
