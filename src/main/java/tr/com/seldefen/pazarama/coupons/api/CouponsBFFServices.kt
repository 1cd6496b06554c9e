/*
 * Declares the coupon and discount-code backend endpoints as a Retrofit interface, which the
 * coupons Koin module turns into a working client with retrofit.create. Each method is a suspend
 * call whose result comes back as a NetworkResult wrapping a PazaramaResponse of the body type.
 * Because every path starts with a slash, Retrofit resolves it from the host root of the base URL
 * and drops any path segment the base URL carries.
 */
package tr.com.seldefen.pazarama.coupons.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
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
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductUrlsResponse

interface CouponsBFFServices {

    @POST("/v2/me/codes/user")
    suspend fun checkAccountDiscountCode(
        @Body checkAccountDiscountCode: CheckAccountDiscountCode,
    ): NetworkResult<PazaramaResponse<AccountDiscountCode>>

    /**
     * Retrofit URL-encodes the code before placing it in the path, so a value such as "A B" is
     * sent as "A%20B" and cannot add extra path segments.
     */
    @POST("/v2/me/basket/assign-discount-code/{discountCode}")
    suspend fun checkDiscountCode(
        @Path("discountCode") discountCode: String
    ): NetworkResult<PazaramaResponse<DiscountCode>>

    /**
     * The flag goes out as the query parameter IsBasket with the value true or false.
     */
    @GET("/v2/me/basket/user-codes")
    suspend fun getDiscountCodeFromBasket(
        @Query("IsBasket") isBasketCoupon: Boolean
    ): NetworkResult<PazaramaResponse<DiscountCodeRequest>>

    @POST("/v2/me/basket/discount-code")
    suspend fun postDiscountCode(
        @Body postDiscountCode: PostDiscountCode
    ): NetworkResult<PazaramaResponse<PostDiscountCode>>

    /**
     * This is a POST despite its get name: the PostCoupons object is sent as the request body.
     */
    @POST("/v2/me/basket/user-codesV2")
    suspend fun getDiscountCodeV2(
        @Body postCoupons: PostCoupons
    ): NetworkResult<PazaramaResponse<DiscountCodeRequestV2>>

    @POST("/v2/me/basket/delete-discount-code")
    suspend fun deleteDiscountCode(
        @Body discountCode: DeleteDiscountCode
    ): NetworkResult<PazaramaResponse<DeleteDiscountCode>>

    /**
     * The request object is serialized into the body, and the response carries the product URLs.
     */
    @POST("/v2/me/simulations/producturls")
    suspend fun getProductUrls(
        @Body productrequest: ProductUrlsRequest
    ): NetworkResult<PazaramaResponse<ProductUrlsResponse>>

    @GET("/v2/me/category/getMainCategories")
    suspend fun getCategories(): NetworkResult<PazaramaResponse<List<CategoriesList>>>
}
