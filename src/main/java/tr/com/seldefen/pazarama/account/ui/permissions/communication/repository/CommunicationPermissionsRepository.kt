package tr.com.seldefen.pazarama.account.ui.permissions.communication.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The user's communication permissions (SMS, e-mail, phone): read them, and save the whole list.
 */
interface CommunicationPermissionsRepository {
    suspend fun getCommunicationPermissions(): NetworkResult<PazaramaResponse<CommunicationPermissionsResponse>>

    suspend fun saveCommunicationPermissions(
        permissions: List<CommunicationPermissionsItem>
    ): NetworkResult<PazaramaResponse<*>>
}
