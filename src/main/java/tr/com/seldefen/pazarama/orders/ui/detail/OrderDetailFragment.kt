package tr.com.seldefen.pazarama.orders.ui.detail

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.address.ui.form.AddressTypeEnum
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.BuyBackViewEvent
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentOrderDetailBinding
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Order detail screen. It binds one OrderDetailResponse into the product list, addresses, payment,
 * pricing and contracts, and sends its analytics under the "orderdetail" screen name.
 */
class OrderDetailFragment :
    PzBaseFragment(
        R.layout.pz_orders_fragment_order_detail,
        "orderdetail",
        AnalyticsVerticalType.MarketPlace.value,
    ) {
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
    private var screenType: OrderDetailScreenType? = null
    private var isGuestExitAlertDisplaying = false
    private var newOrderProduct: OrderProductNew? = null
    private var guestUserHeaderMessage: String? = null
    private var guestUserHeaderDetailMessage: String? = null
    private var isBasketRequestSent: Boolean = false
    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null
    private val seenList = ArrayList<BuyBackViewEvent>()

    companion object {
        private const val ORDER_ID = "order_id"
        private const val SCREENTYPE = "screen_type"
        private const val URL = "url"
        private const val FROM_DEEPLINK_AS_GUEST = "FROM_DEEPLINK_AS_GUEST"
        const val TAG = "OrderDetailFragment"
        const val TAG_CANCEL_ORDER = "cancel_order"
    }

    private val orderId by argument<String>(ORDER_ID)
    private val url by argument<String>(URL)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this and the other NONE lazies must be first
     * read on one thread, the main thread for view code.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        PzTabViewVisibilityHandler(this)
    }

    private val binding by viewBinding(PzOrdersFragmentOrderDetailBinding::bind)
    /**
     * Koin's inject is lazy, so orderId and url are read from the arguments on first access. The
     * arguments must already be present when viewModel is first used.
     */
    internal val viewModel by inject<OrderDetailViewModel> { parametersOf(orderId, url) }
    private val addressViewModel by inject<AddressFragmentViewModel> { parametersOf("", "") }
    private val featureSellerNavigation by inject<FeatureSellerLookupNavigation>()
    private val featureAccountNavigation by inject<FeatureAccountLookupNavigation>()
    private val productDetailRouteContract by inject<ProductDetailRouteContract>()
    private val authManager by inject<AuthManager>()
    private val authNavigation by inject<AuthNavigation>()

    private val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailListAdapter(
            bgBasket = {
                addToBasket(it)
                it.isInBasketProcess = true
                viewModel.uiList =
                    viewModel.uiList.map { itemNew ->
                        if (itemNew is OrderProductNew) {
                            itemNew.takeIf { it.product?.model == it.product?.model }?.apply {
                                isInBasketProcess = true
                            } ?: itemNew
                        } else {
                            itemNew
                        }
                    }
            },
            clickListener = {
                if (it is NewOrderAgreementUiModel) {
                    // Agreement rows in the list open the same body dialog as the contract buttons
                    // below the list.
                    getAgreementBody(it.uiDescription, it.uiTitle)
                } else if (it is NewProductRateUiModel && it.rateStatus == RateStatusEnum.CAN_RATE.value) {
                    // Only rows whose rateStatus equals CAN_RATE react to a click. Other rate rows
                    // do nothing.
                    val rateModel =
                        OrderItemRateViewModel(
                            it.rateableItem?.orderId,
                            it.rateableItem?.orderProductId,
                            it.rateableItem?.productId,
                            context?.drawableToBitmap1(
                                R.drawable.ic_rate_tour,
                            ),
                            imageUrl = it.rateableItem?.imageUrl,
                            sellerName = it.rateableItem?.sellerName,
                            title = it.rateableItem?.title,
                        )
                    // The event is sent before the login check, so it fires for logged-out users
                    // too. Those users are then sent to login instead of the rate sheet.
                    analyticsProcessor.sendClickEvent(
                        md = "orderdetail",
                        action = "clicktorating",
                        screenName = getString(R.string.ga_productraterequest_screen_name),
                        value = it.rateableItem?.productId ?: "",
                    )
                    authManager.runIfLoggedIn(
                        actionConfig = AuthManagerActionConfig.Default,
                        onSuccess = { featureAccountNavigation.navigateToProductRateBottomSheet(rateModel) },
                        onFailure = { authNavigation.navigateToLogin(false) },
                    )
                }
            },
            cargoTrackingHandler = {
                analyticsProcessor.sendClickEvent(
                    md = "orderdetail",
                    action = "clicktotracking",
                    screenName = getString(R.string.ga_getapackage_screen_name),
                    labels = it.orderStatus?.uiTitle ?: "",
                    value = it.orderProductNo ?: "",
                )
                val trackablePackageInfo =
                    TrackablePackageInfo(
                        orderProductId = it.orderProductNo,
                        cargoGuid = it.uiCargoGuid,
                        images = viewModel.getImagesStringList(it),
                    )
                getAppNavigation()?.navigateToDashboardToPackageTracking(trackablePackageInfo)
            },
            insuranceHandler = {
                binding.clInsurance.visibility = View.VISIBLE
                analyticsProcessor.sendClickEvent(
                    tr.com.seldefen.pazarama.constants.GT_makesinsureinformation_md,
                    "clickmorefromhere",
                )
                if (viewModel.getNewInsuranceContract()?.insuranceProductId == -1) {
                    // Only when the contract's insuranceProductId is -1 is nested scrolling turned
                    // off and the extra "clicktomakeansurance" event sent.
                    binding.nestedScrollView.isNestedScrollingEnabled = false
                    analyticsProcessor.sendClickEvent(
                        tr.com.seldefen.pazarama.constants.GT_makesinsureinformation_md,
                        "clicktomakeansurance",
                    )
                }
                binding.tvInsuranceUrl.text =
                    HtmlCompat.fromHtml(
                        viewModel.insuranceApplicableString,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                    )
                binding.tvInsuranceUrl.movementMethod = LinkMovementMethod.getInstance()
                binding.btnReadMore.isVisible = it.isOrderDetail == true
                binding.tvInsuranceDesc.isVisible = it.isOrderDetail == true
                binding.viewInsuranceBottom.isVisible = it.isOrderDetail == true
                binding.tvInsuranceUrl.isVisible = it.isOrderDetail == true
                if (it.isOrderDetail == true) {
                    // isOrderDetail is compared with true, so null behaves like false here and in
                    // the four visibility lines above.
                    binding.tvInsuranceHeader.text = requireContext().str(R.string.pz_ins_sub_hdr_detail)
                } else {
                    binding.tvInsuranceHeader.text = requireContext().str(R.string.pz_ins_sub_hdr)
                }
            },
            insuranceActionHandler = {
                triggerSdkEvent(
                    insuranceSdkOpenedProps(insurance = it),
                    SdkEventsAnchors.INSURANCE_OPENED,
                )
                analyticsProcessor.sendClickEvent(
                    tr.com.seldefen.pazarama.constants.GT_makesinsureinformation_md,
                    "clicktomakeansurance",
                )
                val era = System.currentTimeMillis().toInt()
                (requireActivity() as AppActivity).insuranceSalePreview(
                    SatinAlimDTO(
                        ProductSale(
                            Recipient = "",
                            Phone = "",
                            OIDList =
                                it.orderProductList?.map { orderNo ->
                                    OIDs(
                                        era + 1,
                                        "MARKETPLACE",
                                        orderNo.orderProductNo ?: "",
                                        it.sellerId.toString(),
                                    )
                                } ?: listOf(),
                            PurchaserIdentityNumber = "",
                            SaleDate = "",
                            AppType = "1",
                            Email = "",
                        ),
                    ).value,
                    it.insuranceProductId.toString(),
                )
            },
            productRateHandler = {
                analyticsProcessor.sendClickEvent(
                    md = "orderdetail",
                    action = "clickstar",
                    screenName = getString(R.string.ga_productrate_screen_name),
                    value = it.productId.toString(),
                )
                findNavController().safeNavigate(OrderDetailFragmentDirections.actionOrderProductListCommentListFragment(it))
            },
            showSellerPageListener = ::navigateSellerPage,
            productDetailHandler = {
                analyticsProcessor.sendClickEvent(
                    md = AnalyticsProcessor.ORDER_DETAILS_MD,
                    action = "clicktoproduct",
                    screenName = getString(R.string.ga_upi_screen_name),
                    label = it.getFinalProductId(),
                    value = it.productId.toString(),
                )
                it.uiBannerType = OrdersConstants.UI_BANNER_TYPE_COMPLETED_SELLING
                val productDetailMetaViewModel =
                    ProductDetailMetaViewModel(
                        authorization = "",
                        userLogin = false,
                        userId = 0,
                        registrationDate = DateTimeFormatter.ISO_DATE_TIME,
                        securityStamp = 0,
                        userEmail = it.finalProductId,
                        userPhone = it.finalProductId,
                        masterProductId = it.productId.toString(),
                    )

                productDetailRouteContract.openProductDetail(
                    ProductDetailRoute(
                        productDetailMetaViewModel,
                        getMergeOrderProductsArgs(productDetailMetaViewModel),
                    ),
                )
            },
            addAddressHandler = {
                getAppNavigation()?.navigateToDashboardAddAddress(
                    OrderDetailFragmentDirections.actionOrderProductListAddAddressFragment(),
                )
            },
            addCreditCardHandler = {
                getAppNavigation()?.navigateToDashboardAddCreditCard()
            },
            frontType = FrontType.OrderDetail,
            isNew = true,
            showProductPopUp = { orderProductNew ->
                if (getMainActivity()?.supportFragmentManager?.findFragmentByTag(ProductListVariantBottomSheet.TAG) != null) {
                    // Returns from the showProductPopUp lambda only. If a sheet with this tag is
                    // already attached, a repeated tap does not open a second variant sheet.
                    return@OrderDetailListAdapter
                }
                productDetailSecondVariantBottomSheet =
                    ProductListVariantBottomSheet(
                        analyticsProcessor,
                        viewModel,
                        orderProductNew,
                        frontType = FrontType.OrderDetail.value,
                    ).apply {
                        // The sheet uses this fragment's child fragment manager rather than the
                        // activity's.
                        manager = childFragmentManager
                        onAddToCartClickCallback = { orderProductNewReceived, productDetailMetaViewModel ->
                            if (productDetailMetaViewModel.productDetailInfo.isProductSoldOut) {
                                // A sold-out variant is never sent to the basket. The received
                                // product is stored in newOrderProduct and register is called with
                                // the meta model instead.
                                newOrderProduct = orderProductNewReceived
                                register(productDetailMetaViewModel)
                            } else {
                                // Adds the product the pop-up was opened for (orderProductNew),
                                // not orderProductNewReceived from the callback.
                                addToBasket(orderProductNew)
                                productDetailMetaViewModel.productDetailInfo.takeIf { it.isProductSoldOut }?.apply {
                                    orderProductNew.isInBasketProcess = true
                                    viewModel.uiList =
                                        if (viewModel.uiList.any { it is OrderProductNew }) {
                                            viewModel.uiList.map { itemnew ->
                                                if (itemnew is OrderProductNew) {
                                                    itemnew.takeIf { orderProductNew.product?.productId == itemnew.product?.productId }?.apply {
                                                        itemnew.isInBasketProcess = true
                                                    } ?: itemnew
                                                } else {
                                                    itemnew
                                                }
                                            }
                                        } else {
                                            viewModel.uiList
                                        }
                                }
                            }
                        }
                    }
                productDetailSecondVariantBottomSheet?.withBackStackWithoutRegister(ProductListVariantBottomSheet.TAG)
            },
        ).apply {
            // The adapter subscribes to viewModel.uiList once, when this lazy is first read. After
            // that, rows change only when viewModel.uiList is reassigned, as the basket callbacks
            // do, and never just because a flag on an item was changed.
            viewModel.observe(uiList) { data -> submitList(data) }
        }
    }

    private val plusBannersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlusBannersAdapter(
            onClickListener = { container, title, url ->
                triggerSdkEvent(
                    offerBannerSdkInfoCardClickedProps(
                        containerName = container.orEmpty(),
                        title = title.orEmpty(),
                        buttonUrl = url.orEmpty(),
                        openedScreen = ORDER_DETAIL,
                    ),
                    SdkEventsAnchors.OFFER_BANNER_INFO_CARD_CLICKED,
                )
                getAppNavigation()?.redirectTo(
                    linkType = null,
                    link = url ?: "",
                    screenTitle = null,
                )
            },
            analyticsProcessor = analyticsProcessor,
        ).apply {
            // Like the product list, the banner adapter subscribes to plusBanners once, when it is
            // first created.
            viewModel.observe(plusBanners) { data -> submitList(data) }
        }
    }

    private val paymentInformationListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentInformationListAdapter()
    }

    private val appliedCampaignDiscountsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AppliedCampaignDiscountsListAdapter()
    }

    private val plusDiscountsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AppliedCampaignDiscountsListAdapter()
    }

    private val featureAddress by inject<FeatureAddressLookupNavigation>()

    internal fun addToBasket(orderProduct: OrderProductNew) {
        // Stored before the request is sent, so newOrderProduct always names the last product
        // passed to the basket, whether it came from the list or from the variant sheet.
        newOrderProduct = orderProduct
        // Quantity is always 1. Missing seller, product or category ids do not stop the request;
        // each is replaced by the fallback value.
        val request =
            PostBasketItemRequest(
                orderProduct.sellerId ?: "",
                orderProduct.product?.productId ?: "",
                1,
                categoryId = orderProduct.product?.categoryId ?: "",
            )
        viewModel.addBasket(request, orderProduct)
    }

    /**
     * Fills the delivery and billing blocks. Each block is shown only when its address exists in
     * the response.
     */
    private fun bindAddressDetails(data: OrderDetailResponse) {
        binding.run {
            // A delivery point takes precedence over a delivery address. When a delivery point is
            // shown, the recipient and email rows are hidden.
            if (data.addressDetail?.deliveryPointAddress != null) {
                orderAddressContainer.isVisible = true
                orderAddressTitle.setText("DELIVERY_POINT", tr.com.seldefen.pazarama.resources.R.string.pz_delivery_point.str())
                icDeliveryPointAddress.isVisible = true
                orderAddressSubtitle.text = data.addressDetail?.deliveryPointAddress?.name
                orderDeliveryAddress.text = data.addressDetail?.deliveryPointAddress?.addressDetail
                recipient.isVisible = false
                recipientArea.isVisible = false
                emailArea.isVisible = false
            } else if (data.addressDetail?.deliveryAddress != null) {
                orderAddressContainer.isVisible = true
                orderAddressTitle.setText("DELIVERY_ADDRESS", tr.com.seldefen.pazarama.resources.R.string.pz_delivery_address.str())
                emailArea.text = data.addressDetail?.deliveryAddress?.customerEmail
                orderAddressSubtitle.text = data.addressDetail?.deliveryAddress?.title
                orderDeliveryAddress.text = data.addressDetail?.deliveryAddress?.displayAddressText
                recipientArea.text = data.addressDetail?.deliveryAddress?.recipient
                icDeliveryPointAddress.isVisible = false
            } else {
                // With neither kind of address, the whole delivery block is hidden.
                orderAddressContainer.isVisible = false
            }

            if (data.addressDetail?.billingAddress != null) {
                orderInvoiceAddressContainer.isVisible = true
                orderInvoiceAddressTitle.setText("BILLING_ADDRESS", tr.com.seldefen.pazarama.resources.R.string.pz_billing_address.str())

                emailAreaInvoice.text = data.addressDetail?.billingAddress?.customerEmail
                orderAddressInvoiceSubtitle.text = data.addressDetail?.billingAddress?.title
                orderDeliveryInvoiceAddress.text = data.addressDetail?.billingAddress?.displayAddressText
                recipientAreaInvoice.text = data.addressDetail?.billingAddress?.recipient
                badgeCommercialAddress.isVisible = data.addressDetail?.billingAddress?.invoiceType == AddressTypeEnum.COMMERCIAL.invoiceType
                badgeCommercialAddressTv.showTextOrGone(data.addressDetail?.billingAddress?.invoiceTypeName)
            } else {
                orderInvoiceAddressContainer.isVisible = false
            }

            // Runs after both address blocks, so a donation-only order hides the addresses even
            // when the response contains them.
            if (data.allItemsDonation == true) {
                hideDonationAddresses()
            }
        }
    }

    /**
     * Adds one button per contract, or hides the container when the response has no contract list.
     */
    private fun bindContracts(data: OrderDetailResponse) =
        binding.run {
            // Only a null contracts list hides the container. Agreements with a null key get no
            // button.
            if (data.contracts != null) {
                data.contracts?.forEach { newOrderAgreement ->
                    if (newOrderAgreement.key != null) {
                        // The key serves as both the button label and the dialog title, and the
                        // value is the body.
                        generateAgreementButton(newOrderAgreement.key ?: "") {
                            getAgreementBody(newOrderAgreement.value ?: "", newOrderAgreement.key ?: "")
                        }
                    }
                }
            } else {
                this.orderAgreementContainer.isVisible = false
            }
        }

    /**
     * The suppression covers the whole bind chain, since several steps set text directly.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(success: Resource.Success<OrderDetailResponse>) =
        with(success.data) {
            // Set first so that the bind steps and the firstOrNull lookup below all read the
            // product list of this response.
            viewModel.uiList = success.data.uiProductList
            bindProductLists(success.data)
            bindOrderBasicInfo(success.data)
            bindDiscountsAndPricing(success.data)
            bindPlusDiscounts(success.data)
            bindOperationButtons(success.data)
            bindAddressDetails(success.data)
            bindPaymentInfo(success.data)
            bindPriceSummary(success.data)
            bindContracts(success.data)
            setupClickListeners(success.data)

            // Only the first OrderProductNew in the list feeds the hierarchy event. A list without
            // one sends nothing.
            viewModel.uiList.firstOrNull { it is OrderProductNew }?.let {
                gtmHierarchyByProductSellerList(it as OrderProductNew)
            }

            // Inside with(success.data) the unqualified names resolve to the response fields, so
            // the this@OrderDetailFragment qualifier is what copies the guest header texts onto
            // the fragment's own properties instead of assigning them back to the response.
            this@OrderDetailFragment.guestUserHeaderMessage = guestUserHeaderMessage
            this@OrderDetailFragment.guestUserHeaderDetailMessage = guestUserHeaderDetailMessage
        }

}
