package tr.com.seldefen.pazarama.orders.ui.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.response.BuyBackDetail
import tr.com.seldefen.pazarama.network.response.DeliveryTracking
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.network.response.RefundDetail
import tr.com.seldefen.pazarama.network.response.SellerStoreDetail
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductIdSellerIdItemIdRequest
import tr.com.seldefen.pazarama.orders.data.BuyBackViewEvent
import tr.com.seldefen.pazarama.orders.ui.cargoDetail.EndStatusDeliveryDetailBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.deliverypointbottomsheet.DeliveryPointInformationBottomSheetFragment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class OrderDetailFragment : PzBaseFragment() {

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
                makeDemand(orderDetailResponse.uiProductList, orderDetailResponse)
            }

            orderReturnBtn.setOnSingleClickListener {
                // Refund info is requested only when an order id is available.
                getOrderId()?.let { orderId ->
                    viewModel.getOrderRefundInfo(orderId)
                }
            }
            orderCancelAllBtn.setOnSingleClickListener {
                // The order number is stored before the cancel request starts. Unlike the return
                // button, this call goes ahead even when the order id is null.
                viewModel.setOrderNumberForCancel(orderDetailResponse.orderBasicInfoDto?.orderNumber)
                viewModel.getOrderCancel(getOrderId())
            }
        }
    }

    private fun sendInsuranceGTMEvent() {
        // Only the first product in the list is checked. The event is sent only when that
        // product's insurance list is non-null and non-empty.
        val anyProduct = viewModel.uiList.find { it is OrderProductNew }
        if (anyProduct is OrderProductNew && anyProduct.insurances?.isNotEmpty() == true) {
            // A missing product id becomes an empty string, so the lookup key can still be built.
            val itemId = anyProduct.product?.productId.orEmpty()
            // This key is used for every category lookup below. If the map has no entry for it,
            // every category field is left null.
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

    private fun sendViewEvent(event: BuyBackViewEvent?) {
        // A null event sends nothing.
        event?.let {
            viewModel.sendViewBuyBackButtonGtmEvent(event)
        }
    }

    private fun sendAddToCardGTMEvent(orderProduct: OrderProductNew) {
        // The offer origin and name are overridden so this add-to-cart event is attributed to the
        // alternatives section instead of whatever the base model carries.
        val gtmTempModel = createAddToCardGtmModel(orderProduct).copy(offerOrigin = "myorder_alternatives", offerName = "Alternatif Ürünler")
        // Enrichment needs the Room database. Until it is ready, the plain model is sent. Once it
        // is ready and enrichment returns null, no event is sent at all.
        if (RoomManager.isPzAppDatabaseReady()) {
            gtmCategoryHierarchyViewModel.gtmEnrcheModel(gtmTempModel)?.let {
                gtmCategoryHierarchyViewModel.sendEnrichedEvent(SendGtmEventEnum.ADD_CARD_EVENT, it)
            }
        } else {
            gtmCategoryHierarchyViewModel.sendEvent(SendGtmEventEnum.ADD_CARD_EVENT, gtmTempModel)
        }
    }

    private fun setFirebaseString() {
        binding.pzPaymentTotalLabel.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.TOTAL_PAYMENT, null, R.string::class.java, "pz_total", null
        )
    }

    /**
     * Items that are not an OrderSeller are ignored without any feedback.
     */
    private fun onSellerClicked(seller: Any) {
        (seller as? OrderSeller)?.let { orderSeller ->
            val sellerNavigation by inject<FeatureSellerNavigation>()
            sellerNavigation.start(
                this,
                sellerId = orderSeller.seller?.sellerId,
                sequenceNumber = orderSeller.seller?.sellerName,
                "",
                false
            )
        }
    }

    private fun onRateSellerClicked(seller: Any) {
        (seller as? OrderSeller)?.let { sellerToBeRated ->
            val sellerRateNavigation by inject<FeatureRateAndReviewNavigation>()
            // The order number is read from the displayed text, so it matches whatever the order
            // header is currently showing.
            sellerRateNavigation.launchRateSeller(
                fragment = this,
                orderNumber = binding.orderNoValue.text.toString(),
                sellerId = sellerToBeRated.seller?.sellerId,
                sequenceNumber = sellerToBeRated.seller?.sellerName,
                sellerRating = sellerToBeRated.rating
            )
        }
    }

    private fun onRateProductClicked(product: OrderProductNew) {
        val productRateNavigation by inject<FeatureRateAndReviewNavigation>()
        // Each field repeats the seller lookup. A missing seller or field becomes an empty string
        // instead of null.
        productRateNavigation.launchProductRate(
            fragment = this,
            orderNumber = binding.orderNoValue.text.toString(),
            sellerId = product.getSellerOfProduct(viewModel.getSellers())?.seller?.sellerId.orEmpty(),
            sequenceNumber = product.getSellerOfProduct(viewModel.getSellers())?.seller?.sellerName.orEmpty(),
            product = product,
            commentPublishingRuleUrl = product.getSellerOfProduct(viewModel.getSellers())?.commentPublishingRuleUrl.orEmpty()
        )
    }

    private fun onInsuranceInfoClicked(item: OrderProductNew) {
        // The clicked product is recorded before the insurance info request starts.
        viewModel.setInsuranceProductClicked(item)
        viewModel.getInsuranceInfo(item.orderId.orEmpty(), item.orderItemId.orEmpty())
    }

    private fun onBuyBackClicked(it: BuyBackDetail) {
        openUrl(it.url)
        val event = BuyBackViewEvent(
            creativeName = it.text.orEmpty(), creativeSlot = it.creativeSlot.toString()
        )
        viewModel.sendClickBuyBackButtonGtmEvent(event)
    }

    private fun onInsuranceProductClicked(item: OrderProductNew) {
        // GTM hierarchy data is prepared for this product before the insurance items are
        // requested.
        gtmHierarchyByProductSellerList(item)
        viewModel.setInsuranceProductClicked(item)
        viewModel.getOrderDetailInsuranceItems(
            item.orderId.orEmpty(), item.orderItemId.orEmpty()
        )
    }

    private fun showDeliveryPointInformation(orderProgress: OrderProgress) {
        // No sheet is shown when the progress step has no delivery point detail.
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

    private fun showCancelOrderRefundSheet(refundDetail: RefundDetail) {
        showDialogFragment(
            CancelOrderRefundBottomSheetFragment.newInstance {
                viewModel.orderRefundCancel(
                    OrderRefundCancelRequestModel(
                        orderNumber = binding.orderNoValue.text.toString(),
                        shipmentCodes = refundDetail.shipmentCode
                    )
                )
            }, "tag_cancel_order_refund"
        )
    }
}
