/*
 * Declares the payment step's address calls as suspend functions that return a NetworkResult, so
 * callers get success or failure as a value rather than as an exception.
 */
package tr.com.seldefen.pazarama.orders.repository.payment

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveLotteryAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface PaymentAddressRepository : BaseRepository {

    /**
     * The out projection lets an implementation return a narrower list type, as the ArrayList in
     * the implementation does.
     */
    suspend fun getAddresses(): NetworkResult<out List<AddressObj>?>
    suspend fun saveSelectedAddress(req: SaveAddressRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun saveSelectedLotteryBillingAddress(req: SaveLotteryAddressRequest): NetworkResult<PazaramaResponse<*>>
}
