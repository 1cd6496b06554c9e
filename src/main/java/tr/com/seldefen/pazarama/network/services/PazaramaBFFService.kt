/*
 * Declares the Retrofit interface the app uses to call its backend, one suspend method per
 * endpoint, so a caller simply awaits the method inside a coroutine. Retrofit builds each request
 * at call time from the annotations: verb and path, fixed @Headers, per-call @Header values, @Path
 * segments, @Query parameters and a @Body serialized by the configured converter. The interface
 * keeps no state, so no call depends on another having run first. Responses come back as
 * NetworkResult wrapping a PazaramaResponse envelope, whose type argument names the expected
 * payload. Several endpoints share a path and differ only in a fixed header, the request type or
 * the response type.
 */
package tr.com.seldefen.pazarama.network.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.PzLotteryDraws
import tr.com.seldefen.pazarama.network.request.AccountDeletionDemandRequest
import tr.com.seldefen.pazarama.network.request.ActivateCouponCodeRequest
import tr.com.seldefen.pazarama.network.request.AnswerLikeRequest
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.network.request.CancelAccountDeletionRequest
import tr.com.seldefen.pazarama.network.request.CardPointsForProductRequest
import tr.com.seldefen.pazarama.network.request.ChangeOrderAdressRequest
import tr.com.seldefen.pazarama.network.request.ChangePasswordRequest
import tr.com.seldefen.pazarama.network.request.ChatBotRequest
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.ConfirmPhoneRequest
import tr.com.seldefen.pazarama.network.request.ConfirmTwoFactorCodeRequest
import tr.com.seldefen.pazarama.account.ui.customerservice.CreateRequestFormRequest
import tr.com.seldefen.pazarama.network.request.CustomerAndInstallmentRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.network.request.DeleteBasketItemsAllRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointsRequest
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandsRequest
import tr.com.seldefen.pazarama.network.request.FavoriteIdList
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.GasStationInstallmentRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteIdListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteListResponse
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.GiftPointFlagRequest
import tr.com.seldefen.pazarama.network.request.InstallmentRequest
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.request.LotteryBasketRequest
import tr.com.seldefen.pazarama.network.request.MarketInstallmentRequest
import tr.com.seldefen.pazarama.network.request.MergeUserConfirmationRequest
import tr.com.seldefen.pazarama.network.request.MissingAgreementApproveRequest
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.request.NotificationSettingsRequest
import tr.com.seldefen.pazarama.network.request.OTPValidationConfirmRequest
import tr.com.seldefen.pazarama.network.request.OrderCancelPartialRequest
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderDemandRequestModel
import tr.com.seldefen.pazarama.network.request.OrderInsuranceItemsReq
import tr.com.seldefen.pazarama.network.request.OrderInsurancePolicyCancelReq
import tr.com.seldefen.pazarama.network.request.OrderListRequest
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.request.PayNowRequest
import tr.com.seldefen.pazarama.network.request.PaymentInvoiceRequest
import tr.com.seldefen.pazarama.network.request.PlusUserCancelRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.request.PostBasketDiscountCouponRequest
import tr.com.seldefen.pazarama.network.request.PostBasketItemDeliveryRequest
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.PreApprovedOfferRequest
import tr.com.seldefen.pazarama.network.request.ProductDetailByUrlRequest
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.network.request.PushTokenRequest
import tr.com.seldefen.pazarama.network.request.PzLotteryMernisRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.request.QuestionIdRequest
import tr.com.seldefen.pazarama.network.request.QuestionRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.request.SaveLotteryAddressRequest
import tr.com.seldefen.pazarama.network.request.SelectCardRequest
import tr.com.seldefen.pazarama.network.request.SignUpAgreementsRequest
import tr.com.seldefen.pazarama.network.request.SubscriptionCheckoutRequest
import tr.com.seldefen.pazarama.network.request.TehVerifyOtpRequest
import tr.com.seldefen.pazarama.network.request.TwoFactorStatusRequest
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.request.UpdateMyProfileRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.request.ZIPInstallmentRequest
import tr.com.seldefen.pazarama.network.response.AccountBannerStatusQueryResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionConditionsResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionReasonModel
import tr.com.seldefen.pazarama.network.response.ActivateCouponCodeResponse
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.network.response.AgreementParentItem
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.ApprovedLinksResponse
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.AutoSuggestionResponse
import tr.com.seldefen.pazarama.network.response.BasketDetailsResponse
import tr.com.seldefen.pazarama.network.response.BasketIdentityRequest
import tr.com.seldefen.pazarama.network.response.BasketMernis
import tr.com.seldefen.pazarama.network.response.BasketSelectRequestBody
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.CancelofCancellationInfo
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardPointsForProductResponse
import tr.com.seldefen.pazarama.network.response.CheckAccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsResponse
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.network.response.CustomerServiceResponseModel
import tr.com.seldefen.pazarama.network.response.DeleteInsuranceRequest
import tr.com.seldefen.pazarama.network.response.DeliveryPointsResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DisplayItemModel
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentRequestForTEH
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.FrequentlyAskedQuestionsResponseModel
import tr.com.seldefen.pazarama.network.response.GamePointInfoTextResponse
import tr.com.seldefen.pazarama.network.response.GamePointResponse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GetOrderByOrderIdResponse
import tr.com.seldefen.pazarama.network.response.GetStatusPOBResponse
import tr.com.seldefen.pazarama.network.response.GiftPointResponse
import tr.com.seldefen.pazarama.network.response.HasoInfoResponse
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.InstallmentListWithPointResponse
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.IsPhoneValidatedResponse
import tr.com.seldefen.pazarama.network.response.MakeDemandSuccessResponse
import tr.com.seldefen.pazarama.network.response.MergeApproveCodeResponse
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.network.response.OrderCancelPartialResponse
import tr.com.seldefen.pazarama.network.response.OrderCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyViewResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.OrderRefundInfoResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.network.response.ParametersResponse
import tr.com.seldefen.pazarama.network.response.Payment3DOtpRequest
import tr.com.seldefen.pazarama.network.response.PaymentInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PegasusUserCheckResponse
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.network.response.PlanChangeInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantagesResponse
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.network.response.PlusInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.PlusUserCancelResponse
import tr.com.seldefen.pazarama.network.response.PlusWelcomeResponse
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.network.response.PostBasketDiscountCouponResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductQuestionListResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotResponse
import tr.com.seldefen.pazarama.network.response.PzGroupBanner
import tr.com.seldefen.pazarama.network.response.PzLotteryDetailData
import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryOrdersResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryOurWinnerTicketsResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryResultsResponse
import tr.com.seldefen.pazarama.network.response.PzNewAppParametersResponse
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.network.response.QuestionResponse
import tr.com.seldefen.pazarama.network.response.QuestionTopicsResponse
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse
import tr.com.seldefen.pazarama.network.response.Refund
import tr.com.seldefen.pazarama.network.response.RefundRequestModel
import tr.com.seldefen.pazarama.network.response.RequestFormResponse
import tr.com.seldefen.pazarama.network.response.SellerQuestionAnswerResponse
import tr.com.seldefen.pazarama.network.response.SendPhoneConfirmationCodeResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.network.response.TehAvkInstallmentResponse
import tr.com.seldefen.pazarama.network.response.TehAvkPaymentTypesData
import tr.com.seldefen.pazarama.network.response.TehSendOtpResponse
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.network.response.UserMergeCodeResponse
import tr.com.seldefen.pazarama.network.response.UserQuestionListResponse
import tr.com.seldefen.pazarama.network.response.WheelResponse
import tr.com.seldefen.pazarama.network.response.ZIPInstallmentResponse
import tr.com.seldefen.pazarama.network.response.worktrough.WalkthroughResponse

interface PazaramaBFFService {

    /**
     * Reads a list through a POST, with the DemandsRequest body as the filter. Its path is the
     * read counterpart of createRequestForm and makeOrderDemand, which both post to
     * createCustomerRequestForm.
     */
    @POST("/v2/me/customerService/getCustomerRequestForm")
    suspend fun getDemandList(@Body orderFlag: DemandsRequest): NetworkResult<PazaramaResponse<List<Demand>>>?

    @GET("/v2/api/Content/GetByName/{contentName}")
    @Headers("x-lang-code: tr")
    suspend fun getCmsData(
        @Path("contentName") name: String?, @Header("x-channel-code") channelCode: Int
    ): NetworkResult<PazaramaResponse<CmsResponseModel>>

    /**
     * Uses the same GetFaqByName path as getFrequentlyAskedQuestions but sends no x-channel-code
     * header; only the fixed x-lang-code header goes out.
     */
    @GET("/v2/api/Content/GetFaqByName/{name}")
    @Headers("x-lang-code: tr")
    suspend fun getFrequentlyAskedQuestionsMarket(
        @Path("name") name: String
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>?

    @GET("/v2/api/Content/GetFaqByName/{name}")
    @Headers("x-lang-code: tr")
    suspend fun getFrequentlyAskedQuestions(
        @Path("name") name: String,
        @Header("x-channel-code") channelCode: Int
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>?

    @GET("/v2/me/order/getOrders/{pageSize}/{pageNumber}/{dayCount}")
    suspend fun getOrderList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNumber") pageNumber: Int,
        @Path("dayCount") dayCount: Int,
        @Query("getOnlyNotShipped") isFiltered: Boolean?
    ): NetworkResult<PazaramaResponse<List<CustomerOrder>>>?

    @POST("/v2/me/address/create")
    suspend fun createAddress(@Body req: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * Sends the same AddressObj shape as createAddress and updateDefaultAddress, and each of the
     * three returns the address object in the envelope.
     */
    @POST("/v2/me/address/update")
    suspend fun updateAddress(@Body req: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>

    @HTTP(
        method = "DELETE",
        path = "/v2/me/address/delete",
        hasBody = true
    )
    /**
     * The DeleteAddressRequest is serialized into the DELETE body rather than the URL, and the
     * envelope is typed to return an AddressObj.
     */
    suspend fun deleteAddress(@Body req: DeleteAddressRequest): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * Its result has the same element type, GetCityResponseDataItem, as the district and
     * neighbourhood lists, so one item model serves all three levels.
     */
    @GET("/v2/address/cities")
    suspend fun getCityList(): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>

    /**
     * cityId is placed as a path segment; for example "34" yields /v2/address/districts/34.
     */
    @GET("/v2/address/districts/{cityId}")
    suspend fun getDistrictList(
        @Path("cityId") cityId: String,
    ): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>

    /**
     * Both ids go into the path in city-then-district order; for example ("34", "5") yields
     * /v2/address/neighborhoods/34/5.
     */
    @GET("/v2/address/neighborhoods/{cityId}/{districtId}")
    suspend fun getNeighborhoodList(
        @Path("cityId") cityId: String,
        @Path("districtId") districtId: String
    ): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>

    /**
     * The payload is star-projected, so callers get the envelope but no typed data from this call.
     */
    @POST("/v2/me/basket/address")
    suspend fun saveSelectedAddress(@Body req: SaveAddressRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * The confirmation code travels in the URL, not in a body. Because the parameter is nullable,
     * callers must still pass a non-null code, or Retrofit throws before sending.
     */
    @PUT("/v2/me/users/verify-phone-number-confirm-validation/{code}")
    suspend fun baseConfirmPhone(@Path("code") code: String?): NetworkResult<out PazaramaResponse<*>>?

    @POST("/v2/me/common/installment")
    suspend fun gasStationInstallments(@Body req: GasStationInstallmentRequest): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * Posts to the same checkout path as doDirectPayment, but the OrderType header is fixed to 4
     * and no ThreeDPay header is added.
     */
    @Headers("OrderType: 4")
    @POST("/v2/me/checkout")
    suspend fun doDirectPaymentForGasStation(@Body req: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing it.
     */
    @POST("order/getRefund")
    suspend fun getRefunds(@Body requestModel: RefundRequestModel): NetworkResult<PazaramaResponse<List<Refund>>>

    /**
     * The path is resolved relative to the base URL's path. The body type is nullable, but
     * Retrofit refuses a null body, so callers must pass an instance.
     */
    @POST("order/changeAddress")
    suspend fun changeOrderAddress(@Body requestModel: ChangeOrderAdressRequest?): NetworkResult<out PazaramaResponse<*>>

    /**
     * Returns display items for the date filters; these are separate from the dayCount path value
     * that getOrderList takes.
     */
    @GET("/v2/order/getDateFilters")
    suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<List<DisplayItemModel>>>

    /**
     * OrderFlag is always sent as "true" or "false". ChatbotCode is dropped from the query string
     * when it is null, so getOrderMakeDemandList(true, null) requests ?OrderFlag=true.
     */
    @GET("/v2/customerService/getRequestFormTypes")
    suspend fun getOrderMakeDemandList(
        @Query("OrderFlag") orderFlag: Boolean,
        @Query("ChatbotCode") chatbotCode: Int?
    ): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>?

    @GET("/v2/me/info/getAllInfo")
    suspend fun getMyProfile(): NetworkResult<PazaramaResponse<ProfileResponse>>

    /**
     * Unlike getMyProfile, the response payload is left untyped, so a caller can only inspect the
     * envelope.
     */
    @POST("/v2/me/info/update")
    suspend fun updateMyProfile(@Body req: UpdateMyProfileRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Sends a PUT with the ChangePasswordRequest as its body; the reply payload is untyped.
     */
    @PUT("/v2/me/users/edit-password")
    suspend fun changePassword(@Body req: ChangePasswordRequest): NetworkResult<out PazaramaResponse<*>>?

    @HTTP(method = "DELETE", path = "/v2/me/basket/items/{id}", hasBody = true)
    suspend fun deleteBasketItem(@Path("id") basketItemId: String): NetworkResult<out PazaramaResponse<*>>

    /**
     * Bulk removal goes through a POST with a body. The single-item deleteBasketItem uses DELETE
     * with the id in the path.
     */
    @POST("/v2/me/basket/items/delete")
    suspend fun deleteBasketItemsAll(@Body request: DeleteBasketItemsAllRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Both values become path segments, id first; for example ("abc", 3) yields PUT
     * /v2/me/basket/items/abc/3 with no body.
     */
    @PUT("/v2/me/basket/items/{id}/{quantity}")
    suspend fun putBasketItemQuantity(
        @Path("id") basketItemId: String,
        @Path("quantity") quantity: Int,
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * This is a GET on the order's cancel path and returns an OrderCancelResponse. Unlike
     * cancelOrder, which is a POST to cancelOrder/{orderNumber}, it sends no cancel command of its
     * own.
     */
    @GET("/v2/me/order/{orderId}/cancel")
    suspend fun getOrderCancel(@Path("orderId") orderId: String): NetworkResult<PazaramaResponse<OrderCancelResponse>>?

    @POST("/v2/me/product/getProductDetail")
    suspend fun getProductDetailByUrl(@Body request: ProductDetailByUrlRequest): NetworkResult<PazaramaResponse<ProductDetailResponse>>

    /**
     * The question goes out as a PUT body, and the created question comes back as a
     * QuestionResponse.
     */
    @PUT("/v2/me/QuestionAnswer/userQuestion")
    suspend fun sendQuestion(@Body req: QuestionRequest): NetworkResult<PazaramaResponse<QuestionResponse>>

    /**
     * Reads the settings that pushCommunicationPermissions writes; both live under
     * /v2/me/notification.
     */
    @GET("/v2/me/notification/get")
    suspend fun getCommunicationPermissions(): NetworkResult<PazaramaResponse<CommunicationPermissionsResponse>>

    /**
     * Posts the NotificationSettingsRequest body; the reply carries no typed payload.
     */
    @POST("/v2/me/notification/push")
    suspend fun pushCommunicationPermissions(
        @Body requestObject: NotificationSettingsRequest
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * The payload is declared as Boolean?, so a successful envelope may still carry no value.
     */
    @POST("/v2/me/QuestionAnswer/likeAnswer")
    suspend fun updateLikeAnswer(@Body req: AnswerLikeRequest): NetworkResult<PazaramaResponse<Boolean?>>

    /**
     * The orderId goes into the path and url into the query string. When url is null the request
     * carries no query at all.
     */
    @GET("/v2/me/order/v2/{orderId}/detail")
    suspend fun getOrderDetail(@Path("orderId") orderId: String, @Query("url") url: String?): NetworkResult<PazaramaResponse<OrderDetailResponse>>

    @POST("/v2/me/users/phone-number-validation")
    suspend fun requestOTPValidation(
        @Query("phoneNumber") phoneNumber: String,
        @Query("confirmNotificationType") confirmNotificationType: Int
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * Shares its path with confirmPhone; the two differ only in the body type they serialize.
     */
    @POST("/v2/me/users/phone-number")
    suspend fun confirmOTPValidation(@Body req: OTPValidationConfirmRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * items is sent as one string in a single query parameter, so any list must be joined by the
     * caller. A null location is omitted.
     */
    @GET("/v2/tag/getProductSellerTagsByIdsAndLocation")
    suspend fun getProductBadgeStampSubtilteList(
        @Query("items") productBadgesStampsSubtitlesRequest: String,
        @Query("location") location: Int?
    ): NetworkResult<PazaramaResponse<ProductTagsSubtitles>>?

    @POST("/v2/me/product/getProductsByProductIdsForFavoriteProducts")
    suspend fun getProductListForFavorites(@Body req: GetFavoriteProductListRequest): NetworkResult<PazaramaResponse<ProductListResponseModel>>?

    @POST("/v2/me/users/relation")
    suspend fun approveMergeCode(@Body approveCodeRequest: ApproveMergeCodeRequest): NetworkResult<PazaramaResponse<MergeApproveCodeResponse>>

    /**
     * The generic checkout result call, which adds no OrderType header. The other payment-result
     * methods post the same body to this path with a fixed OrderType.
     */
    @POST("/v2/me/checkout/result")
    suspend fun paymentResult(@Body req: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>

    /**
     * Same request and response as paymentResult; the only difference is the fixed OrderType: 2
     * header.
     */
    @Headers("OrderType: 2")
    @POST("/v2/me/checkout/result")
    suspend fun marketPaymentResult(@Body req: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>

    /**
     * Posts the confirmation request and receives a MergeUserCodeResponse; approveMergeCode posts
     * to the related /users/relation path.
     */
    @POST("/v2/me/users/relation-validation")
    suspend fun getRelationCode(@Body mergeUserConfirmationRequest: MergeUserConfirmationRequest): NetworkResult<PazaramaResponse<MergeUserCodeResponse>>

    /**
     * A GET with no parameters; the result type is UserMergeCodeResponse, which is distinct from
     * the MergeUserCodeResponse of getRelationCode.
     */
    @GET("/v2/me/user/relation/maximum/code")
    suspend fun getUserMergeCode(): NetworkResult<PazaramaResponse<UserMergeCodeResponse>>

    /**
     * type is an Int path segment; for example 2 yields /v2/common/getWalkThroughList/2.
     */
    @GET("/v2/common/getWalkThroughList/{type}")
    suspend fun getWalkthrough(@Path("type") type: Int): NetworkResult<PazaramaResponse<WalkthroughResponse>>

    /**
     * Returns a list of agreements; approveCommunicationAgreement posts the matching approval.
     */
    @GET("/v2/me/agreement/check/communicationPermission")
    suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>

    /**
     * Posts to the same approveAgreements path as approveNewMissingAgreements, but with a
     * different body type and a list response.
     */
    @POST("/v2/me/agreement/approveAgreements")
    suspend fun approveCommunicationAgreement(@Body communicationAgreementRequest: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>

    /**
     * Returns the same ApprovedLinksResponse type that getUpdatedAgreements does, from a different
     * path.
     */
    @GET("/v2/me/agreement/getApprovedLinks")
    suspend fun getApprovedLinks(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>>

    /**
     * Returns parent items; any grouping of child agreements is carried in AgreementParentItem.
     */
    @GET("/v2/me/user/agreements/with-group")
    suspend fun getAgreementsWithGroup(): NetworkResult<PazaramaResponse<List<AgreementParentItem>>>

    /**
     * The reply payload is untyped, so success can only be read from the envelope.
     */
    @POST("/v2/me/agreement/approveAndCheckAgreements")
    suspend fun approveAndCheckAgreements(@Body signUpAgreementsRequest: SignUpAgreementsRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Returns a plain Boolean payload and takes no parameters.
     */
    @GET("/v2/me/mahalle/address/checkAddress")
    suspend fun checkNeighborhoodAddress(): NetworkResult<PazaramaResponse<Boolean>>

    /**
     * groupId is always sent as the GroupId query value, for example ?GroupId=3.
     */
    @GET("/v2/agreement/getGroupAgreements")
    suspend fun getGroupAgreements(@Query("GroupId") groupId: Int): NetworkResult<PazaramaResponse<List<PzAgreement>>>

    /**
     * Has no /me segment and no parameters, and returns agreement links.
     */
    @GET("/v2/agreements/guest")
    suspend fun getGuestAgreement(): NetworkResult<PazaramaResponse<List<AgreementLink>>>

    /**
     * Returns PzAgreement items, the same type that getGroupAgreements and
     * checkNewMissingAgreements return.
     */
    @GET("/v2/me/agreement/checkMissingAgreements/{userId}")
    suspend fun checkMissingAgreements(@Path("userId") userId: String): NetworkResult<PazaramaResponse<List<PzAgreement>>>?

    @GET("/v2/me/agreement/items/{id}")
    suspend fun agreementItems(@Path("id") id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>>

    /**
     * Shares its path with approveCommunicationAgreement. This variant sends
     * MissingAgreementApproveRequest and expects a String payload.
     */
    @POST("/v2/me/agreement/approveAgreements")
    suspend fun approveNewMissingAgreements(@Body missingAgreementApproveRequest: MissingAgreementApproveRequest): NetworkResult<PazaramaResponse<String>>?

    @GET("/v2/me/agreement/check/missing")
    suspend fun checkNewMissingAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>>?

    @GET("/v2/me/common/checkout")
    suspend fun getPIVCheckout(
        @Query("CompanyType") companyType: Int?,
        @Query("TransactionId") transactionId: String?
    ): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>

    /**
     * The template names are creditCardNumber and basketId, but they are bound to the parameters
     * binNumber and orderId. All four values are nullable, yet a null in any of them makes
     * Retrofit throw. For example (1, "123456", "b1", 50) yields
     * .../paymentInformation/1/123456/b1/50.
     */
    @GET("/v2/me/mpi/basket/paymentInformation/{paymentType}/{creditCardNumber}/{basketId}/{usedAmountInt}")
    suspend fun installmentsLottery(
        @Path("paymentType") paymentType: Int,
        @Path("creditCardNumber") binNumber: String?,
        @Path("basketId") orderId: String?,
        @Path("usedAmountInt") usedAmountInt: Int?
    ): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * The parameter is named postponeEnabled but it carries the whole
     * CustomerAndInstallmentRequest body. The result shares InstallmentListResponse with the other
     * installment calls.
     */
    @POST("/v2/me/api/HASO/getCustomerAndInstallmentInformation")
    suspend fun getCustomerAndInstallmentInformation(@Body postponeEnabled: CustomerAndInstallmentRequest): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * Combines the fixed ThreeDPay: true header with an OrderType header set per call. For
     * example, orderType = 2 sends "OrderType: 2", so one method covers the order types that have
     * no fixed variant.
     */
    @Headers("ThreeDPay: true")
    @POST("/v2/me/checkout")
    suspend fun doDirectPayment(
        @Header("OrderType") orderType: Int,
        @Body req: DoPaymentRequest
    ): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * binNumber is nullable but fills a path segment, so a null value throws before any request is
     * made.
     */
    @GET("/v2/Campaign/check/{binNumber}")
    suspend fun campaignCheck(@Path("binNumber") binNumber: String?): NetworkResult<PazaramaResponse<PointDiscountCampaign>>

    /**
     * The agreement type is a path segment, and the agreement text comes back as a String payload.
     */
    @GET("/v2/me/user/agreements/{agreementType}")
    suspend fun getPlusAgreement(@Path("agreementType") agreementType: Int): NetworkResult<PazaramaResponse<String>>?

    @GET("/v2/me/basket/agreement/{agreementType}/{paymentType}/{installmentCount}/{postponeEnable}")
    suspend fun basketAgreement(
        @Path("agreementType") agreementType: Int?,
        @Path("paymentType") paymentType: Int?,
        @Path("installmentCount") installmentCount: Int?,
        @Path("postponeEnable") postponeEnable: Boolean?
    ): NetworkResult<PazaramaResponse<String>>

    /**
     * The only basket call on a /v3 path. The added line comes back as an OrderProduct.
     */
    @POST("/v3/me/basket/items")
    suspend fun postBasketItem(@Body request : PostBasketItemRequest) : NetworkResult<PazaramaResponse<OrderProduct>>

    /**
     * Sends the delivery choice as a POST body; the result is untyped.
     */
    @POST("/v2/me/basket/items/delivery")
    suspend fun postBasketItemDelivery(
        @Body request: PostBasketItemDeliveryRequest,
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * Posts the ZIPInstallmentRequest and receives a ZIPInstallmentResponse, separate from the
     * InstallmentListResponse family.
     */
    @POST("/v2/me/ZipPayment/Installments")
    suspend fun getZipInstallment(
        @Body zipInstallmentReq: ZIPInstallmentRequest
    ): NetworkResult<PazaramaResponse<ZIPInstallmentResponse>>

    /**
     * cityId is always sent, as ?CityId=..., and is never left out.
     */
    @GET("/v2/common/cityTaxOffices")
    suspend fun getTaxOffices(
        @Query("CityId") cityId: String
    ): NetworkResult<PazaramaResponse<List<TaxOfficeResponse>>>

    /**
     * Each query is dropped when its value is null. listPrice defaults to null, so callers that
     * omit it send no ListPrice. Doubles are written with Kotlin's toString; for example salePrice
     * 10.0 gives SalePrice=10.0.
     */
    @GET("/v2/simulations/eligible-codes")
    suspend fun getEligibleCodes(
        @Query("Id") id: String?,
        @Query("SellerId") sellerId : String? ,
        @Query("Quantity") quantity: Double?,
        @Query("SalePrice") salePrice: Double?,
        @Query("ListPrice") listPrice: Double? = null
    ): NetworkResult<PazaramaResponse<EligibleCodesResponse>>?

    @GET("/v2/me/basket")
    @Headers("X-Platform: 1")
    suspend fun getBasket() : NetworkResult<PazaramaResponse<BasketDetailsResponse>>

    /**
     * Same shape as basketAgreement, but under /mpi/ and with a basketId segment instead of
     * postponeEnable. Every one of the four nullable values must be non-null at call time.
     */
    @GET("/v2/me/mpi/basket/agreement/{agreementType}/{paymentType}/{installmentCount}/{basketId}")
    suspend fun lotteryAgreement(
        @Path("agreementType") agreementType: Int?,
        @Path("paymentType") paymentType: Int?,
        @Path("installmentCount") installmentCount: Int?,
        @Path("basketId") basketId: String?
    ): NetworkResult<PazaramaResponse<String>>

    /**
     * Replaces the basket with a PUT and returns a CheckoutDetailResponse, the type that
     * getPIVCheckout and checkoutDetail also return.
     */
    @PUT("/v2/me/mpi/basket")
    suspend fun putBasket(@Body requestBody: LotteryBasketRequest): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>?

    @PUT("/v2/me/mpi/basket/address")
    suspend fun saveSelectedLotteryBillingAddress(@Body req: SaveLotteryAddressRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Lists draws without a /me segment; getLotteryById fetches one draw by its id.
     */
    @GET("/v2/draw")
    suspend fun getLotteryList(): NetworkResult<PazaramaResponse<PzLotteryDraws>>?

    @GET("/v2/draw/{id}/detail")
    suspend fun getLotteryById(@Path("id") lotteryId: String): NetworkResult<PazaramaResponse<PzLotteryDetailData>>?

    @GET("/v2/me/draw/orders/{PageIndex}/{PageSize}/{Status}")
    suspend fun getLotteryOrders(@Path("PageIndex") pageIndex: String, @Path("PageSize") pageSize: String, @Path("Status") status: String): NetworkResult<PazaramaResponse<PzLotteryOrdersResponse>>?

    @GET("/v2/draw/results/{PageIndex}/{PageSize}")
    suspend fun getLotteryResults(@Path("PageIndex") pageIndex: String, @Path("PageSize") pageSize: String): NetworkResult<PazaramaResponse<PzLotteryResultsResponse>>?

    @GET("/v2/draw/ourWinnerTickets/{PageIndex}/{PageSize}")
    suspend fun getLotteryOurWinners(@Path("PageIndex") pageIndex: String, @Path("PageSize") pageSize: String): NetworkResult<PazaramaResponse<PzLotteryOurWinnerTicketsResponse>>?

    @GET("/v2/me/mpi/mernis/masked")
    suspend fun getMernis() : NetworkResult<PazaramaResponse<PzLotteryMernisResponse>>?

    @PATCH("/v2/me/mpi/mernis")
    suspend fun patchMernis(@Body requestBody: PzLotteryMernisRequest) : NetworkResult<PazaramaResponse<PzLotteryMernisResponse>>?

    @Headers("OrderType: 3")
    @POST("/v2/me/checkout/result")
    suspend fun lotteryPaymentResult(@Body req: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>

    @Headers("OrderType: 3", "ThreeDPay: true")
    @POST("/v2/me/checkout")
    suspend fun doLotteryDirectPayment(@Body req: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * Identical headers and path to doLotteryDirectPayment; only the body type changes to
     * DoPaymentRequestForTEH.
     */
    @Headers("OrderType: 3", "ThreeDPay: true")
    @POST("/v2/me/checkout")
    suspend fun doLotteryDirectPaymentForTEH(@Body req: DoPaymentRequestForTEH): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * Uses OrderType 5 with ThreeDPay and decodes the reply as DoPaymentResponseItem, unlike the
     * other checkout calls, which expect DoPaymentResponse.
     */
    @Headers("OrderType: 5", "ThreeDPay: true")
    @POST("/v2/me/checkout")
    suspend fun doPaymentForLottery(@Body req: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponseItem>>

    /**
     * Result call for the OrderType 5 flow. It carries no ThreeDPay header, like the other result
     * calls.
     */
    @Headers("OrderType: 5")
    @POST("/v2/me/checkout/result")
    suspend fun walletDoPaymentResultForLottery(@Body walletDoPaymentRequest: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>

    /**
     * A null isSettingsOnly leaves out the query entirely; true or false is sent as text.
     */
    @GET("/v2/me/campaigns/wheel")
    suspend fun getWheelStatus(@Query("isSettingsOnly") isSettingsOnly: Boolean?): NetworkResult<PazaramaResponse<WheelResponse>>?

    @Headers("OrderType: 2")
    @POST("/v2/mahalle/payment/installment")
    suspend fun getMarketInstallement(@Body installmentRequest: MarketInstallmentRequest): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * Result call with OrderType 11, the same value doDirectPaymentForPlus sends on checkout.
     */
    @Headers("OrderType: 11")
    @POST("/v2/me/checkout/result")
    suspend fun plusPaymentResult(@Body req: PaymentResultRequest) : NetworkResult<PazaramaResponse<DirectPaymentData>>

    /**
     * Returns only ids; getFavoriteList returns the list contents.
     */
    @POST("/v2/me/favorite/all-list")
    suspend fun getFavoriteAllIdList(@Body request : GetFavoriteIdListRequest) : NetworkResult<PazaramaResponse<GetFavoriteIdListResponse>>

    /**
     * Reads through a POST body rather than query parameters.
     */
    @POST("/v2/me/favorite/list-products")
    suspend fun getFavoriteList(@Body request : GetFavoriteListRequest)  : NetworkResult<PazaramaResponse<GetFavoriteListResponse>>

    /**
     * Path starts at /product with no /v2 segment. Both ids are required query values.
     */
    @GET("/product/getSellersByProductId")
    suspend fun getSellersByProductId(@Query("SellerId") sellerId : String,@Query("ProductId") productId : String) : NetworkResult<PazaramaResponse<OtherSellersResponse>>

    /**
     * Takes the same two query values as getSellersByProductId, but under /v2/me/product.
     */
    @GET("/v2/me/product/getProductVariants")
    suspend fun productVariants(@Query("SellerId") sellerId : String,@Query("ProductId") productId : String) : NetworkResult<PazaramaResponse<ProductVariantResponse>>

    /**
     * Both the envelope payload and its content are nullable, so an empty pending list may come
     * back as null.
     */
    @GET("/v2/me/RateReview/getPendingReviewProductsByUserId")
    suspend fun getPendingReviewsProductList(): NetworkResult<PazaramaResponse<UnReviewedProductResponse?>>

    @PUT("/v2/me/RateReview/updateReviewPromptState")
    suspend fun onDismissPendingReviewsBS(@Body emptyBody: @JvmSuppressWildcards Map<String, String>): NetworkResult<out PazaramaResponse<*>>?

    @PUT("/v2/me/RateReview/updatePendingReviewProductState")
    suspend fun sendUnReviewedProduct(@Body request: PendingProduct): NetworkResult<out PazaramaResponse<*>>?

    @POST("/v2/me/favorite/add-remove")
    suspend fun updateFavoriteStatus(@Body request : UpdateFavoriteStatusModel) : NetworkResult<PazaramaResponse<UpdateFavoriteStatusModel>>

    /**
     * DELETE with a body; hasBody = true is what allows the DeleteInsuranceRequest to be sent.
     */
    @HTTP(method = "DELETE", path = "/v2/me/basket/items/deleteInsuranceProduct", hasBody = true)
    suspend fun deleteInsurance(@Body deleteInsuranceRequest: DeleteInsuranceRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Sends ThreeDPay but no OrderType header. doLotteryDirectPaymentForTEH adds OrderType: 3 to
     * the same body type.
     */
    @POST("/v2/me/checkout")
    @Headers("ThreeDPay: true")
    suspend fun doDirectPaymentForTEH(@Body req: DoPaymentRequestForTEH): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * The path has no leading slash, so it resolves under the base URL's path. Unlike
     * doDirectPaymentForGasStation, it sends no OrderType header.
     */
    @POST("payment/doPaymentForGasStation")
    suspend fun doDirectPaymentForGasStationForTEH(@Body req: DoPaymentRequestForTEH): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * Returns the same CheckoutDetailResponse used by the basket checkout calls.
     */
    @POST("/v2/me/plus/subscription/checkout")
    suspend fun subscriptionCheckout(@Body subscriptionCheckoutRequest: SubscriptionCheckoutRequest): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>

    /**
     * Reads the banner status with no parameters; accountBannerStatusQuery reads a separate
     * accountBannerSubscriptionStatus resource.
     */
    @GET("/v2/me/plus/subscription/bannerSubscriptionStatus")
    suspend fun getPlusSubscriptionBanner(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>>?

    @GET("/v2/me/plus/subscription/status/{userId}")
    suspend fun getPlusSubscriptionStatus(@Path("userId") userId: String?): NetworkResult<PazaramaResponse<PlusSubscriptionStatusResponse>>?

    @GET("/v2/common/deletionReasons")
    suspend fun getAccountDeletionReasons(): NetworkResult<PazaramaResponse<List<AccountDeletionReasonModel>>>?

    @POST("/v2/me/user/delete/request")
    suspend fun createAccountDeletionDemand(@Body requestBody: AccountDeletionDemandRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>>?

    @GET("/v2/me/user/delete/request")
    suspend fun checkAccountDeletionDemand(): NetworkResult<PazaramaResponse<CheckAccountDeletionDemandResponse>>?

    @POST("/v2/me/user/delete/cancel")
    suspend fun cancelAccountDeletionDemand(@Body requestBody: CancelAccountDeletionRequest): NetworkResult<PazaramaResponse<AccountDeletionDemandResponse>>?

    @GET("/v2/user/delete/request/messages")
    suspend fun accountDeletionConditions(): NetworkResult<PazaramaResponse<AccountDeletionConditionsResponse>>?

    @POST("/v2/me/plus/coupon/activateCouponCode")
    suspend fun activateCouponCode(@Body activateCouponCodeRequest: ActivateCouponCodeRequest?): NetworkResult<PazaramaResponse<ActivateCouponCodeResponse>>?

    @GET("/v2/order/getRefundTypes")
    suspend fun getRefundTypes(): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>?

    @POST("/v2/me/order/refundV2")
    suspend fun orderRefund(@Body req: OrderRefundRequestModel): NetworkResult<PazaramaResponse<OrderRefundResponse>>?

    @PUT("/v2/me/order/insurance/policy/cancel")
    suspend fun orderInsurancePolicyCancel(@Body request: OrderInsurancePolicyCancelReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyCancelResponse>>?

    @GET("/v2/me/QuestionAnswer/getUserProductQuestions")
    suspend fun getUserProductQuestions(
        @Query("QuestionFilterTypes") questionFilterTypes: Int?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): NetworkResult<PazaramaResponse<UserQuestionListResponse>>

    /**
     * Differs from getUserProductQuestions by scoping to a ProductId and SellerId. Every query
     * here is nullable and is omitted when null.
     */
    @GET("/v2/me/QuestionAnswer/getUsersProductQuestion")
    suspend fun getUsersProductQuestion(
        @Query("ProductId") productId: String?,
        @Query("SellerId") sellerId: String?,
        @Query("QuestionFilterTypes") questionFilterTypes: Int?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): NetworkResult<PazaramaResponse<ProductQuestionListResponse>>

    /**
     * Posts the refund candidate request; orderRefund then submits a refund with a separate
     * request model.
     */
    @POST("/v2/me/order/refund/returnable")
    suspend fun orderRefundReturnable(@Body req: OrderRefundReturnableRequest): NetworkResult<PazaramaResponse<OrderRefundReturnableResponse>>?

    @PUT("/v2/me/order/refund/cancel")
    suspend fun orderRefundCancel(@Body req: OrderRefundCancelRequestModel?): NetworkResult<out PazaramaResponse<*>>?

    @GET("/v2/me/address/getAllCustomerAddresses")
    suspend fun getAddresses(
        @Query("ExcludeCorporate") excludeCorporateAddresses: Boolean = false
    ): NetworkResult<PazaramaResponse<ArrayList<AddressObj>>>

    /**
     * Sends the user id as an X-UserId header instead of in the path. Its path, like
     * getOrderByOrderId, lacks the /v2 segment.
     */
    @GET("/transaction/getStatusPOB")
    suspend fun getStatusPOB(
        @Header("X-UserId") userId: String,
        @Query("OrderId") orderId: String?
    ): NetworkResult<PazaramaResponse<GetStatusPOBResponse>>?

    @GET("/transaction/getOrderByOrderId")
    suspend fun getOrderByOrderId(
        @Header("X-UserId") userId: String,
        @Query("OrderId") orderId: String?
    ): NetworkResult<PazaramaResponse<GetOrderByOrderIdResponse>>?

    @GET("/v2/me/order/{orderId}/refund")
    suspend fun getOrderRefundInfo(@Path("orderId") orderId: String): NetworkResult<PazaramaResponse<OrderRefundInfoResponse>>

    /**
     * Takes the same InvoiceLinkRequest as sendInvoiceDemand, but posts to get-invoice-link and
     * returns a list of links.
     */
    @POST("/v2/me/order/get-invoice-link")
    suspend fun getInvoiceLink(@Body request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<List<InvoiceLinkResponseModel>>>

    /**
     * The body is nullable in the signature, but Retrofit throws on a null body, so a request
     * object is required.
     */
    @POST("/v2/me/payment/invoice")
    suspend fun paymentInvoice(
        @Body paymentInvoice: PaymentInvoiceRequest?
    ): NetworkResult<PazaramaResponse<PaymentInvoiceResponse>>

    /**
     * A GET with no parameters under /v2/api/HASO; it shares that prefix with
     * getCustomerAndInstallmentInformation.
     */
    @GET("/v2/api/HASO/subInfoMessage")
    suspend fun getHasoInfo(): NetworkResult<PazaramaResponse<HasoInfoResponse>>?

    @GET("/v2/me/plus/subscription/cancellationInformation")
    suspend fun cancellationInformation() : NetworkResult<PazaramaResponse<CancellationInformationQueryResponse>>

    /**
     * Reads plan change details; getCancelOfPlanChangeInfo reads its cancellation.
     */
    @GET("/v2/me/plus/subscription/planChangeInformation")
    suspend fun planChangeInformation() : NetworkResult<PazaramaResponse<PlanChangeInformationQueryResponse>>

    /**
     * Has no parameters and returns AccountBannerStatusQueryResponse.
     */
    @GET("/v2/me/plus/subscription/accountBannerSubscriptionStatus")
    suspend fun accountBannerStatusQuery() : NetworkResult<PazaramaResponse<AccountBannerStatusQueryResponse>>

    /**
     * Returns CancelofCancellationInfo, the same type as getCancelOfCancellationInfo, so both
     * reads can share one model.
     */
    @GET("/v2/me/plus/subscription/cancelOfPlanChangeInformation")
    suspend fun getCancelOfPlanChangeInfo(): NetworkResult<PazaramaResponse<CancelofCancellationInfo>>

    /**
     * Sibling of getCancelOfPlanChangeInfo on the cancelOfCancellationInformation path.
     */
    @GET("/v2/me/plus/subscription/cancelOfCancellationInformation")
    suspend fun getCancelOfCancellationInfo(): NetworkResult<PazaramaResponse<CancelofCancellationInfo>>

    /**
     * A nullable body that Retrofit still requires to be non-null. The reply is typed as
     * EmptyResponse, so only the envelope carries meaning.
     */
    @POST("/v2/me/plus/subscription/payNow")
    suspend fun payNow(@Body payNowRequest: PayNowRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>

    /**
     * Returns PlusUserCancelResponse; userRequestCancellation posts a PlusUserCancelRequest to its
     * sibling path.
     */
    @POST("/v2/me/plus/subscription/userRequest")
    suspend fun userRequestId(@Body plusUserRequest: PlusUserRequest?)
            : NetworkResult<PazaramaResponse<PlusUserCancelResponse>>

    /**
     * Takes a non-null body and returns EmptyResponse.
     */
    @POST("/v2/me/plus/subscription/userRequestCancellation")
    suspend fun userRequestCancellation(
        @Body plusUserCancelRequest: PlusUserCancelRequest
    ): NetworkResult<PazaramaResponse<EmptyResponse>>

    /**
     * Sends OrderType 11 without ThreeDPay, unlike doDirectPayment and the lottery checkout
     * variants.
     */
    @Headers("OrderType: 11")
    @POST("/v2/me/checkout")
    suspend fun doDirectPaymentForPlus(@Body req: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * HTTP header names are case-insensitive, so X-ChannelCode is the same header that other calls
     * send as x-channel-code; here it is fixed to 11.
     */
    @GET("/v2/me/plus/subscription/home")
    @Headers("X-ChannelCode: 11")
    suspend fun getPlusWelcome(): NetworkResult<PazaramaResponse<PlusWelcomeResponse>>?

    @POST("/v2/me/basket/installmentV2")
    suspend fun installmentV2(@Body installmentRequest: InstallmentRequest) : NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * The three path values fill the template in order and installmentType must not be null.
     * runPointCampaigns is always sent. For example (1, "123456", 20, 0, true) yields
     * .../installmentV3/1/123456/20/0?runPointCampaigns=true.
     */
    @GET("/v2/me/basket/installmentV3/{paymentType}/{binNumber}/{usedAmountInt}/{installmentType}")
    suspend fun installmentAfterPointUsedWithInstallmentType(
        @Path("paymentType") paymentType: Int,
        @Path("binNumber") binNumber: String,
        @Path("usedAmountInt") usedAmountInt: Int,
        @Path("installmentType") installmentType: Int?,
        @Query("runPointCampaigns") runPointCampaigns: Boolean
    ): NetworkResult<PazaramaResponse<InstallmentListWithPointResponse>>

    /**
     * One of two basketIdentity overloads on the same path. Kotlin picks the overload by argument
     * type, and this one serializes a BasketIdentityRequest.
     */
    @POST("/v2/me/basket/identity")
    suspend fun basketIdentity(@Body req: BasketIdentityRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * Returns CustomerLevels from a parameterless GET.
     */
    @GET("/v2/me/plus/access/getCustomerLevel")
    suspend fun getCustomerLevels(): NetworkResult<PazaramaResponse<CustomerLevels>>

    /**
     * The Kotlin parameter is named size but is sent as ParameterType. A null drops the query.
     */
    @GET("/v2/QuestionAnswer/getQuestionCriteria")
    suspend fun getQuestionCriteria(@Query("ParameterType") size: Int?): NetworkResult<PazaramaResponse<List<QuestionCriteriaResponse>>>

    /**
     * routedPage is an Int and is always sent as RoutedPage.
     */
    @GET("/v2/QuestionAnswer/questionTopics")
    suspend fun getQuestionTopics(@Query("RoutedPage") routedPage: Int): NetworkResult<PazaramaResponse<List<QuestionTopicsResponse>>>

    /**
     * Shares its path with confirmOTPValidation; this variant sends ConfirmPhoneRequest.
     */
    @POST("/v2/me/users/phone-number")
    suspend fun confirmPhone(@Body confirmPhoneRequest: ConfirmPhoneRequest): NetworkResult<out PazaramaResponse<*>>?

    @GET("/v2/me/agreement/getNewAgreements")
    suspend fun getUpdatedAgreements(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>>?

    @GET("/v2/customerService/getParameterInfoForMobile")
    suspend fun getCustomerServiceInfo(): NetworkResult<PazaramaResponse<CustomerServiceResponseModel>>?

    @POST("/v2/me/customerService/createCustomerRequestForm")
    suspend fun createRequestForm(@Body req: CreateRequestFormRequest): NetworkResult<PazaramaResponse<RequestFormResponse>>?

    @GET("/v2/banner/getMainMenu")
    suspend fun getHomeTopBannerLocationType(
        @Query("locationType") locationType: Int?,
        @Query("customerType") customerType: String?
    ): NetworkResult<PazaramaResponse<HomePagingResponse>>?

    @GET("/v2/banner/getMainMenu")
    suspend fun getHomeTopBanners(@Query("BannerLocationType") bannerLocationType: Int?,
                                  @Query("customerType") customerType: String?): NetworkResult<PazaramaResponse<HomePagingResponse>>?

    @GET("/v2/banner/getBanners")
    suspend fun getHomeBanner(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query("ActionId") actionId: String?,
        @Query("SeoUrl") seoUrl: String?
    ): NetworkResult<PazaramaResponse<ArrayList<PzBanner>>>?

    @GET("/v2/banner/getMainPage")
    suspend fun getSuperAppBanner(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query("ActionId") actionId: String?,
        @Query("SeoUrl") seoUrl: String?
    ): NetworkResult<PazaramaResponse<ArrayList<PzGroupBanner>>>?

    @GET("/v3/banner")
    suspend fun getHomePagingAppBanner(
        @Query("BannerLocationType") bannerLocationType: Int?,
        @Query(value = "SeoUrl", encoded = true) seoUrl: String? = null,
        @Query("ActionId") actionId: String? = null,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("customerType") customerType: String?
    ): NetworkResult<PazaramaResponse<HomePagingResponse>>?

    @POST("/v2/me/favorite/product-status")
    suspend fun checkFavoriteStatus(@Body request : FavoriteProductIdListModel) : NetworkResult<PazaramaResponse<FavoriteIdList>>

    /**
     * The envelope itself is nullable inside NetworkResult, so callers must handle both a missing
     * envelope and its Boolean payload.
     */
    @POST("/v2/me/QuestionAnswer/hideQuestion")
    suspend fun hideQuestion(@Body questionId: QuestionIdRequest): NetworkResult<PazaramaResponse<Boolean>?>?

    @GET("/v2/QuestionAnswer/questionCount")
    suspend fun getQuestionCount(
        @Query("ProductId") productId: String?,
        @Query("SellerId") sellerId: String?
    ): NetworkResult<PazaramaResponse<Int>>

    /**
     * Returns SellerQuestionAnswerResponse; a null sellerId sends the request with no query.
     */
    @GET("/v2/seller/getSellerConfig")
    suspend fun getSellerConfig(@Query("sellerId") sellerId: String?): NetworkResult<PazaramaResponse<SellerQuestionAnswerResponse>>

    /**
     * Returns the count as an Int payload without loading the basket.
     */
    @GET("/v2/me/basket/items/count")
    suspend fun getBasketItemsCount(): NetworkResult<PazaramaResponse<Int>>

    /**
     * The payload is nullable, so a successful call may return no delivery points.
     */
    @POST("/v2/me/basket/cargo/delivery-points")
    suspend fun getDeliveryPoints(
        @Body deliveryPointsRequest: DeliveryPointsRequest,
    ): NetworkResult<PazaramaResponse<DeliveryPointsResponse?>>

    /**
     * Saves the chosen point; the reply is untyped.
     */
    @POST("/v2/me/basket/cargo/set-delivery-point")
    suspend fun setDeliveryPoint(
        @Body saveDeliveryPointRequest: SaveDeliveryPointRequest,
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * Posts to setBillingAddress with a DeliveryPointBillingAddressRequest; the reply is untyped.
     */
    @POST("/v2/me/basket/setBillingAddress")
    suspend fun setDeliveryPointBillingAddress(
        @Body deliveryPointBillingAddressRequest: DeliveryPointBillingAddressRequest,
    ): NetworkResult<out PazaramaResponse<*>>

    /**
     * A null codeType throws before sending, because it fills a path segment.
     */
    @GET("/v2/me/plus/digitalCampaign/getList/{codeType}")
    suspend fun getDigitalCampaignList(
        @Path("codeType") codeType: Int?
    ): NetworkResult<PazaramaResponse<List<CampaignGetList>>>

    /**
     * A Boolean path value is written as "true" or "false"; for example (1, true, 2) yields
     * .../get/1/true/2.
     */
    @GET("/v2/me/plus/digitalCampaign/get/{codeType}/{isNewMember}/{subscriptionType}")
    suspend fun getDigitalCampaign(
        @Path("codeType") code: Int?,
        @Path("isNewMember") isNewMember: Boolean?,
        @Path("subscriptionType") subscriptionType: Int?
    ): NetworkResult<PazaramaResponse<PlusCampaign>>

    /**
     * One of four URL-based listing calls that share the Url query and ProductListResponseModel.
     * They differ only in the lookup path.
     */
    @GET("/v2/category/getSeoCategories")
    suspend fun getProductListAndFilterByUrl(
        @Query("Url") url: String?
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>?>

    /**
     * Same shape as getProductListAndFilterByUrl, resolved through the brand lookup path.
     */
    @GET("/v2/brand/getSeoBrands")
    suspend fun getBrandProductList(
        @Query("Url") url: String?
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>?>

    /**
     * Same shape, resolved through the virtualLink path.
     */
    @GET("/v2/virtualLink/getVirtualLinkSearchValue")
    suspend fun getProductListAndFilterByUrlVirtual(
        @Query("Url") url: String?
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>?>

    /**
     * Same shape, resolved through the search path.
     */
    @GET("/v2/search/getSeoSearchValue")
    suspend fun getProductListAndFilterByUrlWithSearch(
        @Query("Url") url: String?
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>?>

    /**
     * Posts to the same getProductDetail path as getProductDetailByUrl, but with a
     * ProductDetailRequest. Both the envelope and the payload are nullable here.
     */
    @POST("/v2/me/product/getProductDetail")
    suspend fun getProductDetail(
        @Body request: ProductDetailRequest
    ): NetworkResult<PazaramaResponse<ProductDetailResponse?>?>

    /**
     * Uses the same GetByName path and headers as getCmsData, but decodes the content as
     * PlusAdvantagesResponse.
     */
    @GET("/v2/api/Content/GetByName/{contentName}")
    @Headers("x-lang-code: tr")
    suspend fun getPlusAdvantages(
        @Path("contentName") name: String,
        @Header("x-channel-code") channelCode: Int
    ): NetworkResult<PazaramaResponse<PlusAdvantagesResponse?>?>?

    @POST("/v2/me/product/getProductsFilterNewApp")
    suspend fun getProductListAndFilter(
        @Body req: PzProductListRequestModel
    ): NetworkResult<PazaramaResponse<ProductListResponseModel>?>

    /**
     * The envelope is nullable while the payload type is not.
     */
    @POST("/v2/me/order/cancel/partial")
    suspend fun postOrderCancelPartial(
        @Body req: OrderCancelPartialRequest
    ): NetworkResult<PazaramaResponse<OrderCancelPartialResponse>?>

    /**
     * encoded = true puts keys and values into the URL without escaping, so callers must
     * pre-encode them. Each value is turned into text with toString, and a null key or value makes
     * Retrofit throw.
     */
    @GET("/v2/rateReview/product/list")
    suspend fun rateReviewProductList(
        @QueryMap(encoded = true) query: @JvmSuppressWildcards Map<String, Any>
    ): NetworkResult<PazaramaResponse<RateReviewProductListResponse?>?>

    /**
     * productId and royalGroupCode are always sent; SellerId is dropped when null.
     */
    @GET("/v2/rateReview/product/rate")
    suspend fun rateReviewProductRateProductId(
        @Query("productId") productId: String,
        @Query("royalGroupCode") royalGroupCode: String,
        @Query("SellerId") sellerId: String?
    ): NetworkResult<PazaramaResponse<RateReviewProductRateProductIdResponse?>?>

    /**
     * Each nullable filter is omitted when null; only ProductId is always present. For example
     * ("p1", null, 1, 20, null, null) sends ?ProductId=p1&Page=1&Size=20.
     */
    @GET("/v2/rateReview/seller/getSellerRateList")
    suspend fun rateReviewSellerList(
        @Query("ProductId") productId: String,
        @Query("SellerId") sellerId: String?,
        @Query("Page") page: Int?,
        @Query("Size") size: Int?,
        @Query("Rate") rate: Int?,
        @Query("CommentFilterParameter") commentFilterParameter: Int?
    ): NetworkResult<PazaramaResponse<RateReviewSellerListResponse?>?>

    /**
     * Posts the Payment3DOtpRequest to sms/send; the body must be non-null despite its type, and
     * the reply is untyped.
     */
    @POST("/v2/me/checkout/sms/send")
    suspend fun reSendOtpFor3D(@Body payment3DOtpRequest: Payment3DOtpRequest?): NetworkResult<out PazaramaResponse<*>>

    /**
     * Both the envelope and the card list are nullable; plusCardListUpdate posts the selection
     * back.
     */
    @GET("/v2/me/plus/subscription/card/list")
    suspend fun plusCardList(): NetworkResult<PazaramaResponse<CardListResponse?>?>

    /**
     * Posts one ChatBotRequest and may return a null envelope or payload.
     */
    @POST("/v2/me/payment/chat")
    suspend fun getBotResponse(@Body req: ChatBotRequest): NetworkResult<PazaramaResponse<PzChatbotResponse?>?>?

    @GET("/v2/me/payment/menu")
    suspend fun getChatbotOrderMenu(@Query("IsFirstGettingMenu") isGettingFirstMenu: Boolean): NetworkResult<PazaramaResponse<PzChatbotMenuResponse>?>?

    @GET("/v3/common/AppParametersClient/client")
    suspend fun getNewAppParameters(): NetworkResult<PazaramaResponse<PzNewAppParametersResponse>>

    /**
     * Same path as getNotificationPreferences; POST writes the preference items and GET reads
     * them.
     */
    @POST("/v2/me/pushNotification/preference/items")
    suspend fun updateNotificationPreference(@Body requestObject: NotificationPreferenceRequest): NetworkResult<out PazaramaResponse<*>>

    /**
     * GET reads the preference list that updateNotificationPreference posts.
     */
    @GET("/v2/me/pushNotification/preference/items")
    suspend fun getNotificationPreferences(): NetworkResult<PazaramaResponse<ArrayList<NotificationPreference>>>?

    @POST("/v2/me/address/updateDefaultAddress")
    suspend fun updateDefaultAddress(@Body req: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * A parameterless GET that returns UserIsbankCardResponse.
     */
    @GET("/v2/me/info/checkIsbankCardCustomer")
    suspend fun checkUserIsbankCard(): NetworkResult<PazaramaResponse<UserIsbankCardResponse>>

    /**
     * Both ids are required query values; for example ("o1", "i1") sends
     * ?OrderId=o1&OrderItemId=i1.
     */
    @GET("/v2/me/order/available-insurances")
    suspend fun getAvailableInsuranceForOrder(
        @Query("OrderId") orderId: String,
        @Query("OrderItemId") orderItemId: String
    ): NetworkResult<PazaramaResponse<InsuranceResponse?>?>?

    @POST("/v2/me/recommendation/getRecentlyViewedProducts")
    suspend fun getRecentlyViewedBannerProducts(@Body visitedProductsRequest: VisitedProductsRequest): NetworkResult<PazaramaResponse<RecommendationBannerResponse>>?

    @POST("/v2/me/code/assign-generic-code/{id}")
    suspend fun assignGenericCode(@Path("id") couponId: String): NetworkResult<PazaramaResponse<AssignGenericCodeResponse>>?

    @GET("/v2/me/geoMap/autoSuggestion")
    suspend fun autoSuggestion(
        @Query("Lon") longitude: Double,
        @Query("Lat") latitude: Double,
        @Query("words") words: String
    ): NetworkResult<PazaramaResponse<AutoSuggestionResponse>>

    /**
     * Second basketIdentity overload on the same path, serializing a BasketMernis. basketMernis
     * sends that same type to verify/mernis.
     */
    @POST("/v2/me/basket/identity")
    suspend fun basketIdentity(@Body request: BasketMernis): NetworkResult<out PazaramaResponse<*>>

    /**
     * Takes the same BasketMernis body as the second basketIdentity overload, but posts to
     * verify/mernis.
     */
    @POST("/v2/me/basket/verify/mernis")
    suspend fun basketMernis(@Body request: BasketMernis): NetworkResult<out PazaramaResponse<*>>

    /**
     * Returns a String payload, and the BasketSelectRequestBody is sent as JSON.
     */
    @POST("/v2/me/basket/select")
    suspend fun basketSelectUpdate(@Body basketSelectRequestBody: BasketSelectRequestBody): NetworkResult<PazaramaResponse<String>>

    /**
     * POST with the order number in the path and no body. The parameter is nullable, but a null
     * value throws.
     */
    @POST("/v2/me/order/cancelOrder/{orderNumber}")
    suspend fun cancelOrder(@Path("orderNumber") orderNumber: String?): NetworkResult<out PazaramaResponse<*>>?

    @POST("/v2/me/payment/cardPointsForProducts")
    suspend fun cardPointsForProduct(@Body cardPointsForProductRequest: CardPointsForProductRequest): NetworkResult<PazaramaResponse<CardPointsForProductResponse>>?

    @GET("/v2/me/checkout/getBanners")
    suspend fun checkoutBanners(): NetworkResult<PazaramaResponse<List<String>>>

    /**
     * Reads the basket checkout with no parameters. It shares CheckoutDetailResponse with
     * getPIVCheckout, putBasket and subscriptionCheckout.
     */
    @GET("/v2/me/basket/checkout")
    suspend fun checkoutDetail(): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>

    /**
     * Posts a ConfirmTwoFactorCodeRequest to confirm2FA; updateTwoFactorStatus posts to update2FA
     * under the same /me/info prefix.
     */
    @POST("/v2/me/info/confirm2FA")
    suspend fun confirmTwoFactorCode(@Body request: ConfirmTwoFactorCodeRequest): NetworkResult<out PazaramaResponse<*>>?

    @Headers("OrderType: 4")
    @POST("/v2/me/checkout/result")
    suspend fun gasStationPaymentResult(@Body req: PaymentResultRequest): NetworkResult<PazaramaResponse<DirectPaymentData>>

    /**
     * The FAQ name is fixed in the path here, while getFrequentlyAskedQuestions takes it as an
     * argument; the channel code is still a per-call header.
     */
    @GET("/v2/api/Content/GetFaqByName/sikca-sorulan-sorular-plus-sss")
    @Headers("x-lang-code: tr")
    suspend fun getFrequentlyAskedQuestionsPlus(
        @Header("x-channel-code") channelCode: Int
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>?

    @GET("/v2/me/scratch/getGamePoint")
    suspend fun getGamePoint(): NetworkResult<PazaramaResponse<GamePointResponse>>?

    @POST("/v2/me/card/loyaltypoint")
    suspend fun getGiftPoint(@Body isPaymentPointControl: GiftPointFlagRequest): NetworkResult<PazaramaResponse<GiftPointResponse>>

    @GET("/v2/basket/insurances")
    suspend fun getInsurance(
        @Query("CategoryId") category: String?,
        @Query("ProductId") product: String,
        @Query("SellerId") seller: String,
        @Query("InsuranceIds") insurance: List<String>
    ): NetworkResult<PazaramaResponse<InsuranceResponse>>

    /**
     * Despite the get prefix, this is a POST that adds insurance to a basket item. The body must
     * be non-null, and the reply is typed as EmptyResponse.
     */
    @POST("/v2/me/basket/items/insurance")
    suspend fun getInsuranceItem(@Body request: InsuranceProductRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>

    /**
     * Takes the same OrderInsuranceItemsReq as getOrderInsurancePolicyView but reads items rather
     * than the policy view.
     */
    @POST("/v2/me/order/insurance/items")
    suspend fun getOrderInsuranceItems(@Body req: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsuranceItemsResponse>>?

    @POST("/v2/me/order/insurance/policy/view/items")
    suspend fun getOrderInsurancePolicyView(@Body req: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyViewResponse>>?

    @POST("/v2/me/order/getOrdersByStatus")
    suspend fun getOrderListByStatus(@Body request: OrderListRequest): NetworkResult<PazaramaResponse<List<CustomerOrder>>>?

    @GET("/v2/checkout/GetAppParameters")
    suspend fun getParameters(): NetworkResult<PazaramaResponse<List<ParametersResponse>>>?

    @GET("/v2/me/plus/invoices/{transactionId}")
    suspend fun getPlusInvoice(@Path("transactionId") transactionId: String?): NetworkResult<PazaramaResponse<PlusInvoiceResponse>>?

    @GET("/v2/me/loyaltypoint/pointCampaign/pointCampaignDescription/{pointType}")
    suspend fun getPointCampaignDescription(@Path("pointType") pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>>?

    @GET("/v2/me/loyaltypoint/loyaltypoint/pointTypesValidityPeriod/{pointType}")
    suspend fun getPointTypeValidity(@Path("pointType") pointType: Int): NetworkResult<PazaramaResponse<GamePointInfoTextResponse>>?

    @GET("/v2/me/plus/quota/earnings")
    suspend fun getQuotaEarnings(): NetworkResult<PazaramaResponse<List<QuotaEarningResponse>>>?

    @GET("/v2/me/plus/quota/earnings/{earningType}/{quotaType}/{tabType}/{pageIndex}/{pageSize}")
    suspend fun getQuotaTypeEarnings(
        @Path("earningType") earningType: Int?,
        @Path("quotaType") quotaType: Int?,
        @Path("tabType") tabType: Int?,
        @Path("pageIndex") pageIndex: Int?,
        @Path("pageSize") pageSize: Int?
    ): NetworkResult<PazaramaResponse<QuotaEarningTypeResponse>>?

    @GET("/api/OpenApi/lendingTypes")
    suspend fun getTehAvkPaymentTypes(): NetworkResult<PazaramaResponse<TehAvkPaymentTypesData>>

    /**
     * Posts the PreApprovedOfferRequest and returns a list of installment offers.
     */
    @POST("/v2/me/api/TEH/preApprovedOffer")
    suspend fun getTehAvkPreOffer(@Body req: PreApprovedOfferRequest): NetworkResult<PazaramaResponse<List<TehAvkInstallmentResponse>>>

    /**
     * A parameterless GET that returns IsPhoneValidatedResponse.
     */
    @GET("/v2/me/users/check-phone-number-confirm")
    suspend fun isPhoneValidated(): NetworkResult<PazaramaResponse<IsPhoneValidatedResponse>>?

    @POST("/v2/me/customerService/createCustomerRequestForm")
    suspend fun makeOrderDemand(@Body req: OrderDemandRequestModel): NetworkResult<PazaramaResponse<MakeDemandSuccessResponse>>?

    @POST("/v2/me/checkout/pegasus/user/check")
    suspend fun pegasusUserCheck(): NetworkResult<PazaramaResponse<PegasusUserCheckResponse>>

    /**
     * Posts the chosen card and returns a Boolean payload.
     */
    @POST("/v2/me/plus/subscription/card/update")
    suspend fun plusCardListUpdate(@Body request: SelectCardRequest): NetworkResult<PazaramaResponse<Boolean>>?

    @POST("basket/discount/coupon")
    suspend fun postBasketDiscountCoupon(@Body request: PostBasketDiscountCouponRequest): NetworkResult<PazaramaResponse<PostBasketDiscountCouponResponse>>

    /**
     * Same path as requestOTPValidation, but only phoneNumber is sent, and it is dropped if null.
     * The response is typed as SendPhoneConfirmationCodeResponse.
     */
    @POST("/v2/me/users/phone-number-validation")
    suspend fun sendCodeToGivenPhoneNumber(@Query("phoneNumber") phoneNumber: String?): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>>?

    @POST("/v2/me/users/phone-number-confirm-validation")
    suspend fun sendCodeToSavedPhoneNumber(): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>>?

    @POST("/v2/me/order/invoice-link-request")
    suspend fun sendInvoiceDemand(@Body request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<InvoiceLinkDemandResponse>>?

    @POST("/v2/me/user/device/items")
    suspend fun sendPushDeviceToken(@Body deviceTokenPushRequest: PushTokenRequest): NetworkResult<PazaramaResponse<Boolean>>?

    @POST("/v2/me/checkout/teh/send-otp")
    suspend fun tehSendOtp(): NetworkResult<PazaramaResponse<TehSendOtpResponse>>

    /**
     * Counterpart of tehSendOtp under the same /checkout/teh/ prefix; the verify result comes back
     * as a String payload.
     */
    @POST("/v2/me/checkout/teh/verify-otp")
    suspend fun tehVerifyOtp(@Body req: TehVerifyOtpRequest): NetworkResult<PazaramaResponse<String>>

    /**
     * Posts the TwoFactorStatusRequest; the reply is untyped, so only the envelope shows success.
     */
    @POST("/v2/me/info/update2FA")
    suspend fun updateTwoFactorStatus(@Body request: TwoFactorStatusRequest): NetworkResult<out PazaramaResponse<*>>?
}
