package tr.com.seldefen.pazarama.account.ui.changePW.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ChangePasswordRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * Changes the signed-in user's password; only the response envelope is typed.
 */
interface ChangePasswordRepository {
    suspend fun changePassword(request: ChangePasswordRequest): NetworkResult<PazaramaResponse<*>>
}
