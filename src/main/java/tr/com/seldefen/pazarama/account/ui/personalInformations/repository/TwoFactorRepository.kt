package tr.com.seldefen.pazarama.account.ui.personalInformations.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.TwoFactorStatusRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Turns two-factor sign-in on or off.
 */
interface TwoFactorRepository : BaseRepository {
    suspend fun updateTwoFactorStatus(request: TwoFactorStatusRequest): NetworkResult<out PazaramaResponse<*>>
}
