/*
 * Implements the customer event contract by passing the call straight through to the
 * shared-platform BFF service, with no caching, mapping or error handling of its own.
 */
package tr.com.seldefen.pazarama.sharedPlatform.repository.customerEventRepository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CustomerInfoEventResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.sharedPlatform.api.SharedPlatformBFFService

class CustomerEventRepositoryImpl(
    private val bffService: SharedPlatformBFFService,
) : CustomerEventRepository {
    override suspend fun getCustomerInfoEvent(): NetworkResult<PazaramaResponse<CustomerInfoEventResponse>> {
        // Whatever NetworkResult the service produces, success or failure, goes back to the caller
        // as is.
        return bffService.getCustomerInfoEvent()
    }
}
