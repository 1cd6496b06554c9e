/*
 * Covers the market checkout calls (addresses, agreement text, slot update and order creation),
 * each as a single forwarded call to MarketBffService. The class holds no state, so nothing here
 * requires the slot update or agreement to happen before createMarketOrder.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.request.UpdateSlotRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.MarketCreateOrderResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UpdateSlotResponse
import tr.com.seldefen.pazarama.repository.MarketPaymentRepository

class MarketPaymentRepositoryImpl(
    private val service: MarketBffService
) : MarketPaymentRepository {

    override suspend fun createMarketOrder(req: MarketCreateOrderRequest): NetworkResult<PazaramaResponse<MarketCreateOrderResponse>> = service.marketCreateOrder(req)

    /**
     * The optional type is forwarded as given, including null.
     */
    override suspend fun getMarketAddresses(type: Int?): NetworkResult<PazaramaResponse<List<AddressObj>>> = service.getAddresses(type)

    /**
     * The agreement content comes back as a plain String inside the response envelope.
     */
    override suspend fun marketBasketAgreement(req: GetMarketAggrementRequest): NetworkResult<PazaramaResponse<String>> = service.getMarketAggrement(req)

    override suspend fun updateSlot(req: UpdateSlotRequest): NetworkResult<PazaramaResponse<UpdateSlotResponse>> = service.updateSlot(req)
}
