/*
 * Declares how the customer info event is fetched: a suspend call returning a NetworkResult that
 * wraps the PazaramaResponse payload.
 */
package tr.com.seldefen.pazarama.sharedPlatform.repository.customerEventRepository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CustomerInfoEventResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface CustomerEventRepository {
    suspend fun getCustomerInfoEvent(): NetworkResult<PazaramaResponse<CustomerInfoEventResponse>>
}
