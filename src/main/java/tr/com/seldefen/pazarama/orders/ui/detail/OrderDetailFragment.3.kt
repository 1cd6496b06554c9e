package tr.com.seldefen.pazarama.orders.ui.detail

import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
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
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getOrderProductPricingDetails
import tr.com.seldefen.pazarama.extensions.isVisibleInScreen
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderProductDetailNew
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductIdSellerIdItemIdRequest
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.BuyBackViewEvent
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentOrderDetailBinding
import tr.com.seldefen.pazarama.resources.R as PZR
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.FragmentViewBindingDelegate
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class OrderDetailFragment : PzBaseFragment(
) {

    private val addressViewModel: PaymentAddressViewModel by lazy {
        getViewModel()
    }

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, so every use has
     * to tolerate a missing handler.
     */
    private val bottomNavHandler by lazy { activity as? PzTabViewVisibilityHandler }

    private val featureSellerNavigation by inject<FeatureSellerNavigation>()

    private val featureAccountNavigation by inject<FeatureAccountNavigation>()

    private val authManager by inject<AuthManagerContract>()

    private val authNavigation by inject<FeatureAuthNavigation>()

    private val appliedCampaignDiscountsListAdapter by inject<AppliedCampaignDiscountsListAdapter>()

    private val featureAddress by inject<FeatureAddressNavigation>()

    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null


    private val binding by FragmentViewBindingDelegate(this, PzOrdersFragmentOrderDetailBinding::bind)


    private fun bindPriceSummary(orderDetail: OrderDetailResponse) = with(binding) {
        orderPaymentSubtotalLabel.setText("SUBTOTAL", str(PZR.string.pz_subtotal))
        // A missing price detail falls back to the localized zero-amount text instead of leaving
        // the field empty.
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

    private fun bindProductLists(orderDetail: OrderDetailResponse) = with(binding) {
        // The payment section is only ever switched on here. Empty or null details leave whatever
        // visibility it already had.
        if (!orderDetail.payment?.paymentDetails.isNullOrEmpty()) {
            view.isVisible = true
            pzPaymentInformationList.isVisible = true
            paymentInformationListAdapter.setItems(orderDetail.payment?.paymentDetails)
        }
        // The product list is filled from viewModel.uiList, not from orderDetail, so the view
        // model must have built that list before this runs.
        productListAdapter.setItems(viewModel.uiList)
        plusBannersAdapter.submitList(orderDetail.plusBanners)
    }

    private fun bottomSheetListener(variantResponse: ProductVariantResponse) {
        // Does nothing when no variant sheet is open.
        productDetailSecondVariantBottomSheet?.apply {
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(
                    sellerId = sellerId,
                    productId = productId,
                    fromVariantFragment = true
                )
            }

            closeListener {
                dismissVariantBottomSheet()
            }

            basketListener {
                dismissVariantBottomSheet()
                // Seller and product ids come from the view model, not from variantResponse. The
                // quantity is always 1.
                val basketRequest = PostBasketItemRequest(
                    sellerId = viewModel.sellerId,
                    productId = viewModel.productId,
                    quantity = 1,
                    categoryId = viewModel.addBasketOrderProduct?.product?.categoryId
                )
                // Carries only the name and image, so the view model can show what was added.
                val orProduct = OrderProductNew(
                    product = OrderProductDetailNew(
                        displayName = variantResponse.displayName,
                        imageUrl = variantResponse.image.imageUrl
                    )
                )
                viewModel.addBasket(basketRequest, orProduct)
            }

            detailListener {
                dismissVariantBottomSheet()
                // Opens the product with no specific variant and reports it as the first item
                // (index 0).
                productDetailRouteContract.launchFromFragment(
                    fragment = this@OrderDetailFragment,
                    sellerId = viewModel.sellerId,
                    productId = viewModel.productId,
                    variantId = "",
                    selectedItem = SelectItemModel(
                        title.toString(),
                        index = 0
                    )
                )
            }

            sellerlistener {
                dismissVariantBottomSheet()
                featureSellerNavigation.startFromClickMeLive(
                    fragment = this@OrderDetailFragment,
                    sellerId = viewModel.sellerId
                )
            }
        }
    }

    // Sends a view event for the first buy-back button that is visible on screen.
    private fun checkBuyBackButtonVisibility(recyclerView: RecyclerView) {
        // Walks adapter positions 0 up to childCount - 1. findViewHolderForAdapterPosition gives
        // null for any position that is not laid out, and those positions are skipped.
        var position = 0
        val numChildren: Int = recyclerView.childCount
        while (position < numChildren) {
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
                view.findViewById<View>(R.id.buyBack)?.let { view2 ->
                    if (!view2.isVisibleInScreen()) return@let
                    // With no buy-back detail, the event text is "" and creativeSlot is the string
                    // "null".
                    with(productListAdapter.getBuyBackDetailAdapterPosition(position)) {
                        updateSeenListAndSendEvent(
                            BuyBackViewEvent(
                                this?.text ?: "",
                                this?.creativeSlot.toString()
                            )
                        )
                    }
                    // Leaves the whole method, so at most one event is sent per call. The earlier
                    // return@let only skips a position that is off screen.
                    return
                }
            }
            position++
        }
    }

    private fun copyOrderIdToClipboard(orderId: String) {
        // The order-number string is used as the clipboard label.
        context?.copyToClipBoard(getString(PZR.string.pz_order_no), orderId)
        GoogleFirebaseTagManager.getInstance().logCopyTransactionId(orderId)
    }

    private fun createAddToCardGtmModel(item: OrderProductNew): GTMModel {
        val orderPriceModel = item.getOrderProductPricingDetails()

        val gtmRequest = PzGTMProductIdSellerIdItemIdRequest(
            productSellerId = item.sellerId,
            productId = item.product?.productId
        )

        // quantity = 1 matches the single unit that the basket request adds.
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
     * Clearing the reference makes later listener setup and dismiss calls no-ops until a new sheet
     * is assigned.
     */
    private fun dismissVariantBottomSheet() {
        productDetailSecondVariantBottomSheet?.dismiss()
        productDetailSecondVariantBottomSheet = null
    }

    private fun generateAgreementButton(
        text: String,
        onSingleClickListener: () -> Unit
    ) = with(binding) {
        val textView = MaterialTextView(
            ContextThemeWrapper(activity, PZR.style.PzText_Lato_SemiBold_13)
        ).apply {
            // Zero width with weight 1 makes the label take the full width of the horizontal row.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            // Padding is 16dp horizontally and 12dp vertically, converted to pixels by getDp.
            setPadding(
                16.getDp,
                12.getDp,
                16.getDp,
                12.getDp
            )
            gravity = Gravity.CENTER_HORIZONTAL
            setText(text)
            // Long agreement titles are cut to one line with a trailing ellipsis.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }

        // Each call appends a new row and never removes existing ones, so calling it again for the
        // same agreement adds a duplicate button.
        LinearLayout(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 16.getDp)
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
     * Bound to viewLifecycleOwner, so results that arrive after the view is destroyed are not
     * delivered. Only Success opens the sheet. Loading and error states show nothing.
     */
    private fun getAgreementBody(agreementKey: String, title: String) {
        observeEvent(
            viewModel.agreementItems(
                agreementKey
            ),
            this@OrderDetailFragment.viewLifecycleOwner
        ) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Resolved inside the callback, so the lookup happens on each successful load.
                    val featureSharedPlatform: FeatureSharedPlatformContract by inject()
                    // A null response or text opens the sheet with an empty body.
                    featureSharedPlatform.showWebViewBottomSheetFragment(
                        this,
                        title,
                        "",
                        (resource.data as AgreementItemsResponse?)?.text ?: "",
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
}
