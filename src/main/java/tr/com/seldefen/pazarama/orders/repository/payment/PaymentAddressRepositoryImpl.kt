/*
 * Adapts the BFF service's address calls to the repository contract. getAddresses unwraps the data
 * field of the PazaramaResponse on both success and failure, while the two save calls return the
 * service's wrapped response. A null service result becomes a failure with an unknown error in
 * getAddresses and saveSelectedAddress.
 */
package tr.com.seldefen.pazarama.orders.repository.payment

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveLotteryAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class PaymentAddressRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) :
    PaymentAddressRepository {

    override suspend fun getAddresses(): NetworkResult<ArrayList<AddressObj>?> {
        return when (val response = pazaramaBFFService.getAddresses()) {
            is NetworkResult.Success -> {
                // The cast is unchecked for the list's element type. Only a value that is neither
                // null nor a PazaramaResponse would throw ClassCastException here.
                val addressesResponse = response.response as PazaramaResponse<ArrayList<AddressObj>?>?
                NetworkResult.Success(addressesResponse?.data)
            }
            is NetworkResult.Failure -> {
                // The error is kept, and any data the error body carried is passed along with it.
                val errorResponse = response.response as PazaramaResponse<ArrayList<AddressObj>?>?
                NetworkResult.Failure(response.error, errorResponse?.data)
            }
            // A call that yields no result counts as an unknown failure.
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }

    override suspend fun saveSelectedAddress(req: SaveAddressRequest): NetworkResult<PazaramaResponse<*>> {
        return pazaramaBFFService.saveSelectedAddress(req)
            ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
    }

    /**
     * Unlike the other two calls, this returns the service result unchanged.
     */
    override suspend fun saveSelectedLotteryBillingAddress(req: SaveLotteryAddressRequest): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.saveSelectedLotteryBillingAddress(req)
}
