/*
 * Shows the full detail of one order and routes every action a customer can start from it: cancel,
 * return, demand, invoice, insurance, buy again, rating, cargo tracking and the digital assistant.
 * onViewCreated sets up the lists, registers one observer per view-model event and then calls
 * viewModel.getOrderDetail(); each successful detail result is bound section by section by
 * bindData. A screen type passed in the arguments opens one follow-up flow after the first load
 * and is then cleared. Buying again chains basket add, variant lookup and other-seller lookup
 * through these observers until a product lands in the basket. A guest who arrived by deep link
 * gets an exit alert on back and reloads the order in place after cancel or refund.
 */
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
import tr.com.seldefen.pazarama.extensions.argument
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
import android.text.SpannableString
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.CardType
import tr.com.seldefen.pazarama.orders.R as OrdersR
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getOrderProductPricingDetails
import tr.com.seldefen.pazarama.extensions.isVisibleInScreen
import tr.com.seldefen.pazarama.network.response.OrderProductDetailNew
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductIdSellerIdItemIdRequest
import tr.com.seldefen.pazarama.resources.R as PZR
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.FragmentViewBindingDelegate
import tr.com.seldefen.pazarama.utils.observeEvent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.ErrorCodes
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.response.OrderBasicInfoDto
import tr.com.seldefen.pazarama.network.response.OrderCancelMode
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequestItem
import tr.com.seldefen.pazarama.orders.ui.askseller.OrderAskSellerFragment
import tr.com.seldefen.pazarama.orders.ui.cancelOrder.PartialOrderCancelFragment
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandFragment
import tr.com.seldefen.pazarama.orders.ui.detail.plusbanners.PlusBannersAdapter
import tr.com.seldefen.pazarama.resources.R as PzRR
import tr.com.seldefen.pazarama.sharedPlatform.adapter.PaymentInformationListAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.ParentOrderInfo
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandSuccessFragment
import tr.com.seldefen.pazarama.orders.ui.insurance.InsuranceTransactionsFragment
import tr.com.seldefen.pazarama.orders.ui.refund.MakeRefundFirstFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.response.InvoiceLink
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.orders.ui.cargoDetail.CargoTrackingBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.changeAddress.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.invoice.InvoiceBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.invoice.InvoiceLinkBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonStyle
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonType
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToDial
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.response.BuyBackDetail
import tr.com.seldefen.pazarama.network.response.DeliveryTracking
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.network.response.RefundDetail
import tr.com.seldefen.pazarama.network.response.SellerStoreDetail
import tr.com.seldefen.pazarama.orders.ui.cargoDetail.EndStatusDeliveryDetailBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.deliverypointbottomsheet.DeliveryPointInformationBottomSheetFragment
import tr.com.seldefen.pazarama.room.RoomManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.network.response.PageNotFoundModel
import tr.com.seldefen.pazarama.network.response.getParameterByKey

/**
 * Constructed with its layout, the screen name string "orderdetail" and the marketplace analytics
 * vertical, which the base fragment constructor takes.
 */
class OrderDetailFragment :
    PzBaseFragment(
        R.layout.pz_orders_fragment_order_detail,
        "orderdetail",
        AnalyticsVerticalType.MarketPlace,
    ) {
    /**
     * Kept so that observeInsuranceItemInfo can dismiss the sheet once the chosen insurance is
     * added; observeInsuranceInfo replaces it each time insurance info arrives.
     */
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
	/**
	 * Set only in onCreate on first creation and set back to null once the follow-up has run, so
	 * later reloads of the order detail do not open the same flow again.
	 */
	private var screenType: OrderDetailScreenType? = null
    /**
     * True while the guest exit alert is on screen; onBackPressed checks it so a second back press
     * does not stack another alert, and the alert's dismiss listener resets it.
     */
    private var isGuestExitAlertDisplaying = false
    /**
     * The product from the last addToBasket call; its category hierarchy is requested after a
     * successful add, and observeGtmProductSellerIdEvent builds the add_to_cart event from it and
     * then clears it.
     */
    private var newOrderProduct: OrderProductNew? = null
    /**
     * Copied from every bound response; when null, openGuestUserExitAlert falls back to the string
     * resources for title and description.
     */
    private var guestUserHeaderMessage: String? = null
    private var guestUserHeaderDetailMessage: String? = null
    /**
     * Set only after a successful basket add and cleared after the add_to_cart event is sent, so
     * hierarchy results from other requests do not trigger that event.
     */
    private var isBasketRequestSent: Boolean = false
    /**
     * Non-null while the variant sheet is open; showVariantBottomSheet reuses it instead of
     * opening a second sheet, and dismissVariantBottomSheet sets it back to null.
     */
    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null
    /**
     * The newest variant response; the basket callback prefers it over the response captured when
     * the sheet was first wired, because the open sheet can be re-initialized with newer data.
     */
    private var latestVariantResponse: ProductVariantResponse? = null
    /**
     * Buy-back view events already reported; because it lives as long as the fragment instance,
     * each distinct event is sent once even when the view is laid out again.
     */
    private val seenList = ArrayList<BuyBackViewEvent>()

    companion object {
        // These keys hold the same strings as the KEY_ constants below, so the argument delegates
        // and onCreate read exactly what newInstance writes.
        private const val ORDER_ID = "order_id"
        private const val SCREENTYPE = "screen_type"
        private const val URL = "url"
        private const val FROM_DEEPLINK_AS_GUEST = "FROM_DEEPLINK_AS_GUEST"
        // Also handed to the product list adapter as its TAG.
        const val TAG = "OrderDetailFragment"
        // Same string as the request key and bundle key that observeOrderCancelEvent passes to
        // setFragmentResult after a successful cancel.
        const val TAG_CANCEL_ORDER = "cancel_order"

        private const val KEY_ORDER_ID = "order_id"

        private const val KEY_URL = "url"

        private const val KEY_SCREEN_TYPE = "screen_type"

        private const val KEY_FROM_DEEP_LINK_AS_GUEST = "FROM_DEEPLINK_AS_GUEST"

        // orderId and url may be null; screenType goes into the bundle and is read back with
        // getSerializable in onCreate, and the guest flag defaults to false.
        fun newInstance(orderId: String?, url: String? = null, screenType: OrderDetailScreenType?, fromDeeplinkAsGuest: Boolean = false) =
            OrderDetailFragment().apply {
                // Arguments are set before the fragment is attached, which the argument delegates
                // and the Koin parameters of viewModel depend on.
                arguments = bundleOf(
                    KEY_ORDER_ID to orderId,
                    KEY_URL to url,
                    KEY_SCREEN_TYPE to screenType,
                    KEY_FROM_DEEP_LINK_AS_GUEST to fromDeeplinkAsGuest
                )
            }
    }

    /**
     * Read from the arguments; passed to the view model at injection and used again for cancel,
     * refund info, demand and the assistant URL.
     */
    private val orderId by argument<String>(ORDER_ID)
    private val url by argument<String>(URL)
    /**
     * A getter, so the arguments are read on every access; missing arguments or a missing key give
     * false through orFalse.
     */
    private val fromDeeplinkAsGuest get() = arguments?.getBoolean("FROM_DEEPLINK_AS_GUEST").orFalse()
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler; every tab-view
     * call below uses ?. so nothing happens then.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Bound to the fragment's view; used only between onViewCreated and the view's destruction,
     * including inside the observers tied to viewLifecycleOwner.
     */
    private val binding by viewBinding(PzOrdersFragmentOrderDetailBinding::bind)
    /**
     * Injected through Koin with orderId and url as parameters, so the arguments must be present
     * the first time this property is read.
     */
    internal val viewModel by inject<OrderDetailViewModel> { parametersOf(orderId, url) }
    /**
     * Created lazily through getViewModel with two empty string parameters; first read when
     * observers() registers observeAddressListEvent.
     */
    private val addressViewModel: PaymentAddressViewModel by lazy {
        getViewModel { parametersOf("", "") }
    }
    private val featureSellerNavigation by inject<FeatureSellerNavigation>()
    private val featureAccountNavigation by inject<FeatureAccountNavigation>()
    private val productDetailRouteContract by inject<FeatureProductDetailRouteContract>()
    private val authManager by inject<AuthManagerContract>()
    private val authNavigation by inject<FeatureAuthNavigation>()

    /**
     * Built on first access in onViewCreated; each callback forwards a row action to a method of
     * this fragment, and isGuest captures fromDeeplinkAsGuest at that moment.
     */
    private val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailListAdapter(
            isGuest = fromDeeplinkAsGuest,
            TAG = TAG,
            navigateRateTheSellerAction = ::onRateSellerClicked,
            navigateToSellerAction = ::onSellerClicked,
            navigateRateableDetailAction = ::onRateProductClicked,
            onBuyAgainClick = AddToBasketAction(this),
            navigateToCargoDetailAction = { progress, isRefundRejectedShipment ->
                viewModel.selectedProductGroup(progress = progress)?.let { productGroup ->
                    showDialogFragment(
                        CargoTrackingBottomSheetFragment.newInstance(progress, productGroup, isRefundRejectedShipment),
                        "tag_cargo_status"
                    )
                }
            },
            onRowClick = { orderProduct ->
                if (orderProduct is OrderProductNew) {
                    // Only rows that are OrderProductNew open product detail; other row types in
                    // the mixed list are ignored. The cargo callback above opens its sheet only
                    // when selectedProductGroup finds a group for the progress.
                    productDetailRouteContract.launchFromFragment(
                        this,
                        sellerId = orderProduct.sellerId,
                        productId = orderProduct.product?.productId
                    )
                }
            },
            onPhoneNumberClick = { phoneNumber -> navigateToDial(phoneNumber = phoneNumber) },
            onInvoiceLinkButtonClick = InvoiceLinkAction(viewModel),
            onCancelRefundClick = ::showCancelOrderRefundSheet,
            onEndStatusDeliveryDetailClick = ::showEndStatusDeliveryDetail,
            onSellerStoreDetailClick = ::showSellerStoreDetailFromStatus,
            navigateToDeliveryPointDetailAction = ::showDeliveryPointInformation,
            navigateToInsuranceTransactions = ::onInsuranceProductClicked,
            openUrlBuyBack = ::onBuyBackClicked,
            navigateOrderAskSeller = AskSellerAction(this),
            onAdditionalInsuranceClick = ::onInsuranceInfoClicked,
        )
    }

    /**
     * Wires banner clicks and type-three view events back to this fragment through
     * createPlusBannersAdapter.
     */
    private val plusBannersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createPlusBannersAdapter()
    }

    private val paymentInformationListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentInformationListAdapter()
    }

    /**
     * Holds the coupon and campaign discounts of bindDiscountsAndPricing.
     */
    private val appliedCampaignDiscountsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AppliedCampaignDiscountsListAdapter()
    }

    /**
     * A second, separate instance of the same adapter type for the plus discounts, so setting
     * items on one list never changes the other.
     */
    private val plusDiscountsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AppliedCampaignDiscountsListAdapter()
    }

    private val featureAddress by inject<FeatureAddressNavigation>()

    /**
     * Entry point of the buy-again flow, called from the list row action and from the
     * other-sellers sheet with a copy carrying the chosen seller.
     */
    internal fun addToBasket(orderProduct: OrderProductNew) {
        // Recorded so that the add_to_cart analytics event can be built from this product after
        // the category hierarchy arrives.
        newOrderProduct = orderProduct
        // Missing seller, product or category ids become empty strings; the quantity is always 1.
        val request =
            PostBasketItemRequest(
                orderProduct.sellerId ?: "",
                orderProduct.product?.productId ?: "",
                1,
                categoryId = orderProduct.product?.categoryId ?: "",
            )
        // observeAddBasketEvent handles the outcome and reads viewModel.addBasketOrderProduct, not
        // this argument.
        viewModel.addBasket(request, orderProduct)
    }

    /**
     * A delivery point address wins over a delivery address; for example, a response with both
     * shows the delivery point name and hides recipient and e-mail, and a response with neither
     * hides the whole delivery block.
     */
    private fun bindAddressDetails(data: OrderDetailResponse) {
        binding.run {
            if (data.addressDetail?.deliveryPointAddress != null) {
                orderAddressContainer.isVisible = true
                orderAddressTitle.setText("DELIVERY_POINT", tr.com.seldefen.pazarama.resources.R.string.pz_delivery_point.str())
                icDeliveryPointAddress.isVisible = true
                orderAddressSubtitle.text = data.addressDetail?.deliveryPointAddress?.name
                orderDeliveryAddress.text = data.addressDetail?.deliveryPointAddress?.addressDetail
                // A delivery point has no recipient or e-mail to show, so those rows are hidden in
                // this branch.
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
                // The delivery point icon is turned off here because the same views are reused for
                // both address kinds across reloads.
                icDeliveryPointAddress.isVisible = false
            } else {
                orderAddressContainer.isVisible = false
            }

            // The billing block is handled on its own, independent of which delivery branch ran
            // above.
            if (data.addressDetail?.billingAddress != null) {
                orderInvoiceAddressContainer.isVisible = true
                orderInvoiceAddressTitle.setText("BILLING_ADDRESS", tr.com.seldefen.pazarama.resources.R.string.pz_billing_address.str())

                emailAreaInvoice.text = data.addressDetail?.billingAddress?.customerEmail
                orderAddressInvoiceSubtitle.text = data.addressDetail?.billingAddress?.title
                orderDeliveryInvoiceAddress.text = data.addressDetail?.billingAddress?.displayAddressText
                recipientAreaInvoice.text = data.addressDetail?.billingAddress?.recipient
                // The commercial badge shows only when the billing invoice type equals the
                // COMMERCIAL type of AddressTypeEnum; the badge text is hidden when
                // invoiceTypeName is null or empty per showTextOrGone.
                badgeCommercialAddress.isVisible = data.addressDetail?.billingAddress?.invoiceType == AddressTypeEnum.COMMERCIAL.invoiceType
                badgeCommercialAddressTv.showTextOrGone(data.addressDetail?.billingAddress?.invoiceTypeName)
            } else {
                orderInvoiceAddressContainer.isVisible = false
            }

            // Runs after both address blocks so that an all-donation order hides them even if
            // addresses were present.
            if (data.allItemsDonation == true) {
                hideDonationAddresses()
            }
        }
    }

    /**
     * Rebuilds one button per contract; the contract key is the button label and sheet title, and
     * its value is the key used to load the body.
     */
    private fun bindContracts(data: OrderDetailResponse) =
        binding.run {
            if (data.contracts != null) {
                // Clears buttons from an earlier bind so a reload after an address change or guest
                // action does not duplicate them.
                orderAgreementButtonLayout.removeAllViews()
                data.contracts?.forEach { newOrderAgreement ->
                    if (newOrderAgreement.key != null) {
                        generateAgreementButton(newOrderAgreement.key ?: "") {
                            // Note the argument order: value is passed as agreementKey and key as
                            // title, matching getAgreementBody's parameters.
                            getAgreementBody(newOrderAgreement.value ?: "", newOrderAgreement.key ?: "")
                        }
                    }
                }
            } else {
                // Only a null contract list hides the container; an empty list leaves it visible
                // with no buttons.
                this.orderAgreementContainer.isVisible = false
            }
        }

    /**
     * Binds one successful detail result; the order matters because bindProductLists and the
     * analytics lookup below read viewModel.uiList, which the first step fills.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(success: Resource.Success<OrderDetailResponse>) =
        with(success.data) {
            // Must run first: bindProductLists, sendInsuranceGTMEvent and the hierarchy request
            // below all read this list.
            viewModel.uiList = success.data.getUiProductList()
            bindProductLists(success.data)
            bindOrderBasicInfo(success.data)
            bindDiscountsAndPricing(success.data)
            bindPlusDiscounts(success.data)
            bindOperationButtons(success.data)
            bindAddressDetails(success.data)
            bindPaymentInfo(success.data)
            bindPriceSummary(success.data)
            bindContracts(success.data)
            // Listeners are set on every bind, so each one captures the newest response.
            setupClickListeners(success.data)

            // Requests the category hierarchy for the first product row;
            // observeGtmProductSellerIdEvent ignores that result unless a basket add has just
            // succeeded.
            viewModel.uiList.firstOrNull { it is OrderProductNew }?.let {
                gtmHierarchyByProductSellerList(it as OrderProductNew)
            }

            // Inside with(success.data) these names resolve to the response, so the guest exit
            // alert texts follow the latest load.
            this@OrderDetailFragment.guestUserHeaderMessage = guestUserHeaderMessage
            this@OrderDetailFragment.guestUserHeaderDetailMessage = guestUserHeaderDetailMessage
        }


    /**
     * Fills store discount, coupon campaigns and cargo rows from priceDetail.
     */
    private fun bindDiscountsAndPricing(data: OrderDetailResponse) {
        with(binding) {
            pzPaymentCampaignDiscountLabel.setText("STORE_DISCOUNT", R.string.pz_store_discount.str())

            val totalSellerSaleDiscountValue = data.priceDetail?.totalSellerSaleDiscount?.valueString
            val totalSellerSaleDiscountInt = data.priceDetail?.totalSellerSaleDiscount?.valueInt
            // The store discount shows only with a text and a non-zero amount; for example, text
            // "25 TL" with a non-zero amount shows "-25 TL", while an amount of 0 hides both label
            // and value.
            if (totalSellerSaleDiscountValue != null && totalSellerSaleDiscountInt != 0L) {
                pzPaymentCampaignDiscountValue.text = "-$totalSellerSaleDiscountValue"
            } else {
                pzPaymentCampaignDiscountValue.isVisible = false
                pzPaymentCampaignDiscountLabel.isVisible = false
            }

            // A null or empty discount list hides the campaign list; otherwise the list is shown
            // and its adapter gets the items.
            if (data.priceDetail?.discounts.isNullOrEmpty()) {
                pzPaymentCouponCampaign.isVisible = false
            } else {
                pzPaymentCouponCampaign.isVisible = true
                appliedCampaignDiscountsListAdapter.setItems(data.priceDetail?.discounts)
            }

            // Overwrites the shipping label that onViewCreated set with the response's delivery
            // key text.
            pzCargoLabel.text = data.priceDetail?.deliveryAmountKey
            pzCargoValue.text = data.priceDetail?.deliveryAmountString
        }
    }

    /**
     * Sets visibility, enabled state and styling of the action buttons from orderOperation and the
     * view model.
     */
    private fun bindOperationButtons(data: OrderDetailResponse) {
        with(binding) {
            // The assistant button shows only when the view model reports it active and the user
            // is not a deep-link guest.
            btnPazaramaAssitant.visibility = if(viewModel.isPazaramaAssistantActive() && fromDeeplinkAsGuest.not()) View.VISIBLE else View.GONE
            btnDemands.apply {
                // The demands button shows only when guestOrderDemands is true; its text falls
                // back to the resource title when the response has none.
                isVisible = data.orderOperation?.guestOrderDemands.orFalse()
                text = data.orderOperation?.myDemandsText ?: getString(R.string.pz_demands_title)
            }

            // Only enabled state is set here; whether the demand button is visible is decided once
            // in onViewCreated.
            orderMakeDemand.isEnabled = data.orderOperation?.demandAvailable == true

            // Cancel is styled as an active blue outlined button when allowed, otherwise as a gray
            // passive one with silver text.
            if (data.orderOperation?.cancelAvailable == true) {
                orderCancelAllBtn.apply {
                    isEnabled = true
                    setIconResource(OrdersR.drawable.pz_orders_ic_cancel_active)
                    setBackgroundResource(R.drawable.pz_background_rounded_blue_stroke)
                    setTextColor(color(R.color.pzBlue500))
                }
            } else {
                orderCancelAllBtn.apply {
                    isEnabled = false
                    setIconResource(OrdersR.drawable.pz_orders_ic_cancel_passive)
                    setBackgroundResource(R.drawable.pz_orders_button_gray)
                    setTextColor(color(R.color.pz_silver))
                }
            }
            // The label comes from the response whatever the enabled state.
            orderCancelAllBtn.text = data.orderOperation?.cancelButtonName

            // An allowed return gets the return icon and pink background; a disallowed one is
            // disabled and only its text colour changes.
            if (data.orderOperation?.returnAvailable == true) {
                orderReturnBtn.apply {
                    isEnabled = true
                    setIconResource(R.drawable.pz_ic_resource_return)
                    setBackgroundResource(R.drawable.pz_background_rounded_pink)
                }
            } else {
                orderReturnBtn.apply {
                    isEnabled = false
                    setTextColor(color(R.color.pz_silver))
                }
            }
        }
    }

    /**
     * orderNoValue set here is read later as the order number by rating, ask-seller and
     * refund-cancel actions, so those read an empty text before the first bind.
     */
    private fun bindOrderBasicInfo(data: OrderDetailResponse) {
        with(binding) {
            orderNoValue.text = data.orderBasicInfoDto?.orderNumber
            orderDateValue.text = data.orderBasicInfoDto?.orderDateString
            // The total text changes only when the response carries a value; otherwise the
            // previous text stays.
            data.priceDetail?.orderAmount?.valueString?.let { orderTValue -> orderTotalValue.text = orderTValue }
            // Copies the order number from this response, or an empty string when it has none.
            buttonCopyOrderId.setOnSingleClickListener {
                copyOrderIdToClipboard(data.orderBasicInfoDto?.orderNumber.orEmpty())
            }
        }
    }

    /**
     * Chooses the card logo, payment type title, masked card number and bank name from the payment
     * block.
     */
    private fun bindPaymentInfo(data: OrderDetailResponse) {
        with(binding) {
            when {
                // A bank logo URL wins; without one, Mastercard and Visa get their bundled icons
                // and any other type leaves the image as it was.
                data.payment?.bankLogoUrl.isNullOrEmpty() -> when (data.payment?.paymentType) {
                        CardType.MASTERCARD -> itemCardCardProviderLogo.setImageResource(R.drawable.pz_ic_mastercard)
                        CardType.VISA -> itemCardCardProviderLogo.setImageResource(R.drawable.pz_ic_visa)
                        else -> { }
                    }
                else -> itemCardCardProviderLogo.loadUrl(data.payment?.bankLogoUrl)
            }

            // Instalment and bank-transfer payments pass a localized title to
            // updatePaymentTypeView, which hides the card logo set just above.
            when (data.payment?.paymentType) {
                CardType.ADDITIONAL_INSTALLMENT -> updatePaymentTypeView("PAY_WITH_INSTALLMENT".getLocaleText(R.string.pz_payment_paymentType_additional_installment.str()))
                CardType.ISBANKTRANSFER -> updatePaymentTypeView("PAY_WITH_TRANSFER".getLocaleText(R.string.pz_pay_with_transfer.str()))
                else -> {}
            }
            // Shows the masked number or hides the view, as showTextOrGone decides for null or
            // empty text.
            orderCardNo.showTextOrGone(data.payment?.maskedCardNumber)
            // The bank name row is shown and filled only when the name is not blank; otherwise it
            // keeps its previous state.
            if (data.payment?.bankName.isNotNullOrBlank()) {
                itemCardNickName.show(0L)
                itemCardNickName.text = data.payment?.bankName
            }
        }
    }

    /**
     * Fills the collapsible plus-discount section: header, delivery discount row and the discount
     * list.
     */
    private fun bindPlusDiscounts(data: OrderDetailResponse) {
        with(binding) {
            // A null header hides the whole section; a present one shows it with styled key and
            // value texts.
            data.priceDetail?.plusDiscountInfo?.header.let { header ->
                header?.let {
                    plusDiscounts.visibility = View.VISIBLE

                    // Each text is wrapped in a SpannableString and styled with the styles sent
                    // alongside it; a null text leaves the view empty.
                    plusHeader.text = header.key?.text?.let { keyText ->
                        SpannableString.valueOf(keyText).apply {
                            setStyle(requireContext(), header.key?.styles)
                        }
                    }

                    plusHeaderTotalAmount.text = header.value?.text?.let { valueText ->
                        SpannableString.valueOf(valueText).apply {
                            setStyle(requireContext(), header.value?.styles)
                        }
                    }
                } ?: run {
                    plusDiscounts.visibility = View.GONE
                }
            }

            // The delivery discount row follows the same rule as the header: shown and styled when
            // present, hidden when null.
            data.priceDetail?.plusDiscountInfo?.deliveryDiscount.let { deliveryDiscount ->
                deliveryDiscount?.let {
                    plusDeliveryLayout.visibility = View.VISIBLE

                    plusDeliveryHeader.text = deliveryDiscount.key?.text?.let { keyText ->
                        SpannableString.valueOf(keyText).apply {
                            setStyle(requireContext(), deliveryDiscount.key?.styles)
                        }
                    }

                    plusDeliveryAmount.text = deliveryDiscount.value?.text?.let { valueText ->
                        SpannableString.valueOf(valueText).apply {
                            setStyle(requireContext(), deliveryDiscount.value?.styles)
                        }
                    }
                } ?: run {
                    plusDeliveryLayout.visibility = View.GONE
                }
            }

            // A null list leaves the adapter's previous items in place.
            data.priceDetail?.plusDiscountInfo?.discounts?.let { plusDiscounts ->
                plusDiscountsListAdapter.setItems(plusDiscounts)
            }

            // Tapping the header flips the list between visible and gone and flips the arrow
            // icon's selected state; for example, a first tap on a gone list shows it and selects
            // the icon.
            plusDiscounts.setOnSingleClickListener {
                rvPlusDiscounts.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                icPlusDiscount.apply {
                    isSelected = isSelected.not()
                }
            }
        }
    }

    /**
     * Subtotal and total fall back to the localized zero text when the response has no value.
     */
    private fun bindPriceSummary(orderDetail: OrderDetailResponse) = with(binding) {
        orderPaymentSubtotalLabel.setText("SUBTOTAL", str(PZR.string.pz_subtotal))
        orderPaymentSubtotalValue.setText(
            orderDetail.priceDetail?.productsTotalListPrice?.valueString ?: getLocaleText(
                "ZERO_TL",
                str(PZR.string.pz_zero_tl)
            )
        )
        orderPaymentTotalValue.setText(
            orderDetail.priceDetail?.orderAmount?.valueString ?: getLocaleText(
                "ZERO_TL",
                str(PZR.string.pz_zero_tl)
            )
        )
    }

    /**
     * Feeds the payment, product and plus banner lists.
     */
    private fun bindProductLists(orderDetail: OrderDetailResponse) = with(binding) {
        // The payment details list and its divider view are shown only when details exist; an
        // empty or null list leaves them as the layout set them.
        if (!orderDetail.payment?.paymentDetails.isNullOrEmpty()) {
            view.isVisible = true
            pzPaymentInformationList.isVisible = true
            paymentInformationListAdapter.setItems(orderDetail.payment?.paymentDetails)
        }
        // Uses the list bindData stored in the view model just before.
        productListAdapter.setItems(viewModel.uiList)
        plusBannersAdapter.submitList(orderDetail.plusBanners)
    }

    /**
     * Wires the open variant sheet's callbacks; the sheet must already be stored in
     * productDetailSecondVariantBottomSheet, or nothing is wired.
     */
    private fun bottomSheetListener(variantResponse: ProductVariantResponse) {
        productDetailSecondVariantBottomSheet?.apply {
            // Picking another variant fetches variants again; observeProductVariantsEvent then
            // re-initializes this same open sheet with the new response.
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(
                    sellerId = sellerId.orEmpty(),
                    productId = productId.orEmpty(),
                    fromVariantFragment = true
                )
            }

            closeListener {
                dismissVariantBottomSheet()
            }

            // The basket request uses the seller and product ids held by the view model, not the
            // ids of the original order row.
            basketListener {
                dismissVariantBottomSheet()
                val basketRequest = PostBasketItemRequest(
                    sellerId = viewModel.sellerId,
                    productId = viewModel.productId,
                    quantity = 1,
                    categoryId = viewModel.addBasketOrderProduct?.product?.categoryId
                )
                // A minimal product carrying only name and image, taken from the newest variant
                // response, so the basket notification shows the chosen variant.
                val orProduct = OrderProductNew(
                    product = OrderProductDetailNew(
                        name = (latestVariantResponse ?: variantResponse).displayName,
                        imageUrl = (latestVariantResponse ?: variantResponse).image?.imageUrl
                    )
                )
                viewModel.addBasket(basketRequest, orProduct)
            }

            // Opens product detail for the view model's current seller and product, passing the
            // sheet title and index 0 as the selected item.
            detailListener {
                dismissVariantBottomSheet()
                productDetailRouteContract.launchFromFragment(
                    this@OrderDetailFragment,
                    sellerId = viewModel.sellerId,
                    productId = viewModel.productId,
                    selectItemModel = SelectItemModel(
                        title.toString(),
                        index = 0
                    )
                )
            }

            // Opens the seller page for the view model's current seller.
            sellerlistener {
                dismissVariantBottomSheet()
                featureSellerNavigation.startFromClickMeLive(
                    from = this@OrderDetailFragment,
                    sellerId = viewModel.sellerId
                )
            }
        }
    }

    // Sends a view event for the first buy-back button that is visible on screen.
    private fun checkBuyBackButtonVisibility(recyclerView: RecyclerView) {
        // Walks adapter positions 0 until the current child count; positions without a bound view
        // holder or without a buy-back view are skipped. For example, with four children where
        // only row 2 shows its button, the event for row 2 is passed on and the walk stops there.
        var position = 0
        val numChildren: Int = recyclerView.childCount
        while (position < numChildren) {
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
                view.findViewById<View>(R.id.buyBack)?.let { buyBackButton ->
                    if (!buyBackButton.isVisibleInScreen()) return@let
                    // When the adapter returns no detail for the position, the event gets an empty
                    // name and creativeSlot becomes the text "null".
                    with(productListAdapter.getBuyBackDetailAdapterPosition(position)) {
                        updateSeenListAndSendEvent(
                            BuyBackViewEvent(
                                this?.text ?: "",
                                this?.creativeSlot.toString()
                            )
                        )
                    }
                    return
                }
            }
            position++
        }
    }

    /**
     * Copies the order number under the localized "order no" label and logs the copy to the tag
     * manager.
     */
    private fun copyOrderIdToClipboard(orderId: String) {
        context?.copyToClipBoard(getString(PZR.string.pz_order_no), orderId)
        GoogleFirebaseTagManager.getInstance().logCopyTransactionId(orderId)
    }

    /**
     * Builds the add_to_cart analytics model from the product and its derived sale, list and
     * campaign prices.
     */
    private fun createAddToCardGtmModel(item: OrderProductNew): GTMModel {
        val orderPriceModel = item.getOrderProductPricingDetails()

        val gtmRequest = PzGTMProductIdSellerIdItemIdRequest(
            productSellerId = item.sellerId,
            productId = item.product?.productId
        )

        // productSellerId is taken from the cached orderDetailGTMList key equal to a request built
        // from this seller and product; without such a key it is null.
        return GTMModel(
            event = "add_to_cart",
            productSellerId = PzDataManager.orderDetailGTMList.keys.firstOrNull { it == gtmRequest }?.productSellerId,
            productSellerGroup = item.sellerId,
            productGroup = item.product?.productId ?: "",
            categoryId = item.product?.categoryId,
            quantity = 1,
            price = orderPriceModel.salePrice,
            listPrice = orderPriceModel.listPrice,
            totalValue = orderPriceModel.value,
            categoryName = item.product?.categoryName,
            productName = item.product?.name ?: "",
            sellerName = item.sellerName,
            brandName = item.product?.brandName,
            variantOptionDisplay = item.product?.variantOptionDisplay,
            campaignFraction = orderPriceModel.campaignPrice,
        )
    }

    /**
     * Clearing the field lets the next showVariantBottomSheet create a fresh sheet instead of
     * re-initializing a dismissed one.
     */
    private fun dismissVariantBottomSheet() {
        productDetailSecondVariantBottomSheet?.dismiss()
        productDetailSecondVariantBottomSheet = null
    }

    /**
     * Adds one full-width bordered row with a single-line label to the agreement layout; tapping
     * the row calls the given action.
     */
    private fun generateAgreementButton(
        text: String,
        onSingleClickListener: () -> Unit
    ) = with(binding) {
        // The themed wrapper gives the label the Lato SemiBold 13 text style.
        val textView = MaterialTextView(
            ContextThemeWrapper(activity, PZR.style.PzText_Lato_SemiBold_13)
        ).apply {
            // Zero width with weight 1 makes the label fill the row, so long titles are cut with
            // an ellipsis at the end.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            setPadding(
                16.getDp(),
                12.getDp(),
                16.getDp(),
                12.getDp()
            )
            gravity = Gravity.CENTER_HORIZONTAL
            setText(text)
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }

        // The row has a 16dp bottom margin so that stacked agreement buttons are spaced apart.
        LinearLayout(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 16.getDp())
            }
            orientation = LinearLayout.HORIZONTAL
            setBackgroundResource(PZR.drawable.pz_layout_border)
            addView(textView)
            setOnSingleClickListener {
                onSingleClickListener()
            }
        }.let { layout ->
            orderAgreementButtonLayout.addView(layout)
        }
    }

    /**
     * Each call registers a new observer on the event returned for this key, bound to the view
     * lifecycle.
     */
    private fun getAgreementBody(agreementKey: String, title: String) {
        viewModel.agreementItems(
                agreementKey
            ).observeEvent(this@OrderDetailFragment.viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // On success the agreement text is shown in a web view sheet with the contract
                    // key as title; any other resource state is ignored.
                    val featureSharedPlatform: FeatureSharedPlatformContract by inject()
                    featureSharedPlatform.showWebViewBottomSheetFragment(
                        this,
                        title,
                        "",
                        resource.data?.text ?: "",
                        true,
                        false
                    );
                }

                else -> {
                    //ignore
                }

            };
        }
    }

	/**
	 * Missing seller or product ids become empty strings; observeOtherSellersEvent handles the
	 * answer.
	 */
	private fun getSellersByProductId(orderProduct: OrderProductNew?) {
		viewModel.getSellersByProductId(
			orderProduct?.sellerId.orEmpty(),
			orderProduct?.product?.productId.orEmpty()
		)
	}

	/**
	 * Sends a single-item request with this product's seller and product ids; the answer arrives
	 * on getProductSellerCategoryHierarchyEvent.
	 */
	private fun gtmHierarchyByProductSellerList(orderProduct: OrderProductNew) {
		val productCategoryHierachyRequest =
			PZGTMProductCategoryHierachyRequest(
				arrayListOf(
					PZGTMProductCategoryHierachyRequestItem(
						orderProduct.sellerId.orEmpty(),
						orderProduct.product?.productId.orEmpty()
					)
				)
			)
		gtmCategoryHierarchyViewModel.getHierarchyByProductSellerList(
			productCategoryHierachyRequest
		)
	}

	// Refreshes the tokens before opening the assistant; if the refresh requires it, logs out and opens login.
	private fun handlePazaramaAssistantClick() {
		// The success callback destructures three tokens and saves them through PzLoginManager
		// before opening the assistant.
		authManager.getFreshTokens({ (accessToken, refreshToken, idToken) ->
			PzLoginManager.saveToken(accessToken, refreshToken, idToken)
			// Skipped when the fragment is no longer attached to an activity.
			activity?.let {
				// The order id is appended as a query parameter; for example, order id "A1" gives
				// the assistant URL followed by "?orderId=A1", and a null id is written as "null"
				// by the string template.
				val uri = Uri.parse("${PazaramaContainer.pazaramaAssistanUrl}?orderId=$orderId")
				customActivity.navigateDeeplink(
					uri,
					bannerTitle = getLocaleText(
						"DIGITAL_ASSISTANT",
						PzRR.string.pz_pazarama_digital_assistant.str()
					),
					isWebView = true
				)
			}
		}, { shouldLogout ->
			if (shouldLogout) {
				// Only a refresh failure flagged shouldLogout logs the user out and opens login;
				// other failures do nothing.
				PzLoginManager.logout { authNavigation.openLogin {} }
			}
		})
	}

	/**
	 * Deep-link guests stay on this screen and reload the order; everyone else goes back.
	 */
	private fun handleResultWithBackPressed() {
		if (fromDeeplinkAsGuest) {
			viewModel.getOrderDetail()
		} else {
			navigationListener.onBackPressed()
		}
	}

	/**
	 * Hides both address blocks, their titles and the dual button row for all-donation orders.
	 */
	private fun hideDonationAddresses() {
		binding.apply {
			orderAddressContainer.isVisible = false
			orderAddressTitle.isVisible = false
			orderDualbtnLayout.isVisible = false
			orderInvoiceAddressContainer.isVisible = false
			orderInvoiceAddressTitle.isVisible = false
		}
	}

	/**
	 * Despite its name, this requests refund info; observeOrderRefundInfo then opens the return
	 * flow. A null id does nothing.
	 */
	private fun makeCancel(orderId: String?) {
		orderId?.let {
			viewModel.getOrderRefundInfo(it)
		}
	}

	/**
	 * Opens the demand screen with the product rows, the view model's sellers, its order number (0
	 * when null), the order id (empty when null) and the first seller's id.
	 */
	private fun makeDemand(
		uiProductList: List<Any>,
		orderDetailsResponse: OrderDetailResponse
	) {
		navigationListener.navigate(
			fragment = MakeDemandFragment.newInstance(
				uiProductList,
				viewModel.sellers,
				viewModel.orderNumber ?: 0L,
				orderId ?: "",
				orderDetailsResponse.sellers?.firstOrNull()?.seller?.sellerId.orEmpty()
			),
			tag = "MakeDemandFragment"
		)
	}

	/**
	 * Despite its name, this starts the cancel flow: it stores the order number and requests
	 * cancel options, which observeGetOrderCancelEvent handles.
	 */
	private fun makeRefund(orderBasicDto: OrderBasicInfoDto?) {
		viewModel.setOrderNumberForCancel(orderBasicDto?.orderNumber)
		viewModel.getOrderCancel(orderId)
	}

	/**
	 * Switches to the profile tab and then to the home tab, leaving home selected.
	 */
	internal fun navigateHome() {
		navigationListener.navigateTab(PazaramaTab.PROFILE)
		navigationListener.navigateTab(PazaramaTab.HOME)
	}

	/**
	 * The order number is read from the bound text view, so this relies on bindOrderBasicInfo
	 * having run.
	 */
	internal fun navigateToAskSellerFragment(seller: OrderSeller, fromOrderProgress: Boolean) {
		navigationListener.navigate(
			OrderAskSellerFragment.newInstance(
				seller = seller,
				orderNo = binding.orderNoValue.text.toString(),
				fromOrderProgress = fromOrderProgress
			)
		)
	}

	/**
	 * Runs the follow-up requested by the opener only when the response allows it; for example,
	 * CANCEL_ORDER with cancelAvailable false does nothing, and the caller clears screenType
	 * either way.
	 */
	private fun navigateToRelatedFragment(data: OrderDetailResponse) {
		when (screenType) {
			OrderDetailScreenType.MAKE_DEMAND -> {
				if (data.orderOperation?.demandAvailable == true) {
					makeDemand(data.getUiProductList(), data)
				}
			}
			OrderDetailScreenType.CANCEL_ORDER -> {
				if (data.orderOperation?.cancelAvailable == true) {
					makeRefund(data.orderBasicInfoDto)
				}
			}
			OrderDetailScreenType.RETURN_ORDER -> {
				if (data.orderOperation?.returnAvailable == true) {
					makeCancel(orderId)
				}
			}
			// No requested follow-up, or a screen type without a flow here.
			null -> Unit
			else -> Unit
		}
	}

	/**
	 * Drives the buy-again chain: success notifies and flags analytics, an incompatible basket
	 * shows the error, and any other error looks for variants or other sellers.
	 */
	private fun observeAddBasketEvent() {
		viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) { resource ->
			val orderProduct = viewModel.addBasketOrderProduct
			// Computed before the branch because only the error path uses it: products with a
			// non-blank variant text go to variant lookup.
			val shouldCallFetchProductVariants =
				orderProduct?.product?.variantOptionDisplay.isNotNullOrBlank()
			when (resource) {
				is Resource.Success -> {
					showBasketNotification(
						orderProduct?.product?.name.toString(),
						orderProduct?.product?.imageUrl.orEmpty()
					)
					// Set before the hierarchy request so the hierarchy observer knows this result
					// belongs to a basket add.
					isBasketRequestSent = true
					newOrderProduct?.let {
						gtmHierarchyByProductSellerList(it)
					}
				}

				is Resource.Error -> {
					// Incompatible basket items only show the server message; no alternative is
					// searched.
					if (resource.messageCode == ErrorCodes.IncompatibleBasketItems.code) {
						showNotification(notificationType = NotificationType.ERROR, message = resource.message)
					} else {
						// For example, a product whose variant text is "Red / M" fetches its
						// variants, while one with a blank variant text goes straight to other
						// sellers.
						if (shouldCallFetchProductVariants) {
							viewModel.fetchProductVariants(
								orderProduct?.sellerId.orEmpty(),
								orderProduct?.product?.productId.orEmpty()
							)
						} else {
							getSellersByProductId(orderProduct)
						}
					}
				}
				else -> Unit
			}
		}
	}

	/**
	 * A successful address change reloads the order and shows a success sheet; errors are ignored
	 * here.
	 */
	private fun observeAddressChangeEvent() {
		viewModel.adressChangeEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					// Reloading rebinds the address blocks with the new address.
					viewModel.getOrderDetail()
					this@OrderDetailFragment.showDialogFragment(InfoAndSuccessBottomSheetFragment.newInstance(
							getLocaleText(
								"ADDRESS_CHANGE_REQUEST",
								PzRR.string.pz_order_change_andress_demand.str()
							),
							"",
							false,
							sheetType = InfoBottomSheetEnums.SUCCESS,
							isCancelable = true,
							textGravityInt = 17
						)
					)
				}

				is Resource.Error -> Unit
				else -> Unit
			}
		}
	}

	/**
	 * The address picker opens only after the address list has loaded successfully.
	 */
	private fun observeAddressListEvent() {
		addressViewModel.addressListEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					openAddressBottomSheet()
				}

				is Resource.Error -> Unit
				else -> Unit
			}
		}
	}

	/**
	 * Cancel options decide the flow: the whole order is confirmed in a delete sheet, a partial
	 * cancel opens a product selection screen.
	 */
	private fun observeGetOrderCancelEvent() {
		viewModel.getOrderCancelEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					when (resource.data.cancelMode) {
						OrderCancelMode.ALL -> {
							// Confirming the sheet deletes the whole order;
							// observeOrderCancelEvent handles the result.
							this@OrderDetailFragment.showDialogFragment(DeleteOrderBottomSheetFragment.newInstance {
									viewModel.deleteOrder(orderId)
								}, null)
						}

						// The partial cancel screen gets the cancellable products, cancel types
						// (empty when null) and the plus message.
						OrderCancelMode.PARTIAL -> {
							navigationListener.navigate(
								fragment = PartialOrderCancelFragment.newInstance(
									orderId = orderId.orEmpty(),
									productList = resource.data.getOrderCancelProductsList(),
									cancelTypes = resource.data.cancelTypes.orEmpty(),
									plusMessage = resource.data.plusMessage
								),
								tag = "PartialOrderCancelFragment"
							)
						}

						else -> Unit

					}
					// The requested action is handled only once
					screenType = null
				}

				is Resource.Error -> Unit
				else -> Unit
			}
		}
	}

    /**
     * Each successful detail load shows the scroll content, runs a pending follow-up once, binds
     * the data and sends the order detail analytics event.
     */
    private fun observeOrderDetailEvent() {
        viewModel.orderDetailEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.nestedScrollView.isVisible = true
                    // Runs before screenType is cleared, so the follow-up happens on the first
                    // successful load only.
                    navigateToRelatedFragment(it.data)
                    screenType = null
                    bindData(it)
                    // Sent on every successful load, including reloads.
                    TelnenixAnalyticsManager.getInstance().complexEvent(activity, "orderDetail")
                }
                else -> {}
            }
        }
    }

    /**
     * After a full cancel, the parent is notified, analytics are sent, a success message is shown,
     * and the screen reloads or goes back.
     */
    private fun observeOrderCancelEvent() {
        viewModel.orderCancelEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The listener registered for "cancel_order" receives true under the same key.
                    setFragmentResult(
                        "cancel_order",
                        bundleOf(
                            "cancel_order" to true
                        )
                    )
                    // Runs before handleResultWithBackPressed, while viewModel.uiList still holds
                    // the cancelled order's rows.
                    sendInsuranceGTMEvent()
                    showNotification(
                        NotificationType.SUCCESS,
                        getString(ResourcesR.string.pz_order_cancel_all_complete)
                    )
                    handleResultWithBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * A cancelled refund shows the returned data as text and then reloads or goes back.
     */
    private fun observeOrderRefundCancelEvent() {
        viewModel.orderRefundCancelEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The message is the toString of the returned data.
                    showNotification(
                        NotificationType.SUCCESS,
                        it.data.toString()
                    )
                    handleResultWithBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * Refund info opens the first return step with the order id (empty when null) and clears any
     * pending follow-up.
     */
    private fun observeOrderRefundInfo() {
        viewModel.getOrderRefundInfo.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    navigationListener.navigate(
                        MakeRefundFirstFragment.newInstance(
                            it.data,
                            orderId ?: ""
                        )
                    )
                    screenType = null
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the insurance transactions screen with the items, the clicked product, the view model
     * and the hierarchy view model.
     */
    private fun observeOrderDetailInsuranceItems() {
        viewModel.getOrderDetailInsuranceItems.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    navigationListener.navigate(
                        InsuranceTransactionsFragment.newInstance(
                            it.data,
                            viewModel.insuranceProductClicked,
                            viewModel,
                            gtmCategoryHierarchyViewModel
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Picks the next step after an add failed and no variant was used: an alert, an error message
     * or the buy-again sheet.
     */
    private fun observeOtherSellersEvent() {
        viewModel.otherSellersEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val otherSellersResponse = it.data.data
                    // With no other sellers, a redirect URL leads to the alert with a view
                    // promotion event; without one, the server description or a localized fallback
                    // is shown as an error.
                    if (otherSellersResponse?.otherSellers.isEmpty()) {
                        if (otherSellersResponse?.pageNotFound?.redirectUrl.isNotNullOrBlank()) {
                            viewModel.sendViewPromotionEvent()
                            showItemsNotAvailableAlert(otherSellersResponse?.pageNotFound)
                        } else {
                            showNotification(
                                NotificationType.ERROR,
                                otherSellersResponse?.pageNotFound?.description ?: getLocaleText(
                                    PzDataManager.getPazaramaAppTextKeys().ORDER_TITLE_ITEMS_NOT_AVAILABLE_MESSAGE,
                                    getString(R.string.pz_orders_not_available_title_message)
                                )
                            )
                        }
                    } else {
                        // Other sellers exist, so the user can pick one in the buy-again sheet.
                        otherSellersResponse?.let {
                            openBuyAgainBottomSheet(otherSellersResponse)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On a login request, the user is logged out; a successful login reloads through getOrders, a
     * failed one opens the order list.
     */
    private fun observeNavigateLoginEvent() {
        viewModel.navigateLoginEvent.observeEvent(viewLifecycleOwner) { navigateLogin ->
            if (navigateLogin) {
                PzLoginManager.logout {
                    authNavigation.openLogin(
                        loginScreenType = LoginScreenType.OrderDetail,
                        action = {
                            viewModel.getOrders()
                        },
                        failAction = {
                            navigateToOrders()
                        }
                    )
                }
            }
        }
    }

    /**
     * Invoices with a link open the link sheet; when none qualify and the view model holds an
     * invoice link, the invoice demand sheet opens with the first item's title and description.
     */
    private fun observeInvoiceButton() {
        viewModel.invoiceLinkEvent.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val invoiceLinkList = result.data
                        .filter {
                            // An invoice qualifies only when it is available and its URL is not
                            // blank.
                            it.invoiceAvailable.orFalse() && it.invoiceUrl.isNotNullOrBlank()
                        }
                    if (invoiceLinkList.isNotEmpty()) {
                        openInvoiceLinkBottomSheet(invoiceLinkList)
                    } else {
                        viewModel.invoiceLink?.let {
                            openInvoiceBottomSheet(
                                title = result.data.firstOrNull()?.title.orEmpty(),
                                description = result.data.firstOrNull()?.description.orEmpty(),
                                invoiceLink = it
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A successful invoice demand opens the success screen with the request number, subject and
     * description, an empty message and date, and an empty OrderProductNew.
     */
    private fun observeInvoiceDemandEvent() {
        viewModel.invoiceDemandEvent.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    navigationListener.navigate(
                        MakeDemandSuccessFragment.newInstance(
                            requestNo = event.data.requestNo.toString(),
                            message = "",
                            requestSubject = event.data.requestSubject.orEmpty(),
                            requestDescription = event.data.requestDescription.orEmpty(),
                            orderItem = OrderProductNew(),
                            date = ""
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Turns a hierarchy result into the add_to_cart event, but only right after a successful
     * basket add.
     */
    private fun observeGtmProductSellerIdEvent() {
        gtmCategoryHierarchyViewModel.getProductSellerCategoryHierarchyEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Hierarchy results requested by bindData or by an insurance click arrive here
                    // too and are ignored while the flag is false.
                    if (!isBasketRequestSent) return@observeEvent

                    // The event is sent once; clearing both fields means a later hierarchy result
                    // cannot send it again.
                    newOrderProduct?.let { sendAddToCardGTMEvent(it) }
                    newOrderProduct = null
                    isBasketRequestSent = false
                }

                else -> Unit
            }
        }
    }

    /**
     * A successful insurance add closes the insurance sheet and shows the added-to-basket message.
     */
    private fun observeInsuranceItemInfo() {
        viewModel.getInsuranceItemInfo.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    insuranceBottomSheet?.dismiss()
                    showNotification(
                        NotificationType.SUCCESS,
                        getLocaleText(
                            appTextKeys.COMMON_TEXT_ADD_BASKET_PROCUCT,
                            str(ResourcesR.string.pz_add_basket_product)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Insurance info opens the insurance sheet for the product stored by
     * setInsuranceProductClicked; an error shows the no-insurance alert.
     */
    private fun observeInsuranceInfo() {
        viewModel.getInsuranceInfo.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    viewModel.insuranceProductClicked?.let { insuranceOption ->
                        insuranceBottomSheet = InsuranceBottomSheetFragment.newInstance(
                            fromOrderDetail = true,
                            insuranceInfo = result.data,
                            parentOrderInfo = ParentOrderInfo(
                                orderId = insuranceOption.orderId,
                                orderItemId = insuranceOption.orderItemId,
                                productCount = insuranceOption.quantity,
                                productName = insuranceOption.product?.name,
                                productId = insuranceOption.product?.productId,
                                productSalePrice = insuranceOption.totalSalePrice?.valueInt,
                                sellerId = insuranceOption.sellerId
                            ),
                            onInsuranceConfirm = { selectedInsuranceGroups ->
                                viewModel.getInsuranceItemInfo(
                                    InsuranceProductRequest(selectedInsuranceGroups)
                                )
                            }
                        )
                        // The sheet is shown with the child fragment manager; confirming sends the
                        // selected groups through getInsuranceItemInfo.
                        insuranceBottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
                    }
                }
                is Resource.Error -> {
                    showNoInsuranceAvailableWarning()
                }
                else -> {}
            }
        }
    }

    private fun observeProductVariantsEvent() {
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // For example, a first group whose entries all lack stock and a null second group
                // fall through to the other-sellers lookup.
                resource.data.data?.let { productVariantResponse ->
                    // Variants are offered only when at least one of them is in stock
                    if (
                        productVariantResponse.firstVariantGroup?.any { it.hasAnyStock.orFalse() }.orFalse() ||
                        productVariantResponse.secondVariantGroup?.any { it.hasAnyStock.orFalse() }.orFalse()
                    ) {
                        showVariantBottomSheet(variantResponse = productVariantResponse)
                    } else {
                        getSellersByProductId(orderProduct = viewModel.addBasketOrderProduct)
                    }
                }
            } else if (resource is Resource.Error) {
                // A failed variant lookup falls back to other sellers as well.
                getSellersByProductId(orderProduct = viewModel.addBasketOrderProduct)
            }
        }
    }

    /**
     * Registers every event observer on the view lifecycle; it runs before the first
     * getOrderDetail call in onViewCreated.
     */
    private fun observers() {
        observeOrderDetailEvent()
        observeAddressChangeEvent()
        observeOrderCancelEvent()
        observeOrderRefundCancelEvent()
        observeAddressListEvent()
        observeAddBasketEvent()
        observeProductVariantsEvent()
        observeOtherSellersEvent()
        observeInvoiceDemandEvent()
        observeGetOrderCancelEvent()
        observeOrderDetailInsuranceItems()
        observeOrderRefundInfo()
        observeGtmProductSellerIdEvent()
        observeInsuranceInfo()
        observeInsuranceItemInfo()
        observeInvoiceButton()
        observeNavigateLoginEvent()
    }

    /**
     * Type-three banners send their click analytics before the deep link is opened.
     */
    private fun onPlusBannerClick(deeplink: String, typeThreeGTM: Boolean = false) {
        if (typeThreeGTM) {
            viewModel.sendPlusBannerTypeThreeClickEvent()
        }
        customActivity.navigateDeeplink(Uri.parse(deeplink))
    }

    /**
     * Opens the order list, used when login fails after a forced logout.
     */
    private fun navigateToOrders() {
        featureAccountNavigation.launchOrderList(requireActivity())
    }

    /**
     * Injects the account navigation locally and returns to the account screen; the clicked view
     * is not read.
     */
    private fun navigateBackToMyAccountClick(view: View) {
        val featureAccountNavigation: FeatureAccountNavigation by inject()
        featureAccountNavigation.navigateBackToMyAccount(customActivity)
    }

    /**
     * Only rescans the product list for a visible buy-back button; the layout bounds are not read.
     */
    private fun onProductsLayoutChange(
        binding: PzOrdersFragmentOrderDetailBinding,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        checkBuyBackButtonVisibility(recyclerView = binding.productsRecyclerView)
    }

    /**
     * Opens the delivery address picker built from the loaded address list, marked as a delivery
     * selection.
     */
    private fun openAddressBottomSheet() {
        val deliveryAddressBottomSheet = PaymentAddressSelectionBottomSheetFragment.newInstance(
            model = addressViewModel.convertToAddressListUIModel(
                header = getLocaleText(
                    "DELIVERY_ADDRESS",
                    str(
                        res = R.string.pz_delivery_address
                    )
                ),
                isDelivery = true
            )
        )

        showDialogFragment(
            deliveryAddressBottomSheet,
            "tag_deliveryAddress"
        )

        // Adding an address opens the address form; picking an existing one asks the view model to
        // change the order's address, handled by observeAddressChangeEvent.
        deliveryAddressBottomSheet.selectionListener { addressListUIModel ->
            if (addressListUIModel.isAddAddress) {
                featureAddress.launchAddressForm(
                    from = customActivity
                )
            } else {
                viewModel.changeOrderAddress(orderAddress = addressListUIModel.addressObj)
            }
        }
    }

    /**
     * Adding from the sheet copies the stored product with the chosen seller and calls
     * addToBasket, which starts the basket chain again with the new seller.
     */
    private fun openBuyAgainBottomSheet(otherSellersResponse: OtherSellersResponse) {
        showDialogFragment(
            BuyAgainBottomSheetFragment.newInstance(
                orderProduct = viewModel.addBasketOrderProduct,
                otherSellersResponse = otherSellersResponse,
                onAddToCartClick = { sellerId ->
                    viewModel.addBasketOrderProduct?.copy(sellerId = sellerId)?.let(
                        block = ::addToBasket
                    )
                },
                onNavigateToProductDetail = { sellerId ->
                    productDetailRouteContract.launchFromFragment(
                        this,
                        sellerId = sellerId,
                        productId = viewModel.addBasketOrderProduct?.product?.productId
                    )
                }
            )
        )
    }

    /**
     * Sets the flag first so onBackPressed will not open a second alert while this one is showing.
     */
    private fun openGuestUserExitAlert() {
        isGuestExitAlertDisplaying = true
        val alertUIModel = AlertUIModel(
            title = guestUserHeaderMessage ?: getString(
                OrdersR.string.pz_orders_guest_order_warning_title
            ),
            description = guestUserHeaderDetailMessage ?: getString(
                OrdersR.string.pz_orders_guest_order_warning_message
            ),
            imageResource = R.drawable.pz_ic_info_blue_new,
            bottomLayoutType = BottomLayoutType.Vertical,
            firstButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                title = getLocaleText(
                    "LOG_OUT",
                    getString(R.string.pz_account_quit)
                )
            ),
            secondButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.OUTLINED,
                title = getLocaleText(
                    "CANCEL",
                    getString(R.string.pz_cancel)
                )
            )
        )
        // The label lets the listeners dismiss this alert rather than refer to the fragment;
        // logging out dismisses and goes home, cancel only dismisses.
        AlertFragment.newInstance(alertUIModel = alertUIModel).apply guestUserExitAlert@{
            firstButtonListener {
                this@guestUserExitAlert.dismiss()
                this@OrderDetailFragment.navigateHome()
            }
            secondButtonListener {
                this@guestUserExitAlert.dismiss()
            }
            // Resets the flag however the alert closes, so the next back press can open it again.
            dismissListener {
                this@OrderDetailFragment.isGuestExitAlertDisplaying = false
            }
            this@OrderDetailFragment.showDialogFragment(this)
        }
    }

    /**
     * Sending builds an invoice demand from the stored invoice link; observeInvoiceDemandEvent
     * shows the result.
     */
    private fun openInvoiceBottomSheet(
        title: String,
        description: String,
        invoiceLink: InvoiceLink
    ) {
        showDialogFragment(
            InvoiceBottomSheetFragment.newInstance(
                title = title,
                description = description,
                sendInvoiceClickListener = {
                    viewModel.sendInvoiceDemand(
                        invoiceLinkRequest = InvoiceLinkRequest(
                            orderId = invoiceLink.orderId,
                            sellerId = invoiceLink.sellerId,
                            deliveryCompanyId = invoiceLink.deliveryCompanyId,
                            trackingNumber = invoiceLink.trackingNumber
                        )
                    )
                }
            ),
            "tag_invoice_bottom_sheet"
        )
    }

    /**
     * Shows the invoices that have links.
     */
    private fun openInvoiceLinkBottomSheet(data: List<InvoiceLinkResponseModel>) {
        showDialogFragment(
            InvoiceLinkBottomSheetFragment.newInstance(response = data)
        )
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun openUrl(url: String) {
        context?.openUrl(url)
    }

    private fun createPaymentInformationListAdapter() = PaymentInformationListAdapter()

    /**
     * Plus banner clicks open deep links; type-three view events go to the view model.
     */
    private fun createPlusBannersAdapter() = PlusBannersAdapter(
        onPlusBannerClick = ::onPlusBannerClick,
        typeThreeGTMViewEvent = ::typeThreePlusGTMViewEvent
    )

    private fun createPlusDiscountsListAdapter() = AppliedCampaignDiscountsListAdapter()

    /**
     * Called from every bind, so the demand and cancel listeners use the newest response.
     */
    private fun setupClickListeners(orderDetailResponse: OrderDetailResponse) {
        binding.apply {
            btnPazaramaAssitant.setOnSingleClickListener {
                handlePazaramaAssistantClick()
            }

            btnDemands.setOnSingleClickListener {
                featureAccountNavigation.launchMyDemand(
                    requireActivity(), DemandAndQuestionType.MY_DEMANDS
                )
            }

            orderMakeDemand.setOnSingleClickListener {
                makeDemand(orderDetailResponse.getUiProductList(), orderDetailResponse)
            }

            // Same path as makeCancel: refund info, then the return screen.
            orderReturnBtn.setOnSingleClickListener {
                orderId?.let { orderId ->
                    viewModel.getOrderRefundInfo(orderId)
                }
            }
            // Same path as makeRefund: the order number is stored before cancel options are
            // requested.
            orderCancelAllBtn.setOnSingleClickListener {
                viewModel.setOrderNumberForCancel(orderDetailResponse.orderBasicInfoDto?.orderNumber)
                viewModel.getOrderCancel(orderId)
            }
        }
    }

    /**
     * Reports an insurance cancellation only when the first product row has insurances; category
     * levels come from the cached orderDetailGTMList entry and are null when it is missing.
     */
    private fun sendInsuranceGTMEvent() {
        val anyProduct = viewModel.uiList.find { it is OrderProductNew }
        if (anyProduct is OrderProductNew && anyProduct.insurances?.isNotEmpty() == true) {
            val itemId = anyProduct.product?.productId.orEmpty()
            val pzGTMProductIdSellerIdItemIdRequest =
                PzGTMProductIdSellerIdItemIdRequest(anyProduct.sellerId, itemId)
            GoogleFirebaseTagManager.getInstance().logModelEventMinimal(
                GTMModel(
                    "refund_insurance_cancelled",
                    itemId = pzGTMProductIdSellerIdItemIdRequest.productId,
                    itemName = anyProduct.product?.name,
                    itemCategory = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory,
                    itemCategory2 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory2,
                    itemCategory3 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory3,
                    itemCategory4 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory4,
                    itemCategory5 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory5,
                    itemCategory6 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory6,
                    itemCategory7 = PzDataManager.orderDetailGTMList[pzGTMProductIdSellerIdItemIdRequest]?.itemCategory7,
                    ecommprodid = PzDataManager.orderDetailGTMList.keys.find { requestId -> requestId == pzGTMProductIdSellerIdItemIdRequest }?.productSellerId
                )
            )
        }
    }

    /**
     * A null event sends nothing.
     */
    private fun sendViewEvent(event: BuyBackViewEvent?) {
        event?.let {
            viewModel.sendViewBuyBackButtonGtmEvent(event)
        }
    }

    /**
     * The event is marked as coming from the order alternatives offer before it is sent.
     */
    private fun sendAddToCardGTMEvent(orderProduct: OrderProductNew) {
        val gtmTempModel = createAddToCardGtmModel(orderProduct).copy(offerOrigin = "myorder_alternatives", offerName = "Alternatif Ürünler")
        // When the local database is ready, the event is enriched with the hierarchy and sent, and
        // nothing is sent if enrichment returns null; otherwise it is queued unchanged.
        if (RoomManager.isPzAppDatabaseReady) {
            gtmCategoryHierarchyViewModel.enrichWithHierarchy(gtmTempModel)?.let {
                gtmCategoryHierarchyViewModel.dispatchGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, it)
            }
        } else {
            gtmCategoryHierarchyViewModel.enqueueGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, gtmTempModel)
        }
    }

    /**
     * Sets the total payment label from the localized app texts, with the pz_total resource as
     * fallback.
     */
    private fun setFirebaseString() {
        binding.pzPaymentTotalLabel.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.TOTAL_PAYMENT, null, R.string::class.java, "pz_total", null
        )
    }

    /**
     * Only OrderSeller values open the seller page, with an empty URL and the tab bar kept.
     */
    private fun onSellerClicked(seller: Any) {
        (seller as? OrderSeller)?.let { orderSeller ->
            val sellerNavigation by inject<FeatureSellerNavigation>()
            sellerNavigation.start(
                requireActivity(),
                sellerId = orderSeller.seller?.sellerId,
                sellerName = orderSeller.seller?.sellerName,
                url = "",
                hideTab = false
            )
        }
    }

    /**
     * Only OrderSeller values open seller rating, with the order number taken from the bound text
     * view and the seller's current rating.
     */
    private fun onRateSellerClicked(seller: Any) {
        (seller as? OrderSeller)?.let { sellerToBeRated ->
            val sellerRateNavigation by inject<FeatureRateAndReviewNavigation>()
            sellerRateNavigation.launchRateSeller(
                from = this,
                orderNumber = binding.orderNoValue.text.toString(),
                sellerId = sellerToBeRated.seller?.sellerId,
                sellerName = sellerToBeRated.seller?.sellerName,
                rating = sellerToBeRated.rating
            )
        }
    }

    /**
     * The product's seller is looked up in the view model's sellers; when none matches, seller id,
     * name and comment rule URL are empty strings.
     */
    private fun onRateProductClicked(product: OrderProductNew) {
        val productRateNavigation by inject<FeatureRateAndReviewNavigation>()
        productRateNavigation.launchProductRate(
            from = this,
            orderNumber = binding.orderNoValue.text.toString(),
            sellerId = product.getSellerOfProduct(viewModel.getSellers())?.seller?.sellerId.orEmpty(),
            sellerName = product.getSellerOfProduct(viewModel.getSellers())?.seller?.sellerName.orEmpty(),
            orderProduct = product,
            commentRule = product.getSellerOfProduct(viewModel.getSellers())?.commentPublishingRuleUrl.orEmpty()
        )
    }

    /**
     * Stores the clicked product first, because observeInsuranceInfo reads it when the insurance
     * info arrives.
     */
    private fun onInsuranceInfoClicked(item: OrderProductNew) {
        viewModel.setInsuranceProductClicked(item)
        viewModel.getInsuranceInfo(item.orderId.orEmpty(), item.orderItemId.orEmpty())
    }

    /**
     * Opens the buy-back URL and then reports the click; a null creative slot is sent as the text
     * "null".
     */
    private fun onBuyBackClicked(it: BuyBackDetail) {
        openUrl(it.url.orEmpty())
        val event = BuyBackViewEvent(
            name = it.text.orEmpty(), creativeSlot = it.creativeSlot.toString()
        )
        viewModel.sendClickBuyBackButtonGtmEvent(event)
    }

    /**
     * Requests the hierarchy and stores the product before loading insurance items, since the
     * transactions screen receives both view models.
     */
    private fun onInsuranceProductClicked(item: OrderProductNew) {
        gtmHierarchyByProductSellerList(item)
        viewModel.setInsuranceProductClicked(item)
        viewModel.getOrderDetailInsuranceItems(
            item.orderId.orEmpty(), item.orderItemId.orEmpty()
        )
    }

    /**
     * Only progress entries with delivery point details open the information sheet.
     */
    private fun showDeliveryPointInformation(orderProgress: OrderProgress) {
        orderProgress.deliveryPointDetail?.let { deliveryPointDetail ->
            showDialogFragment(
                DeliveryPointInformationBottomSheetFragment.newInstance(
                    deliveryPointDetail, DeliveryPointBottomSheetType.ORDER
                ), "tag_delivery_point_information"
            )
        }
    }

    private fun showSellerStoreDetailFromStatus(sellerStoreDetail: SellerStoreDetail) {
        showSellerStoreDetailBottomSheet(sellerStoreDetail)
    }

    private fun showEndStatusDeliveryDetail(deliveryTracking: DeliveryTracking) {
        showDialogFragment(
            EndStatusDeliveryDetailBottomSheetFragment.newInstance(
                deliveryTracking
            ), "tag_end_status_delivery_detail"
        )
    }

    /**
     * Confirming cancels the refund for this shipment, using the order number read from the bound
     * text view.
     */
    private fun showCancelOrderRefundSheet(refundDetail: RefundDetail) {
        showDialogFragment(
            CancelOrderRefundBottomSheetFragment.newInstance {
                viewModel.orderRefundCancel(
                    OrderRefundCancelRequestModel(
                        orderNumber = binding.orderNoValue.text.toString(),
                        shipmentCode = refundDetail.shipmentCode
                    )
                )
            }, "tag_cancel_order_refund"
        )
    }

    /**
     * Shows the server description, or a localized fallback, with one button leading to similar
     * products.
     */
    private fun showItemsNotAvailableAlert(pageNotFound: PageNotFoundModel?) {
        val descriptionForAlert = pageNotFound?.description ?: getLocaleText(
            PzDataManager.pazaramaAppTextKeys.ORDER_TITLE_ITEMS_NOT_AVAILABLE_MESSAGE,
            getString(R.string.pz_orders_not_available_title_message),
        )
        val exploreSimilarProductTitle = getLocaleText(
            PzDataManager.pazaramaAppTextKeys.CATALOG_TITLE_EXPLORE_PRODUCTS,
            getString(R.string.pz_orders_explore_similar_products),
        )
        AlertUIModel(
            title = descriptionForAlert,
            bottomLayoutType = BottomLayoutType.Vertical,
            firstButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                title = exploreSimilarProductTitle
            ),
            imageResource = ResourcesR.drawable.pz_ic_info_reverse
        ).also { alertUIModel ->
            val alert = AlertFragment.newInstance(alertUIModel)
            alert.firstButtonListener {
                // The redirect runs in the alert's lifecycle scope, so it is cancelled if the
                // alert is destroyed first.
                alert.lifecycleScope.launch {
                    ItemsNotAvailableRedirect(
                        fragment = this@OrderDetailFragment,
                        pageNotFound = pageNotFound,
                        alertFragment = alert,
                    )()
                }
            }
            this@OrderDetailFragment.showDialogFragment(alert)
        }
    }

    /**
     * Tells the user no additional insurance is available; the single button only dismisses.
     */
    private fun showNoInsuranceAvailableWarning() {
        AlertUIModel(
            title = getLocaleText(
                appTextKeys.INFORMATION,
                str(ResourcesR.string.pz_btn_info)
            ),
            description = getLocaleText(
                appTextKeys.ORDER_TEXT_NO_ADDITIONAL_INSURANCE,
                str(R.string.pz_orders_no_available_additional_insurance_text)
            ),
            imageResource = ResourcesR.drawable.pz_ic_info_reverse,
            bottomLayoutType = BottomLayoutType.Horizontal,
            firstButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                title = getLocaleText(appTextKeys.OK,
                    str(ResourcesR.string.pz_btn_ok))
            )
        ).also {
            val alert = AlertFragment.newInstance(it)
            alert.firstButtonListener {
                alert.dismiss()
            }
            this@OrderDetailFragment.showDialogFragment(alert)
        }
    }

    /**
     * Opens the store detail sheet for the seller store in the tapped status row.
     */
    private fun showSellerStoreDetailBottomSheet(sellerStoreDetail: SellerStoreDetail) {
        val sellerStoreDetailBottomSheet = SellerStoreDetailBottomSheetFragment.newInstance(
            sellerStoreDetail = sellerStoreDetail,
        )
        this@OrderDetailFragment.showDialogFragment(sellerStoreDetailBottomSheet)
    }

    /**
     * Remembers the newest response first; an open sheet is re-initialized in place, otherwise a
     * new sheet is created, stored, shown and wired.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        val bottomSheet = productDetailSecondVariantBottomSheet
        latestVariantResponse = variantResponse
        if (bottomSheet != null) {
            bottomSheet.initializeScreen(variantResponse)
        } else {
            val fragment = ProductListVariantBottomSheet.newInstance(
                variantObject = variantResponse,
                brandName = viewModel.getBrandName(viewModel.productId).orEmpty()
            )

            // Dismissal from the user clears the stored sheet too.
            fragment.onDismissListener {
                dismissVariantBottomSheet()
            }

            productDetailSecondVariantBottomSheet = fragment

            showDialogFragment(fragment)

            // Wiring happens after the sheet is stored, because bottomSheetListener reads the
            // stored field.
            bottomSheetListener(variantResponse)
        }
    }

    /**
     * Forwards banner impressions to the view model.
     */
    private fun typeThreePlusGTMViewEvent() {
        viewModel.sendPlusBannerTypeThreeViewEvent()
    }

    /**
     * For example, the instalment title matches the localized instalment text and swaps the card
     * number for the instalment title; the bank transfer title does not match and only hides the
     * card logo.
     */
    private fun updatePaymentTypeView(title: String?) {
        if (title == getLocaleText(
                appTextKeys.PAY_WITH_INSTALLMENT,
                str(ResourcesR.string.pz_payment_paymentType_additional_installment)
            )
        ) {
            binding.orderCardNo.isVisible = false
            binding.paymentTypeTitle.isVisible = true
            binding.paymentTypeTitle.setText(getString(ResourcesR.string.pz_payment_paymentType_payment_by_installment_load))
        }
        binding.itemCardCardProviderLogo.isVisible = false
    }

    /**
     * Both branches add and send, so the effect is that an event is sent only when seenList holds
     * no equal event; for example, the same event seen twice is sent once.
     */
    private fun updateSeenListAndSendEvent(buyBackViewEvent: BuyBackViewEvent) {
        if (seenList.isEmpty()) {
            seenList.add(buyBackViewEvent)
            sendViewEvent(buyBackViewEvent)
        } else if (seenList.contains(buyBackViewEvent).not()) {
            seenList.add(buyBackViewEvent)
            sendViewEvent(buyBackViewEvent)
        }
    }

    /**
     * Gray left arrow for the toolbar.
     */
    override fun getNavigationIcon(): Int {
        return ResourcesR.drawable.pz_ic_arrow_left_gray
    }

    /**
     * Non-guests go back through the base and false is returned; guests get the exit alert and
     * true is returned only when it is opened, while a second press during the alert returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        if (!fromDeeplinkAsGuest) {
            super.onBackPressed()
            return false
        } else if (isGuestExitAlertDisplaying)
            return false
        else {
            openGuestUserExitAlert()
            return true
        }
    }

    /**
     * When shown again, the tab bar is brought back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            bottomNavHandler?.showTabView()
    }

    /**
     * The follow-up is read only on first creation, so a re-created fragment does not run it
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The follow-up its opener asked for (demand, cancel, return), taken once from the arguments.
        if (savedInstanceState == null) screenType = arguments?.getSerializable(SCREENTYPE) as? OrderDetailScreenType
    }

    /**
     * Sets texts, lists and listeners, registers observers and then loads the order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFirebaseString()

        setTitle(
            getLocaleText(
                appTextKeys.ORDER_DETAIL,
                str(ResourcesR.string.pz_order_detail_title)
            )
        )
        // Title is set before the toolbar is initialized with it.
        initToolbar(binding.ordersAppbar.toolbar)

        // The back-to-account link is shown underlined.
        binding.ordersAppbar.backToMyAccount.text =
            SpannableString.valueOf(getString(ResourcesR.string.pz_orders_back_to_my_account)).underline(
                getString(ResourcesR.string.pz_orders_back_to_my_account)
            )
        binding.orderDate.setText(appTextKeys.ORDER_DATE_TWO_DOTS,
            str(ResourcesR.string.pz_order_date_two_dots)
        )
        binding.orderNo.setText(PzDataManager.pazaramaAppTextKeys.ORDER_NO_2,
            str(ResourcesR.string.pz_order_no_2))
        binding.textviewPayment.setText(
            appTextKeys.PAYMENT_INFORMATION,
            str(ResourcesR.string.pz_payment_information)
        )

        binding.ordersAppbar.backToMyAccount.setOnSingleClickListener {
            navigateBackToMyAccountClick(it)
        }

        // Guests from a deep link have no account screen to return to, so the link is hidden.
        binding.ordersAppbar.backToMyAccount.isVisible = !fromDeeplinkAsGuest

        binding.productsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = productListAdapter
            // Nested scrolling is off so the outer scroll view handles scrolling of the whole
            // page.
            isNestedScrollingEnabled = false
        }

        binding.plusBannersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = plusBannersAdapter
            isNestedScrollingEnabled = false
        }

        binding.pzPaymentInformationList.adapter = paymentInformationListAdapter
        binding.pzPaymentCouponCampaign.adapter = appliedCampaignDiscountsListAdapter

        binding.rvPlusDiscounts.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = plusDiscountsListAdapter
            isNestedScrollingEnabled = false
        }

        // Observers go first so that no result of the load below arrives before its handler
        // exists.
        observers()

        viewModel.getOrderDetail()

        // The tab bar shows once the scroll offset reaches the banners' on-screen top and hides
        // above it; for example, banners at screen y 1200 show the bar at scrollY 1300 and hide it
        // at 500.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val plusBannersLocation = IntArray(2)
            binding.plusBannersRecyclerView.getLocationOnScreen(plusBannersLocation)

            // scroll anywhere within the plus banners list to show tab view
            val scrolledIntoPlusBannersView = scrollY >= plusBannersLocation[1]

            // With no tab view handler (a host that is not the shell), the tab view is left as it is.
            if (scrolledIntoPlusBannersView)
                bottomNavHandler?.showTabView()
            else
                bottomNavHandler?.hideTabView()
        })

        with(binding) {
            // The demand button is visible when the MAKE_DEMAND_IS_VISIBLE parameter is "1" or for
            // deep-link guests; bindOperationButtons only sets its enabled state.
            orderMakeDemand.isVisible = PzDataManager.newAppParameters?.getParameterByKey("MAKE_DEMAND_IS_VISIBLE")?.value == "1" || fromDeeplinkAsGuest
            orderMakeDemand.setText(
                appTextKeys.CREATE_REQUEST,
                str(ResourcesR.string.pz_order_make_demand)
            )
            btnPazaramaAssitant.setText(
                appTextKeys.DIGITAL_ASSISTANT,
                str(ResourcesR.string.pz_pazarama_digital_assistant)
            )
            // The initial shipping label; bindDiscountsAndPricing replaces it with the response's
            // delivery key.
            pzCargoLabel.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SHIPPING,
                null,
                ResourcesR.string::class.java,
                "pz_shipping",
                null
            )
            // A colon is appended to the localized total label.
            orderTotal.text = getLocaleText(
                appTextKeys.TOTAL,
                str(ResourcesR.string.pz_total_new)
            ) + ":"
        }
    }
}
