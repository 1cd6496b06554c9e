package tr.com.seldefen.pazarama.orders.ui.detail

import android.net.Uri
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.response.InvoiceLink
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentOrderDetailBinding
import tr.com.seldefen.pazarama.orders.ui.cargoDetail.CargoTrackingBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.changeAddress.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.invoice.InvoiceBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.invoice.InvoiceLinkBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.plusbanners.PlusBannersAdapter
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.orders.R as OrdersR
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonStyle
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonType
import tr.com.seldefen.pazarama.sharedPlatform.adapter.PaymentInformationListAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToDial
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Order detail screen. Besides showing the order, it handles buy-again, invoice, address change
 * and cargo tracking, and shows a separate exit alert for guest users.
 */
class OrderDetailFragment : PzBaseFragment() {

    /**
     * When null, the guest exit alert falls back to the local string resources for its title and
     * message.
     */
    private var guestUserHeaderDetailMessage: String? = null
    private var guestUserHeaderMessage: String? = null
    /**
     * Set to true when the guest exit alert opens and back to false only in that alert's dismiss
     * listener.
     */
    private var isGuestExitAlertDisplaying = false

    private fun observeProductVariantsEvent() {
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // A Success with null data does nothing at all: no variant sheet and no seller
                // lookup.
                resource.data.data?.let { productVariantResponse ->
                    // Variants are offered only when at least one of them is in stock
                    if (
                        productVariantResponse.firstVariantGroup?.any { it.hasAnyStock.orFalse() }.orFalse() ||
                        productVariantResponse.secondVariantGroup?.any { it.hasAnyStock.orFalse() }.orFalse()
                    ) {
                        showVariantBottomSheet(productVariantResponse = productVariantResponse)
                    } else {
                        // Neither group has stock, so skip variant selection and look up sellers
                        // for the product directly.
                        getSellersByProductId(orderProduct = viewModel.addBasketOrderProduct)
                    }
                }
            } else if (resource is Resource.Error) {
                // On an error, fall back to the seller lookup so that buy-again still goes ahead.
                getSellersByProductId(orderProduct = viewModel.addBasketOrderProduct)
            }
        }
    }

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
     * Only type-three banners pass true, so only they send the click event. Every banner navigates
     * either way.
     */
    private fun onPlusBannerClick(deeplink: String, typeThreeGTM: Boolean = false) {
        if (typeThreeGTM) {
            viewModel.sendPlusBannerTypeThreeClickEvent()
        }
        navigateDeeplink(getCustomActivity(), Uri.parse(deeplink))
    }

    private fun navigateBackToMyAccountClick(view: View) {
        val featureAccountNavigation: FeatureAccountNavigation by inject()
        featureAccountNavigation.navigateBackToMyAccount(getCustomActivity())
    }

    /**
     * The new bounds are ignored. Any layout change of the product list only triggers a fresh
     * check of the buy-back button.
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

    private fun openAddressBottomSheet() {
        val deliveryAddressBottomSheet = PaymentAddressSelectionBottomSheetFragment.newInstance(
            addressList = addressViewModel.convertToAddressListUIModel(
                title = getLocaleText(
                    key = "DELIVERY_ADDRESS",
                    defaultValue = str(
                        res = R.string.pz_delivery_address
                    )
                ),
                isForDeliveryAddress = true
            )
        )

        showDialogFragment(
            deliveryAddressBottomSheet,
            "tag_deliveryAddress"
        )

        // The "add address" entry opens the address form instead of changing the order. Any other
        // entry becomes the order's new address.
        deliveryAddressBottomSheet.selectionListener { addressListUIModel ->
            if (addressListUIModel.isAddAddress) {
                featureAddress.launchAddressForm(
                    context = getCustomActivity()
                )
            } else {
                viewModel.changeOrderAddress(orderAddress = addressListUIModel.addressObj)
            }
        }
    }

    /**
     * The chosen seller replaces sellerId on a copy of addBasketOrderProduct. If that product is
     * null, nothing is added to the basket.
     */
    private fun openBuyAgainBottomSheet(otherSellersResponse: OtherSellersResponse) {
        showDialogFragment(
            BuyAgainBottomSheetFragment.newInstance(
                selectedOrderProduct = viewModel.addBasketOrderProduct,
                otherSellersResponse = otherSellersResponse,
                onAddToCart = { sellerId ->
                    viewModel.addBasketOrderProduct?.copy(sellerId = sellerId)?.let(
                        block = ::addToBasket
                    )
                },
                onGoToSeller = { sellerId ->
                    productDetailRouteContract.launchFromFragment(
                        fragment = this,
                        sellerId = sellerId,
                        productId = viewModel.addBasketOrderProduct?.product?.productId
                    )
                }
            )
        )
    }

    private fun openGuestUserExitAlert() {
        // Raised before the alert exists. It is cleared by the dismiss listener, which covers both
        // buttons because each of them dismisses.
        isGuestExitAlertDisplaying = true
        val alertUIModel = AlertUIModel(
            title = guestUserHeaderMessage ?: getString(
                OrdersR.string.pz_orders_guest_order_warning_title
            ),
            content = guestUserHeaderDetailMessage ?: getString(
                OrdersR.string.pz_orders_guest_order_warning_message
            ),
            conditionImage = R.drawable.pz_ic_info_blue_new,
            layoutType = BottomLayoutType.Vertical,
            confirmButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                text = getLocaleText(
                    key = "LOG_OUT",
                    defaultValue = getString(R.string.pz_account_quit)
                )
            ),
            cancelButton = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.OUTLINED,
                text = getLocaleText(
                    key = "CANCEL",
                    defaultValue = getString(R.string.pz_cancel)
                )
            )
        )
        // The label is needed because inside apply, `this` is the AlertFragment. The outer
        // fragment is always named explicitly.
        AlertFragment.newInstance(alertModel = alertUIModel).apply guestUserExitAlert@{
            firstButtonListener {
                this@guestUserExitAlert.dismiss()
                // The confirm (log out) button leaves the screen for home. The cancel button only
                // closes the alert.
                this@OrderDetailFragment.navigateHome()
            }
            secondButtonListener {
                this@guestUserExitAlert.dismiss()
            }
            dismissListener {
                this@OrderDetailFragment.isGuestExitAlertDisplaying = false
            }
            // Shown last, so all three listeners are attached before the alert can be interacted
            // with.
            this@OrderDetailFragment.showDialogFragment(this)
        }
    }

    private fun openInvoiceBottomSheet(
        title: String,
        description: String,
        invoiceLink: InvoiceLink
    ) {
        // The request is built from invoiceLink only when the action is tapped, not when the sheet
        // opens.
        showDialogFragment(
            InvoiceBottomSheetFragment.newInstance(
                title = title,
                description = description,
                onActionClick = {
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

    private fun openInvoiceLinkBottomSheet(data: List<InvoiceLinkResponseModel>) {
        showDialogFragment(
            InvoiceLinkBottomSheetFragment.newInstance(data = data)
        )
    }

    private fun openUrl(url: String) {
        // A no-op when the fragment is detached, because context is then null.
        context?.openUrl(url)
    }

    private fun createPaymentInformationListAdapter() = PaymentInformationListAdapter()

    private fun createPlusBannersAdapter() = PlusBannersAdapter(
        onClickButton = ::onPlusBannerClick,
        gtmListener = ::typeThreePlusGTMViewEvent
    )

    private fun createPlusDiscountsListAdapter() = AppliedCampaignDiscountsListAdapter()

    /**
     * Wires each row action of the order list to navigation or to the view model. Guest mode comes
     * from fromDeeplinkAsGuest.
     */
    private fun createOrderDetailListAdapter() = OrderDetailListAdapter(
        isGuest = fromDeeplinkAsGuest,
        parentFragmentTag = TAG,
        onNavigateToSellerPageClick = { orderProduct ->
            val action = OrderDetailFragmentDirections.featureOrderDetailToFeatureSellerPageNavigation(
                orderProductsData = OrderProductData(sellerId = orderProduct.sellerId.orDefaultZero()),
                fromOrderDetailPage = true
            )
            navigate(action)
        },
        onCallSellerClick = ::openGuestUserAlert,
        onAskQuestionClick = { orderProduct ->
            orderProduct?.product?.let {
                // Reached only when the product is non-null. A missing id becomes 0 and a missing
                // name becomes empty.
                val action =
                    OrderDetailFragmentDirections.featureOrderDetailToPzOrdersFeatureProductNavigation(
                        productId = it.productId.orDefaultZero(),
                        productName = it.productName.orEmpty(),
                        comeFromOrderDetail = true
                    )
                navigate(action)
            }
        },
        onActivityPrimaryButtonClick = { activityItem ->
            activityItem.trackingCode.orEmpty().copyClipboard(
                context = requireActivity(),
                text = resources.getString(OrdersR.string.pz_orders_progress_copied_tracking_code)
            )
        },
        onActivitySecondaryButtonClick = { progress, cargoData ->
            viewModel.selectedProductGroup(progress = progress)
                ?.let { productGroup ->
                    val cargoBottomSheetFragment = CargoTrackingBottomSheetFragment.newInstance(
                        activityStatus = progress,
                        productGroup = productGroup,
                        isTrackingDisabled = cargoData
                    )
                    // The cargo sheet opens only if the view model finds a product group for this
                    // progress item. Otherwise the tap is ignored.
                    showDialogFragment(
                        cargoBottomSheetFragment,
                        "tag_cargo_status"
                    )
                }
        },
        onProductClick = { orderProduct ->
            if (orderProduct is OrderProductNew) {
                // Resolved lazily through Koin at the time of the click. Rows that are not
                // OrderProductNew never reach this line.
                val featureProductDetailRouteContract: FeatureProductDetailRouteContract by inject()
                featureProductDetailRouteContract.launchFromFragment(
                    fragment = this,
                    sellerId = orderProduct.sellerId,
                    productId = orderProduct.product?.productId
                )
            }
        },
        onDialSellerClick = { phoneNumber ->
            navigateToDial(
                phoneNumber = phoneNumber
            )
        },
        onOrderItemWillDisplayed = { orderProduct ->
            viewModel.checkOrderProductHasUpsellEligibility(
                orderProduct = orderProduct,
                context = requireContext()
            )
        },
        onOrderItemReplacementButtonClick = { orderProduct ->
            viewModel.onOrderProductReplacementButtonClicked(
                orderProduct = orderProduct
            )
        },
        onOrderItemCancellationButtonClick = { orderProduct ->
            viewModel.onOrderProductCancellationButtonClicked(
                orderProduct = orderProduct
            )
        },
        onOrderItemReturnButtonClick = { orderProduct ->
            viewModel.onOrderProductReturnButtonClicked(
                orderProduct = orderProduct
            )
        },
        onFetchOrderItemCampaigns = { orderProduct ->
            viewModel.fetchOrderItemCampaigns(
                orderProduct = orderProduct,
                context = requireContext()
            )
        },
        onApplyUpsellClick = { orderProductSubItem ->
            viewModel.onApplyUpsellProductCardButtonClicked(
                orderProductSubItem = orderProductSubItem
            )
        },
        onOrderItemRemoveCampaignButtonClick = { orderProduct ->
            viewModel.onOrderItemRemoveCampaignButtonClicked(
                orderProduct = orderProduct
            )
        },
        onBuyAgainClick = {
            viewModel.onOrderBuyAgainClicked(
                orderProduct = it
            )
        }
    )
}
