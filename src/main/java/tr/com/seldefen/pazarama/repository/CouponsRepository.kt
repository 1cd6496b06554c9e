/*
 * Declares the coupon and discount-code operations as suspend calls that return NetworkResult, so
 * callers handle success and failure through one type. Request and response models come from the
 * network request package. Delete, post and update calls return the same type they take, so the
 * result mirrors the sent model.
 */
package tr.com.seldefen.pazarama.repository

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

interface CouponsRepository {
    /**
     * Takes the code as a plain string rather than a request object and returns a DiscountCode.
     */
    suspend fun checkDiscountCode(discountCode: String): NetworkResult<DiscountCode>
    suspend fun checkAccountDiscountCode(checkAccountDiscountCode: CheckAccountDiscountCode): NetworkResult<AccountDiscountCode>
    suspend fun deleteDiscountCode(deleteDiscountsCode: DeleteDiscountCode): NetworkResult<DeleteDiscountCode>
    suspend fun postDiscountCode(discountsCode: PostDiscountCode): NetworkResult<PostDiscountCode>
    /**
     * The payload type is nullable, so a successful result may still carry no DiscountCodeRequest,
     * and callers must check for null.
     */
    suspend fun getDiscountCodeFromBasket(isBasket: Boolean): NetworkResult<DiscountCodeRequest?>
    suspend fun getCategories(): NetworkResult<List<CategoriesList>>
    suspend fun getCouponProductUrls(request: ProductUrlsRequest): NetworkResult<ProductUrlsResponse>
    suspend fun getDiscountCodeV2(postCoupons: PostCoupons): NetworkResult<DiscountCodeRequestV2>
}
