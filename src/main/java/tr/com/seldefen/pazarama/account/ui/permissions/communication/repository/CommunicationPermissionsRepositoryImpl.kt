package tr.com.seldefen.pazarama.account.ui.permissions.communication.repository

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.NotificationSettingsRequest
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class CommunicationPermissionsRepositoryImpl(
    private val service: PazaramaBFFService
) : CommunicationPermissionsRepository {

    override suspend fun getCommunicationPermissions(): NetworkResult<PazaramaResponse<CommunicationPermissionsResponse>> =
        service.getCommunicationPermissions()

    /** The list goes with this device's push token, so the push permission follows the device. */
    override suspend fun saveCommunicationPermissions(
        permissions: List<CommunicationPermissionsItem>
    ): NetworkResult<PazaramaResponse<*>> =
        service.pushCommunicationPermissions(NotificationSettingsRequest(permissions, PzDataManager.pushToken))
}
