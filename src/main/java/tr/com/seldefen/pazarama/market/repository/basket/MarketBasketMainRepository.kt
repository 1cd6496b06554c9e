/*
 * Declares the basket-level operations: clearing a basket, listing the coupons available for it,
 * checking, applying and removing discount codes, fetching an identity basket and reading customer
 * levels. Most calls are keyed by a basket id or a request object that carries one. All parameters
 * are nullable, so implementations receive null as it is and must decide whether to send it. A
 * coupon flow can list coupons, check a code, post it and later delete it.
 */
package tr.com.seldefen.pazarama.market.repository.basket

import tr.com.seldefen.pazarama.market.data.request.CheckCouponRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteCouponRequest
import tr.com.seldefen.pazarama.market.data.request.MarketBasketBasketId
import tr.com.seldefen.pazarama.market.data.request.PostCouponRequest
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.IdentityBasketRequest
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketBasketMainRepository : BaseRepository {

    suspend fun marketRemoveAllBasket(basketId: String?): NetworkResult<PazaramaResponse<MarketBasketBasketId>>
    /**
     * Returns the basket's coupons typed as DiscountCodeRequest, which is also the type used for
     * the coupon list.
     */
    suspend fun marketCouponBasket(basketId: String?): NetworkResult<PazaramaResponse<DiscountCodeRequest>>
    suspend fun marketCheckCouponCode(checkCouponRequest: CheckCouponRequest?): NetworkResult<PazaramaResponse<DiscountCode>>
    suspend fun marketPostDiscountCode(postCouponRequest: PostCouponRequest?): NetworkResult<PazaramaResponse<PostDiscountCode>>
    suspend fun marketDeleteDiscountCode(deleteCouponRequest: DeleteCouponRequest?): NetworkResult<PazaramaResponse<DeleteDiscountCode>>
    /**
     * The payload is a bare String, not a structured object, so callers parse or use it directly.
     */
    suspend fun getIdentityBasket(request: IdentityBasketRequest?): NetworkResult<PazaramaResponse<String>>
    /**
     * Takes no arguments, so the server must know the customer from the session.
     */
    suspend fun customerLevels(): NetworkResult<PazaramaResponse<CustomerLevels>>
}
