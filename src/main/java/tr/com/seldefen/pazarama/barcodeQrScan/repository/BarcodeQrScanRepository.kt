/*
 * Declares the repository contract that suspends while it sends a GroupCodesByImageRequest,
 * returning the group codes in a PazaramaResponse wrapped in a NetworkResult.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GroupCodesByImageRequest
import tr.com.seldefen.pazarama.network.response.GroupCodesByImageResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface BarcodeQrScanRepository : BaseRepository {
    suspend fun getGroupCodesByImage(req: GroupCodesByImageRequest): NetworkResult<PazaramaResponse<GroupCodesByImageResponse>>
}
