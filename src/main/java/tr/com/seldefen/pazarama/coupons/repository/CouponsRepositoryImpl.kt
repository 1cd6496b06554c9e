/*
 * Exposes coupon and discount-code operations to the rest of the app by delegating each call to
 * the injected services object and unwrapping its response envelope. Every method awaits one
 * service call and rebuilds the result: a success becomes a new success carrying only the
 * envelope's data, and a failure keeps its error and also forwards whatever data came back. The
 * only state is the services reference, so no call order is required between methods.
 */
package tr.com.seldefen.pazarama.coupons.repository

import tr.com.seldefen.pazarama.coupons.api.CouponsBFFServices
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AccountDiscountCode
import tr.com.seldefen.pazarama.network.request.CategoriesList
import tr.com.seldefen.pazarama.network.request.CheckAccountDiscountCode
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequestV2
import tr.com.seldefen.pazarama.network.request.PostCoupons
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.request.ProductUrlsRequest
import tr.com.seldefen.pazarama.network.response.ProductUrlsResponse
import tr.com.seldefen.pazarama.repository.CouponsRepository

/**
 * Holds no state beyond the services dependency. It adds no caching, retries or validation, so the
 * services object decides request behaviour and errors.
 */
class CouponsRepositoryImpl(
    private val couponsBFFServices: CouponsBFFServices
) : CouponsRepository {

    override suspend fun checkAccountDiscountCode(code: CheckAccountDiscountCode):
            NetworkResult<AccountDiscountCode> {
        // The when has no else branch, so it compiles only because these two subtypes cover every
        // NetworkResult. Adding a third subtype would break every method here until a branch is
        // added. A null response yields null data rather than an error.
        return when (val result = couponsBFFServices.checkAccountDiscountCode(code)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun checkDiscountCode(discountCode: String): NetworkResult<DiscountCode> {
        // The raw code string is passed through unchanged. Any trimming or case handling happens
        // elsewhere or not at all.
        return when (val result = couponsBFFServices.checkDiscountCode(discountCode)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun deleteDiscountCode(deleteDiscountsCode: DeleteDiscountCode):
            NetworkResult<DeleteDiscountCode> {
        // On success the data is read back as the same DeleteDiscountCode type that was sent.
        return when (val result = couponsBFFServices.deleteDiscountCode(deleteDiscountsCode)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun getCategories(): NetworkResult<List<CategoriesList>> {
        // A null envelope gives null data, not an empty list, so callers must handle both.
        return when (val result = couponsBFFServices.getCategories()) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun getCouponProductUrls(request: ProductUrlsRequest): NetworkResult<ProductUrlsResponse> {
        // The service method is named getProductUrls, not getCouponProductUrls, so searches by
        // this method's name will not find it.
        return when (val result = couponsBFFServices.getProductUrls(request)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun getDiscountCodeFromBasket(isBasket: Boolean):
            NetworkResult<DiscountCodeRequest> {
        // The isBasket flag goes to the service as given. Its effect on the request is defined
        // there.
        return when (val result = couponsBFFServices.getDiscountCodeFromBasket(isBasket)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun getDiscountCodeV2(postCoupons: PostCoupons):
            NetworkResult<DiscountCodeRequestV2> {
        // Returns the V2 response type, which differs from the DiscountCodeRequest that the basket
        // call returns.
        return when (val result = couponsBFFServices.getDiscountCodeV2(postCoupons)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun postDiscountCode(discountsCode: PostDiscountCode):
            NetworkResult<PostDiscountCode> {
        // Like the delete call, the data is mapped back to the request type, PostDiscountCode.
        return when (val result = couponsBFFServices.postDiscountCode(discountsCode)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }
}
