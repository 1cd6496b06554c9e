/*
 * Exposes the market's basket, coupon and customer-level operations by handing each call to
 * MarketBffService and returning its NetworkResult as is. The class holds no state and does no
 * mapping, so every nullable argument reaches the service unchanged. Any failure shape is whatever
 * the service reports.
 */
package tr.com.seldefen.pazarama.market.repository.impl.basket

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.data.request.CheckCouponRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteCouponRequest
import tr.com.seldefen.pazarama.market.data.request.MarketBasketBasketId
import tr.com.seldefen.pazarama.market.data.request.PostCouponRequest
import tr.com.seldefen.pazarama.market.repository.basket.MarketBasketMainRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.IdentityBasketRequest
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class MarketBasketMainRepositoryImpl(private val service: MarketBffService) : MarketBasketMainRepository {

    override suspend fun customerLevels(): NetworkResult<PazaramaResponse<CustomerLevels>> {
        return service.getCustomerLevels()
    }

    /**
     * The identity basket answer arrives as a bare String inside the wrapper rather than as a
     * model type.
     */
    override suspend fun getIdentityBasket(request: IdentityBasketRequest?): NetworkResult<PazaramaResponse<String>> {
        return service.identityBasket(request)
    }

    /**
     * The coupon check, delete and post calls take market-side coupon requests but answer with the
     * shared discount code response types.
     */
    override suspend fun marketCheckCouponCode(checkCouponRequest: CheckCouponRequest?): NetworkResult<PazaramaResponse<DiscountCode>> {
        return service.marketCheckDiscountCode(checkCouponRequest)
    }

    /**
     * A null basket id is not rejected here and the service decides how to treat it; the same
     * holds for marketRemoveAllBasket.
     */
    override suspend fun marketCouponBasket(basketId: String?): NetworkResult<PazaramaResponse<DiscountCodeRequest>> {
        return service.marketCouponBasket(basketId)
    }

    override suspend fun marketDeleteDiscountCode(deleteCouponRequest: DeleteCouponRequest?): NetworkResult<PazaramaResponse<DeleteDiscountCode>> {
        return service.marketDeleteDiscountCode(deleteCouponRequest)
    }

    override suspend fun marketPostDiscountCode(postCouponRequest: PostCouponRequest?): NetworkResult<PazaramaResponse<PostDiscountCode>> {
        return service.marketPostDiscountCode(postCouponRequest)
    }

    override suspend fun marketRemoveAllBasket(basketId: String?): NetworkResult<PazaramaResponse<MarketBasketBasketId>> {
        return service.marketRemoveAllBasket(basketId)
    }
}
