/*
 * Declares the Retrofit contract for the market backend. Each suspend method maps to one HTTP
 * endpoint, and together they cover addresses, categories and banners, search and product detail,
 * favorites, the basket and coupons, checkout, orders, refunds and invoices. Retrofit builds the
 * implementation from the annotations: non-null arguments become query or path values, and request
 * objects are serialized by the converter registered on the builder. Every reply is typed as
 * NetworkResult wrapping PazaramaResponse, and the adapter configured on the builder decides how
 * failures reach that wrapper. The interface holds no state, so any order between calls is left to
 * callers.
 */
package tr.com.seldefen.pazarama.market.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tr.com.seldefen.pazarama.market.data.request.CheckCouponRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteCouponRequest
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddItemList
import tr.com.seldefen.pazarama.market.data.request.MarketBasketBasketId
import tr.com.seldefen.pazarama.market.data.request.MarketCancelRequest
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.data.request.MarketCreateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketInvoiceLinkRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRequestModel
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderTotalAmountRequest
import tr.com.seldefen.pazarama.market.data.request.MarketUpdateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.PostCouponRequest
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.BranchServiceAreaResponse
import tr.com.seldefen.pazarama.market.data.response.MarketAddressSearchResponse
import tr.com.seldefen.pazarama.market.data.response.MarketBasketLiteResponse
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.data.response.MarketDateFilterResponse
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkResponse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderCancelResponse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDetailDTO
import tr.com.seldefen.pazarama.market.data.response.MarketOrderListResponse
import tr.com.seldefen.pazarama.market.data.response.UseLocationResponse
import tr.com.seldefen.pazarama.market.model.MarketGtmCategoryResponse
import tr.com.seldefen.pazarama.market.model.MarketSuggestion
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.models.market.MarketCategoryResponse
import tr.com.seldefen.pazarama.models.market.MarketProductDetail
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.FavoriteIdList
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdMarketListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteMarketListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.request.IdentityBasketRequest
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.request.MarketFavoriteProductsResponse
import tr.com.seldefen.pazarama.network.request.MarketProductListRequest
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.request.UpdateSlotRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.MarketCheckoutResponse
import tr.com.seldefen.pazarama.network.response.MarketCreateOrderResponse
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.MarketSortingInfoResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.UpdateSlotResponse
import tr.com.seldefen.pazarama.network.response.Url
import tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel

/**
 * Retrofit interface for Market service endpoints.
 */
interface MarketBffService {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path, while the
     * leading-slash paths elsewhere replace that path; the two kinds reach the same prefix only
     * when the base URL has no path. A null Lat, Lon or words value is left out of the query
     * string rather than sent empty.
     */
    @GET("v2/me/geoMap/autoSuggestion")
    suspend fun addressSearch(@Query("Lat") lat: Double?, @Query("Lon") lon: Double?, @Query("words") words: String?): NetworkResult<PazaramaResponse<MarketAddressSearchResponse>>


    @GET("/v2/me/plus/access/getCustomerLevel")
    suspend fun getCustomerLevels(): NetworkResult<PazaramaResponse<CustomerLevels>>

    @GET("/mahalle/category/getCategories")
    suspend fun getCategories(): NetworkResult<PazaramaResponse<MarketCategoryResponse>>

    /**
     * Shares its endpoint with getHomeTopBanners but sends no branchId, so the request carries at
     * most these two query values, and only those that are non-null.
     */
    @GET("/v2/banner/getMainMenu")
    suspend fun getCategoryBanners(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query("customerType") customerType: String?
    ): NetworkResult<PazaramaResponse<HomePagingResponse>>

    /**
     * A relative path like addressSearch's. The request object is serialized as the body, and the
     * created address comes back as an AddressObj.
     */
    @POST("v2/me/mahalle/address/createAddress")
    suspend fun createAddress(@Body request: MarketCreateAddressRequest): NetworkResult<PazaramaResponse<AddressObj>>

    @GET("/v2/me/mahalle/Address/getAddressParameter")
    suspend fun getAddressParameter(): NetworkResult<PazaramaResponse<Url>>

    /**
     * AddressSourceType is an integer filter. Passing null drops it, and the request then goes out
     * with no query string at all.
     */
    @GET("/v2/me/mahalle/address/getAddress")
    suspend fun getAddresses(@Query("AddressSourceType") addressSourceType: Int?): NetworkResult<PazaramaResponse<List<AddressObj>>>

    @GET("/v2/me/mahalle/address/getBranchSeriveArea")
    suspend fun getBranchServiceAreas(): NetworkResult<PazaramaResponse<BranchServiceAreaResponse>>

    @GET(value = "/mahalle/merchant/about")
    suspend fun getTazeyoInfo(): NetworkResult<PazaramaResponse<CompanyInfo>>

    @PATCH("v2/me/mahalle/address/deleteAddress")
    suspend fun deleteAddress(@Body id: DeleteAddressRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>

    /**
     * Sends a whole AddressObj as the body and receives an AddressObj, the same shape
     * createAddress and updateAddress return. The non-null body rule from deleteAddress applies
     * here and to updateAddress.
     */
    @PATCH("/v2/me/mahalle/address/updateDefaultAddress")
    suspend fun defaultAddress(@Body request: AddressObj?): NetworkResult<PazaramaResponse<AddressObj>>

    @PATCH("/v2/me/mahalle/address/updateAddress")
    suspend fun updateAddress(@Body request: MarketUpdateAddressRequest?): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * Looks a product up by URL within one branch. The query key here is branch, while
     * getProductDetail uses BranchId and StockId and returns the same MarketProductDetail type.
     */
    @GET("/v2/me/mahalle/product/getProductDetailByUrl")
    suspend fun getProductDetailByUrl(
        @Query("branch") branchId: String?,
        @Query("url") url: String?
    ): NetworkResult<PazaramaResponse<MarketProductDetail>>

    /**
     * The id list itself is the request body, serialized by the configured converter, and the
     * reply is a list of MarketGtmCategoryModel.
     */
    @POST("/mahalle/category/getCategoryHyerarchyByCategoryIdList")
    suspend fun getItemCategoriesHierarchies(@Body categoryIds: List<String>): NetworkResult<PazaramaResponse<List<MarketGtmCategoryModel>>>

    /**
     * CacheTime is sent as a string and omitted when null. The reply type differs from
     * getItemCategoriesHierarchies, although both read category hierarchies.
     */
    @GET("/mahalle/category/getCategoryHyerarchyList")
    suspend fun getGtmCategoriesHierarchies(@Query("CacheTime") cacheTime: String?): NetworkResult<PazaramaResponse<MarketGtmCategoryResponse>>

    /**
     * searchKey is non-null, so it is always sent, and Retrofit percent-encodes spaces and
     * non-ASCII characters in it.
     */
    @GET("/v2/me/mahalle/search")
    suspend fun getSuggestionsByKey(@Query("searchKey") searchKey: String): NetworkResult<PazaramaResponse<List<MarketSuggestion>>>

    /**
     * AddressId is non-null and always sent. The reply is a BranchDeliverySlots payload.
     */
    @GET("/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate")
    suspend fun getBranchSlots(@Query("AddressId") addressId: String): NetworkResult<PazaramaResponse<BranchDeliverySlots>>

    /**
     * Paged banner query. PageIndex and PageSize pass straight through, and any of the five
     * arguments that is null is dropped from the URL.
     */
    @GET("/v3/banner")
    suspend fun getHomeBanners(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("customerType") customerType: String?,
        @Query("branchId") branchId: String?
    ): NetworkResult<PazaramaResponse<HomePagingResponse>>

    /**
     * Same endpoint as getCategoryBanners plus a branchId query value, so one endpoint serves both
     * calls.
     */
    @GET("/v2/banner/getMainMenu")
    suspend fun getHomeTopBanners(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query("customerType") customerType: String?,
        @Query("branchId") branchId: String?
    ): NetworkResult<PazaramaResponse<HomePagingResponse>>

    /**
     * POSTs to the same search endpoint as getSearchProductsList, but with a
     * MarketProductListRequest body and a MarketProductsResult reply.
     */
    @POST("/v2/me/mahalle/search/seo")
    suspend fun getProductList(@Body request: MarketProductListRequest): NetworkResult<PazaramaResponse<MarketProductsResult>>

    /**
     * The fixed OrderType header is added to every request this method makes. updateSlot,
     * checkoutBasket and getMarketAggrement send the same value.
     */
    @Headers("OrderType: 2")
    @POST("/v2/me/mahalle/order/create")
    suspend fun marketCreateOrder(@Body req: MarketCreateOrderRequest): NetworkResult<PazaramaResponse<MarketCreateOrderResponse>>

    /**
     * UpdateFavoriteStatusModel serves as both the request body and the reply payload.
     */
    @POST("/v2/me/favorite/add-remove")
    suspend fun updateFavoriteStatus(@Body request: UpdateFavoriteStatusModel): NetworkResult<PazaramaResponse<UpdateFavoriteStatusModel>>

    /**
     * Posts a GetFavoriteMarketListRequest and reads a GetFavoriteListResponse.
     * getFavoriteAllIdList is the call whose reply is the id-list type.
     */
    @POST("/v2/me/favorite/list-products")
    suspend fun getFavoriteIdList(@Body request: GetFavoriteMarketListRequest): NetworkResult<PazaramaResponse<GetFavoriteListResponse>>

    @POST("/v2/me/favorite/all-list")
    suspend fun getFavoriteAllIdList(@Body request: GetFavoriteIdListRequest): NetworkResult<PazaramaResponse<GetFavoriteIdMarketListResponse>>

    /**
     * A PUT on the basket's current-amount endpoint that carries the OrderType header and replies
     * with an UpdateSlotResponse.
     */
    @Headers("OrderType: 2")
    @PUT("/v2/me/mahalle/basket/currentAmount")
    suspend fun updateSlot(@Body req: UpdateSlotRequest): NetworkResult<PazaramaResponse<UpdateSlotResponse>>

    /**
     * The body is nullable, yet Retrofit needs a non-null value when the call is made. Like order
     * creation, it carries the OrderType header.
     */
    @Headers("OrderType: 2")
    @POST("/v2/me/mahalle/basket/checkout")
    suspend fun checkoutBasket(@Body request: MarketCheckoutArg?): NetworkResult<PazaramaResponse<MarketCheckoutResponse>>

    /**
     * The preview comes back as a plain String inside PazaramaResponse rather than as a model.
     */
    @Headers("OrderType: 2")
    @POST("/v2/me/mahalle/agreement/getPreview")
    suspend fun getMarketAggrement(@Body req: GetMarketAggrementRequest): NetworkResult<PazaramaResponse<String>>

    /**
     * Checks many products in one request: the id list goes in the body and the reply is a
     * FavoriteIdList.
     */
    @POST("/v2/me/favorite/product-status")
    suspend fun checkFavoriteStatus(@Body request: FavoriteProductIdListModel): NetworkResult<PazaramaResponse<FavoriteIdList>>

    /**
     * Returns the same MarketOrderStockResponse type as getProductsStockInfo, but takes its input
     * as a POST body instead of a query map.
     */
    @POST("/v2/me/mahalle/order/getOrderItemCurrentTotalAmount")
    suspend fun getOrderTotalAmount(@Body request: MarketOrderTotalAmountRequest): NetworkResult<PazaramaResponse<MarketOrderStockResponse>>

    @POST("/v2/me/mahalle/order/returnable")
    suspend fun marketOrderRefundReturnable(@Body req: OrderRefundReturnableRequest): NetworkResult<PazaramaResponse<OrderRefundReturnableResponse>>

    /**
     * Both query values are optional and dropped when null. This call and getBasketItems take
     * identical arguments but return the lite and the full basket types respectively.
     */
    @GET("/v2/me/mahalle/Basket/lite")
    suspend fun getBasketLite(
        @Query("BranchId") branchId: String?,
        @Query("AddressId") addressId: String?,
    ): NetworkResult<PazaramaResponse<MarketBasketLiteResponse>>

    @GET("/v2/me/mahalle/basket/getBasketItem")
    suspend fun getBasketItems(
        @Query("BranchId") branchId: String?,
        @Query("AddressId") addressId: String?,
    ): NetworkResult<PazaramaResponse<MarketBasketResponse>>

    /**
     * A DELETE with the basket id as a query parameter and no body. A null BasketId omits the
     * parameter, so the request then reaches the endpoint with no id.
     */
    @DELETE("/v2/me/mahalle/basket/basket")
    suspend fun marketRemoveAllBasket(@Query("BasketId") basketId: String?): NetworkResult<PazaramaResponse<MarketBasketBasketId>>

    /**
     * Removes one stock line from a basket, with both ids sent as query parameters. The reply is
     * the same MarketBasketResponse returned by getBasketItems and the add calls.
     */
    @DELETE("/v2/me/mahalle/basket/deleteBasketItem")
    suspend fun deleteBasketItem(
        @Query("BasketId") basketId: String?,
        @Query("StockId") stockId: String?,
    ): NetworkResult<PazaramaResponse<MarketBasketResponse>>

    /**
     * Each coupon call posts its own request type and returns a different code type. Remove and
     * add take nullable bodies that must still be non-null when invoked.
     */
    @POST("/v2/me/mahalle/Basket/remove-discount-code")
    suspend fun marketDeleteDiscountCode(@Body deleteCouponRequest: DeleteCouponRequest?): NetworkResult<PazaramaResponse<DeleteDiscountCode>>

    @POST("/v2/me/mahalle/Basket/add-discount-code")
    suspend fun marketPostDiscountCode(@Body postCouponRequest: PostCouponRequest?): NetworkResult<PazaramaResponse<PostDiscountCode>>

    /**
     * Reads the codes attached to one basket through the BasketId query value, which is omitted
     * when null.
     */
    @GET("/v2/me/mahalle/Basket/getBasketCodes")

    suspend fun marketCouponBasket(@Query("BasketId") basketId: String?): NetworkResult<PazaramaResponse<DiscountCodeRequest>>

    /**
     * Posts a CheckCouponRequest to the assign endpoint and replies with a DiscountCode, unlike
     * the add call, which replies with a PostDiscountCode.
     */
    @POST("/v2/me/mahalle/Basket/assign-discount-code")
    suspend fun marketCheckDiscountCode(@Body checkCouponRequest: CheckCouponRequest?): NetworkResult<PazaramaResponse<DiscountCode>>

    /**
     * Filters orders through a MarketOrderRequestModel POST body rather than through query
     * parameters.
     */
    @POST("/v2/me/mahalle/order/filter")
    suspend fun getOrderList(@Body request: MarketOrderRequestModel): NetworkResult<PazaramaResponse<MarketOrderListResponse>>

    /**
     * The order id goes in the Id query parameter. It is non-null, so it is always sent.
     */
    @GET("/v2/me/mahalle/order/orderById")
    suspend fun getOrderDetail(@Query("Id") orderId: String): NetworkResult<PazaramaResponse<MarketOrderDetailDTO>>

    @GET("/v2/me/mahalle/order/GetDateFilter")
    suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<MarketDateFilterResponse>>

    @GET("/v2/me/mahalle/order/activeOrderStatus")
    suspend fun getActiveOrderStatus(): NetworkResult<PazaramaResponse<MarketOrderDeliveryStatus>>

    @POST("/v2/me/mahalle/order/cancel")
    suspend fun orderCancel(@Body request: MarketCancelRequest): NetworkResult<PazaramaResponse<MarketOrderCancelResponse>>

    /**
     * The items argument is a single string, so any set of ids must be joined by the caller first.
     * Retrofit percent-encodes it as one query value, and a null location is omitted.
     */
    @GET("/v2/tag/getProductSellerTagsByIdsAndLocation")
    suspend fun getProductBadgeStampSubtitleList(
        @Query(value = "items") productBadgesStampsSubtitlesRequest: String,
        @Query("location") location: Int?
    ): NetworkResult<PazaramaResponse<ProductTagsSubtitles>>


    /**
     * GET variant of the search endpoint. url and branch are both non-null query values, and the
     * reply type matches getSearchProductsList.
     */
    @GET("/v2/me/mahalle/search/seo")
    suspend fun getSearchProductsListByUrl(
        @Query("url") url: String,
        @Query("branch") branchId: String
    ): NetworkResult<PazaramaResponse<MarketSearchResult>>

    @POST("/v2/me/mahalle/search/seo")
    suspend fun getSearchProductsList(@Body request: MarketSearchRequest): NetworkResult<PazaramaResponse<MarketSearchResult>>


    /**
     * Both ids are nullable, and a null one is left out of the URL rather than sent empty.
     */
    @GET("/v2/me/mahalle/product/getProductDetail")
    suspend fun getProductDetail(
        @Query("BranchId") branchId: String?,
        @Query("StockId") stockId: String?
    ): NetworkResult<PazaramaResponse<MarketProductDetail>>

    @GET("/v2/me/mahalle/search/seo/requirements")
    suspend fun getSortingInfo(): NetworkResult<PazaramaResponse<MarketSortingInfoResponse>>

    /**
     * Each map entry becomes one query parameter, with keys and values URL-encoded. An empty map
     * sends the request with no query string.
     */
    @GET("/v2/me/mahalle/order/getOrderItemCurrentStock")
    suspend fun getProductsStockInfo(@QueryMap queryMap: Map<String, String>): NetworkResult<PazaramaResponse<MarketOrderStockResponse>>

    @POST("/v2/me/mahalle/product/getProductsByProductIdsForFavoriteProducts")
    suspend fun getProductsByIds(@Body request: GetFavoriteProductListRequest): NetworkResult<PazaramaResponse<MarketFavoriteProductsResponse>>

    /**
     * The id replaces {id} in the path and is URL-encoded, so a slash inside it becomes %2F rather
     * than a new path segment.
     */
    @GET("/v2/me/agreement/items/{id}")
    suspend fun agreementItems(@Path("id") id: String) : NetworkResult<PazaramaResponse<AgreementItemsResponse>>

    /**
     * The reply payload is a plain String. The nullable body still needs a value at call time.
     */
    @POST("/v2/me/mahalle/Basket/identity")
    suspend fun identityBasket(@Body request: IdentityBasketRequest?) : NetworkResult<PazaramaResponse<String>>

    /**
     * The single item and the item list use separate PUT endpoints, but both return the full
     * MarketBasketResponse.
     */
    @PUT("/v2/me/mahalle/basket/BasketItem")
    suspend fun addBasketItem(@Body request: MarketBasketAddArg?): NetworkResult<PazaramaResponse<MarketBasketResponse>>

    @PUT("/v2/me/mahalle/basket/BasketItemList")
    suspend fun addBasketItemList(@Body request: MarketBasketAddItemList): NetworkResult<PazaramaResponse<MarketBasketResponse>>


    @GET("/v2/me/mahalle/order/getRefundTypes")
    suspend fun getRefundTypes(): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>

    @POST("/v2/me/mahalle/order/refund")
    suspend fun marketReturnOrders(@Body req: MarketOrderRefundRequest): NetworkResult<PazaramaResponse<OrderRefundResponse>>

    /**
     * Shares the order-then-refund path pattern with cancelRefund, and only the HTTP method
     * separates this GET from that DELETE. Retrofit throws on a null path value, so orderId must
     * be non-null when called.
     */
    @GET("/v2/me/mahalle/order/{orderId}/refund")
    suspend fun getOrderReturnProducts(@Path("orderId") orderId: String?): NetworkResult<PazaramaResponse<MarketOrderRefundProductsResponse>>

    /**
     * refundId is substituted into the path and percent-encoded. The reply payload is a Boolean.
     */
    @DELETE("/v2/me/mahalle/order/{refundId}/refund")
    suspend fun cancelRefund(@Path("refundId") refundId: String):NetworkResult<PazaramaResponse<Boolean>>


    /**
     * The reply is a list of MarketInvoiceLinkResponse. sendInvoiceDemand takes the same request
     * type but declares a MarketInvoiceLinkDemandResponse reply.
     */
    @POST("/v2/me/mahalle/order/requestInvoice")
    suspend fun getInvoiceLink(@Body request: MarketInvoiceLinkRequest): NetworkResult<PazaramaResponse<List<MarketInvoiceLinkResponse>>>

    suspend fun sendInvoiceDemand(@Body request: MarketInvoiceLinkRequest):  NetworkResult<PazaramaResponse<MarketInvoiceLinkDemandResponse>>

    /**
     * A relative path like those of addressSearch, createAddress and deleteAddress, so it resolves
     * under the base URL's path.
     */
    @POST("v2/me/mahalle/address/useLocation")
    suspend fun useLocationAddress(@Body request: UseLocationRequestAddress): NetworkResult<PazaramaResponse<UseLocationResponse>>

}
