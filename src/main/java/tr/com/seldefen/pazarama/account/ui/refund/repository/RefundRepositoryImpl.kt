package tr.com.seldefen.pazarama.account.ui.refund.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.Refund
import tr.com.seldefen.pazarama.network.response.RefundRequestModel
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class RefundRepositoryImpl(
    private val service: PazaramaBFFService
) : RefundRepository {

    override suspend fun getRefunds(page: Int, size: Int): NetworkResult<PazaramaResponse<List<Refund>>> =
        service.getRefunds(RefundRequestModel(page = page, size = size))
}
