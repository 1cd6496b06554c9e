package tr.com.seldefen.pazarama.orders.ui.detail

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.ParentOrderInfo
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandSuccessFragment
import tr.com.seldefen.pazarama.orders.ui.insurance.InsuranceTransactionsFragment
import tr.com.seldefen.pazarama.orders.ui.refund.MakeRefundFirstFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource

class OrderDetailFragment : PzBaseFragment() {
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
    /**
     * Set together with newOrderProduct. Both are cleared once the add-to-cart GTM event has been
     * sent.
     */
    private var isBasketRequestSent: Boolean = false
    private var newOrderProduct: OrderProductNew? = null
    private var screenType: OrderDetailScreenType ?= null

    private fun observeOrderDetailEvent() {
        viewModel.orderDetailEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.nestedScrollView.isVisible = true
                    navigateToRelatedFragment(it.data)
                    // navigateToRelatedFragment runs before screenType is cleared, so it still
                    // sees the current value. Any later detail response sees null.
                    screenType = null
                    bindData(it)
                    TelnenixAnalyticsManager.getInstance().complexEvent(activity, "orderDetail")
                }
                else -> {}
            }
        }
    }

    private fun observeOrderCancelEvent() {
        viewModel.orderCancelEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The result is set before going back, so the caller can read the
                    // "cancel_order" flag.
                    setFragmentResult(
                        "cancel_order",
                        bundleOf(
                            "cancel_order" to true
                        )
                    )
                    // Runs before the back press, while this fragment is still attached.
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

    private fun observeOrderRefundCancelEvent() {
        viewModel.orderRefundCancelEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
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
                    // Cleared only after navigating, so the refund screen is opened for this
                    // response alone.
                    screenType = null
                }
                else -> {}
            }
        }
    }

    private fun observeOrderDetailInsuranceItems() {
        viewModel.getOrderDetailInsuranceItems.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The same view model instances are passed on, so the insurance screen works
                    // on this screen's state.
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

    private fun observeOtherSellersEvent() {
        viewModel.otherSellersEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val otherSellersResponse = it.data.data
                    // An empty list has two outcomes. A page-not-found with a redirect URL sends
                    // the promotion event and shows the alert. Otherwise an error shows the server
                    // description, falling back to the localized text and then to the string
                    // resource.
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
                        // The buy-again sheet opens only when the response object itself is
                        // non-null.
                        otherSellersResponse?.let {
                            openBuyAgainBottomSheet(otherSellersResponse)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeNavigateLoginEvent() {
        viewModel.navigateLoginEvent.observeEvent(viewLifecycleOwner) { navigateLogin ->
            if (navigateLogin) {
                // Logout finishes before login opens. A successful login reloads the orders, and a
                // cancel leaves for the orders list.
                PzLoginManager.logout {
                    authNavigation.openLogin(
                        screenType = LoginScreenType.OrderDetail,
                        success = {
                            viewModel.getOrders()
                        },
                        cancel = {
                            navigateToOrders()
                        }
                    )
                }
            }
        }
    }

    private fun observeInvoiceButton() {
        viewModel.invoiceLinkEvent.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // Only entries flagged available and carrying a non-blank URL are kept; a null
                    // flag counts as false.
                    val invoiceLinkList = result.data
                        .filter {
                            it.invoiceAvailable.orFalse() && it.invoiceUrl.isNotNullOrBlank()
                        }
                    if (invoiceLinkList.isNotEmpty()) {
                        openInvoiceLinkBottomSheet(invoiceLinkList)
                    } else {
                        // Fallback to the single link on the view model, using the first entry's
                        // title and description, or empty strings when the list is empty. When
                        // invoiceLink is null, nothing is shown.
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

    private fun observeInvoiceDemandEvent() {
        viewModel.invoiceDemandEvent.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    // The demand-success screen gets an empty message and date and a blank order
                    // item, because this request is not tied to a product.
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

    private fun observeGtmProductSellerIdEvent() {
        gtmCategoryHierarchyViewModel.getProductSellerCategoryHierarchyEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The category-hierarchy event is shared, so the add-to-cart GTM event is sent
                    // only when this screen has flagged a basket request. Both fields are then
                    // cleared so that a later hierarchy response cannot send it again.
                    if (!isBasketRequestSent) return@observeEvent

                    newOrderProduct?.let { sendAddToCardGTMEvent(it) }
                    newOrderProduct = null
                    isBasketRequestSent = false
                }

                else -> Unit
            }
        }
    }

    private fun observeInsuranceItemInfo() {
        viewModel.getInsuranceItemInfo.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The sheet is dismissed before the notification. The safe call covers the
                    // case where the sheet was never opened.
                    insuranceBottomSheet?.dismiss()
                    showNotification(
                        NotificationType.SUCCESS,
                        getLocaleText(
                            getAppTextKeys().COMMON_TEXT_ADD_BASKET_PROCUCT,
                            str(ResourcesR.string.pz_add_basket_product)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun observeInsuranceInfo() {
        viewModel.getInsuranceInfo.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The sheet is built only when a product was clicked. Its reference is kept so
                    // that the item-info success can dismiss it.
                    viewModel.insuranceProductClicked?.let { insuranceOption ->
                        insuranceBottomSheet = InsuranceBottomSheetFragment.newInstance(
                            showBottomDivider = true,
                            insuranceResponse = result.data,
                            parentOrderInfo = ParentOrderInfo(
                                orderId = insuranceOption.orderId,
                                orderItemId = insuranceOption.orderItemId,
                                quantity = insuranceOption.quantity,
                                parentProductName = insuranceOption.product?.name,
                                productId = insuranceOption.product?.productId,
                                productPrice = insuranceOption.totalSalePrice?.valueInt,
                                sellerId = insuranceOption.sellerId
                            ),
                            selectedInsuranceProduct = { selectedInsuranceGroups ->
                                viewModel.getInsuranceItemInfo(
                                    InsuranceProductRequest(selectedInsuranceGroups)
                                )
                            }
                        )
                        // A selection made in the sheet calls getInsuranceItemInfo, whose success
                        // is handled in observeInsuranceItemInfo.
                        insuranceBottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
                    }
                }
                is Resource.Error -> {
                    // Unlike the other observers, an error here is shown to the user.
                    showNoInsuranceAvailableWarning()
                }
                else -> {}
            }
        }
    }
}
