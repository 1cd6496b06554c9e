package tr.com.seldefen.pazarama.account.ui.refund.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.Refund

/** The signed-in user's refunds (returns), one page at a time. */
interface RefundRepository {
    suspend fun getRefunds(page: Int, size: Int): NetworkResult<PazaramaResponse<List<Refund>>>
}
