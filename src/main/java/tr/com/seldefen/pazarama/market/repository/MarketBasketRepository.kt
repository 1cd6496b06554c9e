/*
 * Declares the suspend contract for the market basket: reading the full or lite basket, changing
 * it by single update, bulk add or delete, and computing checkout and the order total. getBasket,
 * updateBasket, addBasketItemList and deleteBasket all return the full MarketBasketResponse, while
 * getBasketLite has its own lighter result type.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddItemList
import tr.com.seldefen.pazarama.market.data.request.MarketBasketDeleteArg
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderTotalAmountRequest
import tr.com.seldefen.pazarama.market.data.response.MarketBasketLiteResponse
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.MarketCheckoutResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketBasketRepository : BaseRepository {
    suspend fun getBasket(request: MarketBasketArg?): NetworkResult<PazaramaResponse<MarketBasketResponse>>
    suspend fun getBasketLite(request: MarketBasketArg?): NetworkResult<PazaramaResponse<MarketBasketLiteResponse>>
    suspend fun updateBasket(request: MarketBasketAddArg?): NetworkResult<PazaramaResponse<MarketBasketResponse>>
    /**
     * Only addBasketItemList and getOrderTotalAmount take non-null requests; every other call here
     * accepts null.
     */
    suspend fun addBasketItemList(request: MarketBasketAddItemList): NetworkResult<PazaramaResponse<MarketBasketResponse>>
    suspend fun deleteBasket(request: MarketBasketDeleteArg?): NetworkResult<PazaramaResponse<MarketBasketResponse>>
    suspend fun getCheckout(request: MarketCheckoutArg?): NetworkResult<PazaramaResponse<MarketCheckoutResponse>>
    /**
     * The result type MarketOrderStockResponse comes from the request package and is also what
     * MarketOrderRepository.getProductsStockInfo returns.
     */
    suspend fun getOrderTotalAmount(request: MarketOrderTotalAmountRequest): NetworkResult<PazaramaResponse<MarketOrderStockResponse>>
}
