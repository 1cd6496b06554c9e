/*
 * Declares the market checkout calls as suspend functions that return NetworkResult around a
 * PazaramaResponse. They cover address lookup, agreement retrieval with a String payload, slot
 * update and order creation. Each call except the address lookup takes its own request model.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.request.UpdateSlotRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.MarketCreateOrderResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UpdateSlotResponse

interface MarketPaymentRepository {
    /**
     * The type is nullable, so callers may pass no type at all.
     */
    suspend fun getMarketAddresses(type: Int?): NetworkResult<PazaramaResponse<List<AddressObj>>>
    suspend fun marketBasketAgreement(req: GetMarketAggrementRequest): NetworkResult<PazaramaResponse<String>>
    suspend fun updateSlot(req: UpdateSlotRequest): NetworkResult<PazaramaResponse<UpdateSlotResponse>>
    /**
     * The response model is typed, so the caller reads the created order from the PazaramaResponse
     * payload.
     */
    suspend fun createMarketOrder(req: MarketCreateOrderRequest): NetworkResult<PazaramaResponse<MarketCreateOrderResponse>>
}
