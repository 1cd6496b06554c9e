/*
 * Implements the basket repository as thin forwarding to MarketBffService. Some requests are sent
 * whole as bodies, while others are broken into single fields such as branchId, addressId,
 * basketId or stockId. Return types are inferred from the service methods.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddItemList
import tr.com.seldefen.pazarama.market.data.request.MarketBasketDeleteArg
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.data.request.MarketOrderTotalAmountRequest
import tr.com.seldefen.pazarama.market.repository.MarketBasketRepository
import tr.com.seldefen.pazarama.network.request.MarketBasketArg

class MarketBasketRepositoryImpl(
    private val service: MarketBffService
) : MarketBasketRepository {

    /**
     * branchId and addressId are both read through safe calls, so a null request fetches the
     * basket with both values null.
     */
    override suspend fun getBasket(request: MarketBasketArg?) =
        service.getBasketItems(request?.branchId, request?.addressId)

    override suspend fun addBasketItemList(request: MarketBasketAddItemList) =
        service.addBasketItemList(request)

    /**
     * updateBasket and addBasketItem share one endpoint, so quantity changes are sent as an add
     * request.
     */
    override suspend fun updateBasket(request: MarketBasketAddArg?) =
        service.addBasketItem(request)

    /**
     * Takes the same arguments as getBasket but calls the lighter basket endpoint.
     */
    override suspend fun getBasketLite(request: MarketBasketArg?) =
        service.getBasketLite(request?.branchId, request?.addressId)

    /**
     * Deletes one line, found by the pair basketId and stockId. A null request sends both as null.
     */
    override suspend fun deleteBasket(request: MarketBasketDeleteArg?) =
        service.deleteBasketItem(request?.basketId, request?.stockId)
    override suspend fun getCheckout(request: MarketCheckoutArg?) = service.checkoutBasket(request)
    override suspend fun getOrderTotalAmount(request: MarketOrderTotalAmountRequest) = service.getOrderTotalAmount(request)
}
