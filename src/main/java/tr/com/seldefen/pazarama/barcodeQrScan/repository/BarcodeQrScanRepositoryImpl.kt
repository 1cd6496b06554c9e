/*
 * Implements the repository by passing each request straight to the BarcodeQrScanBFFService and
 * returning its NetworkResult unchanged, with no caching, mapping or error handling of its own.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.repository

import tr.com.seldefen.pazarama.barcodeQrScan.api.BarcodeQrScanBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GroupCodesByImageRequest
import tr.com.seldefen.pazarama.network.response.GroupCodesByImageResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The service arrives through the constructor, so the caller chooses which instance backs this
 * repository.
 */
class BarcodeQrScanRepositoryImpl(
    private val barcodeQrScanBFFService: BarcodeQrScanBFFService,
) : BarcodeQrScanRepository {

    override suspend fun getGroupCodesByImage(req: GroupCodesByImageRequest): NetworkResult<PazaramaResponse<GroupCodesByImageResponse>> {
        return barcodeQrScanBFFService.getGroupCodesByImage(
            req = req
        )
    }
}
