/*
 * Shows the order-approval screen after a payment and fills it from a DirectPaymentData held in
 * the activity-scoped PaymentSummaryViewModel. onViewCreated sets the localized labels, the
 * toolbar, the observers, the click listeners and the back-to-home button, and for the market
 * channel it also refreshes the basket. The paymentResult event then drives initViews and
 * setLotterySettings. The paymentResultGetPOB event sets isFromPOB and sends the raw data through
 * convertUIModel into the same initViews path, whose last step, checkIsFromPOB, hides or rewrites
 * views for that case. Three flags, set by newInstance or that observer and kept in the saved
 * state, control the follow-products row, the back-to-home button and the bottom tabs.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentOrderApprovalBinding
import tr.com.seldefen.pazarama.checkout.ui.PaymentDiscountListAdapter
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.convertToStyledKeyValueModel
import tr.com.seldefen.pazarama.checkout.ui.tab.payment.PaymentNotificationListAdapter
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapter
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapterListener
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.flatten
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.inflate
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AgreementItemResponse
import tr.com.seldefen.pazarama.network.response.AmountModel
import tr.com.seldefen.pazarama.network.response.BasketItemModel
import tr.com.seldefen.pazarama.network.response.CardType
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.InsuranceInfoModel
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.adapter.PaymentInformationListAdapter
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.LazyThreadSafetyMode

/**
 * Passes its layout, the "successfulpurchase" screen name and AnalyticsVerticalType.Inherit to
 * PzBaseFragment. The binding below binds that same layout.
 */
class TabOrderApprovalFragment :
    PzBaseFragment(
        R.layout.pz_payment_fragment_order_approval,
        "successfulpurchase",
        AnalyticsVerticalType.Inherit
    ) {

    /**
     * Used by every view method here. Those methods run from onViewCreated onward, from observers
     * tied to viewLifecycleOwner, or from view click listeners, so the view exists whenever
     * binding is read.
     */
    private val binding by viewBinding(PzPaymentFragmentOrderApprovalBinding::bind)
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, in which case
     * onResume and onPause skip the tab toggling. NONE lazy mode is used because it is read only
     * from lifecycle callbacks.
     */
    private val hideBottomNavHandler:
        PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
            activity as? PzTabViewVisibilityHandler
        }
    /**
     * Activity-scoped, so this is the same instance the host activity and its other fragments get.
     * This fragment reads channelType, verticalType, checkoutDetailResponse and isPaymentFinished
     * from it and observes three of its streams.
     */
    private val paymentSharedViewModel by activityViewModel<PaymentSummaryViewModel>()
    /**
     * Rebuilt by the basketList observer from selected items only, and read by the
     * purchase-tracking call at the end of initViews. If basketList has not emitted by then,
     * tracking gets an empty list.
     */
    private val basketContentList = mutableListOf<BasketItemModel>()
    /**
     * The listener object overrides nothing, so every callback uses the interface defaults. The
     * adapter is attached and filled only on the plus-member branch of initViews.
     */
    private val styledTextKeyValueAdapter =
        StyledTextKeyValueAdapter(object : StyledTextKeyValueAdapterListener {})

    /**
     * Shares its name with DirectPaymentData.notificationList. Inside the apply block in initViews
     * the data's list wins, so that code has to qualify this adapter with
     * this@TabOrderApprovalFragment.
     */
    private val notificationList by lazy(LazyThreadSafetyMode.NONE) {
        PaymentNotificationListAdapter()
    }

    /**
     * Attached to installmentInformationList in setInstallmentInformation, and only when
     * paymentDetailsData is present.
     */
    private val paymentInformationListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentInformationListAdapter()
    }

    /**
     * Attached to rvDiscountList in initViews, and only when the payment data has discounts.
     */
    private val paymentDiscountListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentDiscountListAdapter()
    }
    /**
     * These three are set only as plain fields, through newInstance or the POB observer, and are
     * not kept in the fragment arguments. They are kept in the saved instance state, so a
     * fragment re-created by the system gets them back.
     */
    private var layoutFollowProductsIsVisible: Boolean? = null
    private var isFromZipOrGarantiPay: Boolean? = null
    private var isFromPOB = false

    /**
     * Runs as the last step of initViews, so whatever it sets overrides the earlier steps. The
     * card logo and name come from cardLogo and cardName instead of bankLogo and bankName, the
     * subtitle is replaced, and the address cards and follow-products row are hidden. It does
     * nothing unless the paymentResultGetPOB observer set isFromPOB and the data is non-null.
     */
    private fun checkIsFromPOB(paymentData: DirectPaymentData?) {
        with(binding) {
            if (isFromPOB && paymentData != null) {
                includedLayoutDeliveryAddress.deliveryAddress.isVisible = false
                includedLayoutInvoiceAddress.deliveryAddress.isVisible = false
                // Hides the row even when layoutFollowProductsIsVisible is true; clickListeners
                // set the row's visibility from that flag earlier.
                layoutFollowProducts.isVisible = false
                // The return value is not used. The same call comes before every
                // getStringFromLocale lookup in this fragment.
                PzDataManager.getPazaramaAppTextKeys()
                tvSubTitle.text = getStringFromLocale(
                    "YOUR_PAYMENT_WAS_SUCCESSFULLY",
                    localTextFieldName = "pz_your_payment_successful"
                )

                cardLogo.loadUrl(paymentData.cardLogo, ImageScaleType.CENTER_INSIDE)

                cardNameLabel.text = paymentData.cardName

                // For cash payments the cash label replaces the logo, the card name and the masked
                // number. Other payment types keep the card views as set above and in initViews.
                if (paymentData.paymentType == CardType.CASH) {
                    cash.isVisible = true
                    cardLogo.isVisible = false
                    cardNameLabel.isVisible = false
                    tvCardNumberLabel.isVisible = false
                }
            }
        }
    }

    /**
     * The follow-products row is visible only when its flag is true, so null hides it. A guest's
     * tap does nothing. Otherwise channelType picks the target: the market channel opens a
     * deeplink, the lottery channel opens SupperDraw with a reset, and every other channel opens
     * Orders.
     */
    private fun clickListeners() {
        binding.layoutFollowProducts.run {
            isVisible = layoutFollowProductsIsVisible == true
            setOnClickListener {
                if (PzLoginManager.isPazaramaGuest()) {
                    return@setOnClickListener
                } else {
                    // Read at click time rather than setup time, so the target follows the view
                    // model's current channel.
                    val channelType = paymentSharedViewModel.channelType
                    if (channelType == CheckoutChannel.MARKET.type) {
                        (context as PzBaseActivity).navigateDeeplink(
                            Uri.parse("pazarama.app://market/siparislerim")
                        )
                    } else if (channelType == CheckoutChannel.LOTTERY.type) {
                        // The Koin delegate is local to the click, so the navigation contract is
                        // resolved only when the next line uses it.
                        val navigation by inject<FeaturePazaramaNavigation>()
                        navigation.launchTargetScreenWithReset(
                            requireActivity(),
                            PazaramaTabTargetScreen.SupperDraw
                        )
                    } else {
                        val navigation by inject<FeaturePazaramaNavigation>()
                        navigation.launchWithTargetScreen(
                            requireActivity(),
                            PazaramaTabTargetScreen.Orders
                        )
                    }
                }
            }
        }

        // Sends a select_promotion event before navigating. Its promotion fields match the
        // view_promotion event sent in initViews when the badge is shown, so impression and click
        // carry the same identifiers.
        binding.plusDiscountBadge.root.setOnSingleClickListener {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                SendGtmEventEnum.VIEW_ITEM_LIST_EVENT,
                GTMModel(
                    event = "select_promotion",
                    orderVertical = paymentSharedViewModel.verticalType.value,
                    promotionId = "plus_savings_success",
                    promotionName = "Plus Kazanç Bildirimi",
                    orderOwner = "blue_plus_banner",
                    orderOwnerId = "1"
                )
            )
            val navigation by inject<FeaturePlusNavigation>()
            navigation.launchEarningFromPayment(
                requireActivity(),
                PazaramaTabTargetScreen.PlusEarning
            )
        }
    }

    /**
     * Wraps the bare payment data in a DoPaymentResponse with false and null for its first two
     * arguments, then reuses the full initViews path. Unlike the paymentResult observer, this path
     * does not call setLotterySettings and does not reset agreementViewEvent.
     */
    private fun convertUIModel(paymentResult: DirectPaymentData?) {
        val response = DoPaymentResponse(false, null, paymentResult)
        initViews(PaymentResultArgs(response))
    }

    /**
     * Clears the container first, so a second initViews call (both payment observers lead here)
     * rebuilds the rows instead of adding duplicates. A null list leaves the container empty;
     * initViews also hides it in that case.
     */
    private fun initAgreements(agreements: List<AgreementItemResponse>?) {
        binding.run {
            agreementsLayout.removeAllViews()
            agreements?.forEach { response ->
                agreementsLayout.inflate(R.layout.pz_payment_agreement_layout).apply {
                    val agreementName: TextView = this.findViewById(R.id.tvAgreementName)
                    agreementName.text = response.agreementTypeName
                    // Each row keeps its own response, so a tap loads the text for that
                    // agreement's id.
                    setOnSingleClickListener {
                        sendAgreementDetailReq(response)
                    }
                    binding.agreementsLayout.addView(this)
                }
            }
        }
    }

    /**
     * A null deliveryAddressType is treated as 1. Only the value 2 takes the cargo-point branch.
     * For example, type 2 shows the point icon and name and reads address, name and phone from
     * cargoDeliveryPointAddress, while type 1 or 3 hides the icon and reads them from
     * deliveryAddress.
     */
    private fun initDeliveryAddress(paymentData: DirectPaymentData?) {
        with(binding.includedLayoutDeliveryAddress) {
            tvAddressType.text = paymentData?.deliveryAddressTypeText.orEmpty()

            val deliveryAddressType = paymentData?.deliveryAddressType ?: 1
            val isCargoPoint = deliveryAddressType == 2

            ivDeliveryPoint.isVisible = isCargoPoint
            tvDeliveryPointName.isVisible = isCargoPoint

            // The icon and point name are set even when they are hidden, so they are already
            // filled if visibility changes.
            ivDeliveryPoint.loadUrl(paymentData?.deliveryIcon)
            tvDeliveryPointName.text = paymentData?.cargoDeliveryPointAddress?.deliveryName.orEmpty()

            tvAddress.text = if (isCargoPoint) {
                paymentData?.cargoDeliveryPointAddress?.address.orEmpty()
            } else {
                paymentData?.deliveryAddress?.displayAddressText.orEmpty()
            }

            tvName.text = if (isCargoPoint) {
                paymentData?.cargoDeliveryPointAddress?.nameSurname.orEmpty()
            } else {
                paymentData?.deliveryAddress?.nameSurname.orEmpty()
            }

            tvPhoneNumber.text = if (isCargoPoint) {
                paymentData?.cargoDeliveryPointAddress?.phoneNumber.orEmpty()
            } else {
                paymentData?.deliveryAddress?.phoneNumber.orEmpty()
            }
        }
    }

    /**
     * Appends rather than replaces, so titles and amounts build up in two parallel TextViews whose
     * lines stay paired. setTextColor colours the whole amount view, so each coloured item
     * replaces the colour set by earlier ones.
     */
    private fun initInsuranceInfo(list: List<InsuranceInfoModel>) {
        with(binding) {
            list.forEach { insuranceInfoModel ->
                tvInsuranceInfoText.append(insuranceInfoModel.title)
                tvInsuranceInfoAmount.append(insuranceInfoModel.amountStr.toString())
                insuranceInfoModel.color?.let {
                    val color = Color.parseColor(it)
                    tvInsuranceInfoAmount.setTextColor(color)
                }
                // Puts a blank-line separator after every item but the last, so three items get
                // two separators.
                if (list.indexOf(insuranceInfoModel) != list.size - 1) {
                    tvInsuranceInfoText.append("\n\n")
                    tvInsuranceInfoAmount.append("\n\n")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(paymentResult: PaymentResultArgs) {
        binding.run {
            // Each address card is visible only when its displayAddressText is non-null. An empty
            // string still counts as present.
            includedLayoutDeliveryAddress.deliveryAddress.isVisible =
                paymentResult.paymentResp?.directPaymentData?.deliveryAddress?.displayAddressText.isNotNull()
            includedLayoutInvoiceAddress.deliveryAddress.isVisible =
                paymentResult.paymentResp?.directPaymentData?.billingAddress?.displayAddressText.isNotNull()
            agreementsLayout.isVisible =
                ((paymentResult.paymentResp?.directPaymentData?.agreements) != null)
            // Non-null only when gasStationInfo exists, and that same branch shows the
            // pay-in-vehicle card. The PAY_IN_VEHICLE subtitle below needs this plate.
            val formattedPlate =
                paymentResult.paymentResp?.directPaymentData?.gasStationInfo?.let { gasStationInfo ->
                    payInVehicle.isVisible = true
                    payInVehicle.payInVehicleModel = gasStationInfo
                    gasStationInfo.formattedPlate
                }
            when (paymentSharedViewModel.channelType) {
                CheckoutChannel.LOTTERY.type -> {
                    PzDataManager.getPazaramaAppTextKeys()
                    tvSubTitle.text = getStringFromLocale(
                        "VIEW_TICKETS",
                        localTextFieldName = "pz_payment_lottery_approval_title"
                    )
                }
                // The plate is inserted into the localized template and then bolded in place, so
                // the plate text must appear unchanged in the result. With no plate the subtitle
                // is gone.
                CheckoutChannel.PAY_IN_VEHICLE.type -> {
                    tvSubTitle.showTextOrGone(
                        formattedPlate?.text?.let { plate ->
                            PzDataManager.getPazaramaAppTextKeys()
                            val subTitle = getStringFromLocale(
                                "PAYMENT_TEXT_PIV_COMPLETED",
                                null,
                                ResourcesR.string::class.java,
                                "pz_payment_piv_approval_title",
                                plate
                            )
                            return@let SpannableString.valueOf(subTitle).apply {
                                bold(requireContext(), plate)
                            }
                        }
                    )
                }
                else -> {
                    // also returns the order number itself, so the run branch below runs only when
                    // orderNumber is null. An order number of 123 is shown as "#123".
                    paymentResult.paymentResp?.directPaymentData?.orderNumber?.also {
                        tvOrderNumber.showTextOrGone("#$it")
                        PzDataManager.getPazaramaAppTextKeys()
                        tvSubTitle.text = getStringFromLocale(
                            "YOUR_ORDER_NUMBER_HAS_BEEN_SUCCESSFULLY_RECEIVED",
                            localTextFieldName = "pz_your_order_number_success"
                        )
                    } ?: run {
                        // With no order number, the styled resultMessage becomes the subtitle. If
                        // that is missing too, the subtitle is hidden.
                        tvSubTitle.showTextOrGone(
                            paymentResult.paymentResp?.directPaymentData?.resultMessage?.text?.let {
                                SpannableString.valueOf(it).apply {
                                    setStyle(
                                        requireContext(),
                                        paymentResult.paymentResp?.directPaymentData?.resultMessage?.styles
                                    )
                                }
                            }
                        )
                    }
                }
            }

            // A null amount hides the whole shipping row. A blank key keeps the localized shipping
            // label that setFirebaseString set earlier, and only the value is replaced.
            with(paymentResult.paymentResp?.directPaymentData?.customerDeliveryAmount) {
                if (this != null) {
                    if (this.key.isNotNullOrBlank()) {
                        tvShippingLabel.text = key
                    }
                    tvShipmentValue.text = value.orEmpty()
                } else {
                    layoutShipment.isVisible = false
                }
            }

            tvOrderDetailsSent.showTextOrGone(
                paymentResult.paymentResp?.directPaymentData?.orderResultDetailMessage?.text?.let {
                    SpannableString.valueOf(it).apply {
                        setStyle(
                            requireContext(),
                            paymentResult.paymentResp?.directPaymentData?.orderResultDetailMessage?.styles
                        )
                    }
                }
            )

            initDeliveryAddress(paymentResult.paymentResp?.directPaymentData)

            with(includedLayoutInvoiceAddress) {
                PzDataManager.getPazaramaAppTextKeys()
                tvAddressType.text = getStringFromLocale(
                    "BILLING_ADDRESS",
                    R.string::class.java,
                    null,
                    "pz_bill_address",
                    null
                )
                tvAddress.text =
                    paymentResult.paymentResp?.directPaymentData?.billingAddress?.displayAddressText.orEmpty()
                tvName.text =
                    paymentResult.paymentResp?.directPaymentData?.billingAddress?.nameSurname.orEmpty()
                tvPhoneNumber.text =
                    paymentResult.paymentResp?.directPaymentData?.billingAddress?.phoneNumber.orEmpty()
            }

            // Inside this block, unqualified names such as notificationList and discounts refer to
            // DirectPaymentData members first.
            paymentResult.paymentResp?.directPaymentData?.apply {
                tvSubtotalValue.text = productsTotalListPrice?.valueString.orEmpty()
                couponCampaignDiscountTotal?.let {
                    layoutCouponDiscount.show(0L)
                    tvCouponCampaignText.text =
                        (couponCampaignText)
                            ?: run {
                                PzDataManager.getPazaramaAppTextKeys()
                                getStringFromLocale(
                                    "COUPON_DISCOUNT",
                                    localTextFieldName = "pz_coupon_total"
                                )
                            }
                    // Adds a minus sign in front, so a valueString of "10,00" is shown as
                    // "-10,00". The same applies to the merchant discount below.
                    tvCouponDiscountValue.text = "-${it.valueString}"
                } ?: layoutCouponDiscount.hide(0L)

                totalSellerSaleDiscount?.let {
                    layoutMerchantDiscount.show(0L)
                    tvMerchantDiscount.text = "-${it.valueString}"
                } ?: layoutMerchantDiscount.hide(0L)

                tvTotalAmount.text = totalAmount?.valueString.orEmpty()

                usedPointInfo?.let {
                    layoutUsedPointDetailsApproval.show(0L)
                    tvUsedPointDetailsApproval.showTextOrGone(
                        it.text?.let { test ->
                            SpannableString.valueOf(test).apply {
                                setStyle(requireContext(), it.styles)
                            }
                        }
                    )
                } ?: layoutUsedPointDetailsApproval.hide(0L)

                // Here notificationList is the payment data's list. Null or empty hides the
                // RecyclerView, and the adapter is attached only when the list is non-null.
                paymentResultNotificationList.isVisible = notificationList.isNullOrEmpty().not()

                notificationList?.let {
                    paymentResultNotificationList.adapter = this@TabOrderApprovalFragment.notificationList
                    this@TabOrderApprovalFragment.notificationList.submitList(it)
                }

                // A null list leaves llInsuranceInfo as it was. An empty list hides it and appends
                // nothing.
                insuranceInfo?.let {
                    llInsuranceInfo.isVisible = !it.isEmpty()
                    initInsuranceInfo(it)
                }

                // A null discounts value leaves rvDiscountList untouched. An empty list attaches
                // the adapter but hides the view.
                discounts?.let {
                    rvDiscountList.isVisible = it.isNotEmpty()
                    rvDiscountList.adapter = paymentDiscountListAdapter
                    rvDiscountList.addItemDecoration(VerticalSpaceItemDecoration(10.getDp()))
                    paymentDiscountListAdapter.setItems(it)
                }

                paymentDetailsData?.let {
                    setInstallmentInformation(it)
                }

                // Rows are rebuilt only for a non-empty list. A null or empty list leaves the
                // container as it is. Within a row, a null info or null text makes that row's
                // message gone.
                orderInformationList?.let {
                    if (it.isNotEmpty()) {
                        llOrderInformationList.show(0L)
                        llOrderInformationList.removeAllViews()
                        it.forEach { info ->
                            val view = llOrderInformationList.inflate(R.layout.pz_payment_order_information_item)
                            val textView = view.findViewById<TextView>(R.id.tvInfoMessage)
                            textView.showTextOrGone(
                                info?.text?.let { test ->
                                    SpannableString.valueOf(test).apply {
                                        setStyle(requireContext(), info.styles)
                                    }
                                }
                            )
                            llOrderInformationList.addView(view)
                        }
                    }
                }

                // A null checkoutDetailResponse counts as not a member, so all of the plus badges
                // and plus discounts are skipped.
                val isPlusMember = paymentSharedViewModel.checkoutDetailResponse?.isPlusMember == true
                if (isPlusMember) {
                    plusDiscountBadgeText?.let {
                        binding.plusDiscountBadge.bannerText.text =
                            SpannableString.valueOf(it.text + " ${getString(ResourcesR.string.pz_confetti_emoji)}")
                                .apply { setStyle(binding.root.context, it.styles) }
                        binding.plusDiscountBadge.ivArrow.isVisible = true
                        binding.plusDiscountBadge.root.show()
                        // The view_promotion event is sent only when the badge text exists and the
                        // badge is shown.
                        gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                            SendGtmEventEnum.VIEW_ITEM_EVENT,
                            GTMModel(
                                event = "view_promotion",
                                orderVertical = paymentSharedViewModel.verticalType.value,
                                promotionId = "plus_savings_success",
                                promotionName = "Plus Kazanç Bildirimi",
                                orderOwner = "blue_plus_banner",
                                orderOwnerId = "1"
                            )
                        )
                    }
                    plusBadgeText?.let {
                        binding.plusBadge.run {
                            tvBannerText.text = it.text?.let { text ->
                                SpannableString.valueOf(text).apply {
                                    setStyle(binding.root.context, it.styles)
                                }
                            }
                            root.show()
                        }
                    }


                    // Cargo plus discounts come first as a single group, followed by each plus
                    // discount group, giving a list of groups.
                    val discounts = mutableListOf<List<StyledTextKeyValueModel>>()
                    plusCargoDiscounts?.let {
                        discounts.addAll(listOf(it).convertToStyledKeyValueModel())
                    }
                    plusDiscounts?.let {
                        discounts.addAll(it.convertToStyledKeyValueModel())
                    }

                    // The groups are merged by the flatten extension, which receives an item built
                    // as StyledTextKeyValueModel(null, null, true); one more such item is appended
                    // after the result.
                    val plusDiscountListWithHeaderAndFooter = discounts.flatten(
                        StyledTextKeyValueModel(null, null, true)
                    ) + StyledTextKeyValueModel(null, null, true)

                    binding.rvPlusDiscounts.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvPlusDiscounts.adapter = styledTextKeyValueAdapter
                    styledTextKeyValueAdapter.setList(plusDiscountListWithHeaderAndFooter)
                }
                // Runs each time initViews handles data. A missing orderNumber is sent as an empty
                // string and a missing total as 0.0, together with the basket items collected by
                // the basketList observer.
                AdjustManager.getInstance()
                    .trackPurchase(orderNumber.orEmpty(), basketContentList, totalAmount?.value ?: 0.0)
            }

            tvCardNumberLabel.showTextOrGone(paymentResult.paymentResp?.directPaymentData?.maskedCardNumber)

            cardNameLabel.showTextOrGone(paymentResult.paymentResp?.directPaymentData?.bankName)
            // Passes the token from paymentInformation, which is not in the DirectPaymentData
            // shown here.
            paymentSharedViewModel.setCardAsDefault(paymentResult.paymentInformation?.cardToken)

            cardLogo.loadUrl(
                paymentResult.paymentResp?.directPaymentData?.bankLogo,
                ImageScaleType.CENTER_INSIDE
            )

            initAgreements(paymentResult.paymentResp?.directPaymentData?.agreements)
            // onResume sends the same "orderApproved" event, so each payment render and each
            // resume sends it.
            TelnenixAnalyticsManager.getInstance().sendEvent(activity, "orderApproved")
            checkIsFromPOB(paymentResult.paymentResp?.directPaymentData)
        }
    }

    /**
     * Runs only for the market channel, and resolves the basket publisher through a local Koin
     * delegate.
     */
    private fun marketTypeRefresh() {
        val isMarket = paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type
        if (isMarket) {
            val basketItemCountPublisher by inject<BasketItemCountPublisherContract>()
            basketItemCountPublisher.refreshMarketBasket()
        }
    }

    /**
     * Each call observes a new request for this agreement's id. An error shows an alert with an
     * empty title. Success opens a web-view bottom sheet titled with the agreement name that shows
     * the returned text. Other Resource states are ignored.
     */
    private fun sendAgreementDetailReq(item: AgreementItemResponse) {
        paymentSharedViewModel.agreementItems(item.agreementId.orEmpty()).observeEvent(
            viewLifecycleOwner,
            {
                when (it) {
                    is Resource.Error -> showAlert("", it.message)
                    is Resource.Success -> {
                        val sharedPlatformFeature by inject<FeatureSharedPlatformContract>()
                        sharedPlatformFeature.showWebViewBottomSheetFragment(
                            this,
                            item.agreementTypeName.orEmpty(),
                            "",
                            it.data?.text.orEmpty(),
                            true,
                            false
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        // Cleared after super, so it overrides any navigation icon the base set, and the screen
        // has no back arrow.
        toolbar.navigationIcon = null
    }

    /**
     * Sets the static labels. It runs in onViewCreated before setObservers, so data-driven texts
     * set later replace these: the shipping key in initViews, the lottery button text, and the POB
     * subtitle.
     */
    private fun setFirebaseString() {
        binding.run {
            PzDataManager.getPazaramaAppTextKeys()
            tvTotalAmountTitle.text = getStringFromLocale(
                "TOTAL_PAYMENT",
                null,
                ResourcesR.string::class.java,
                "pz_total",
                null
            )
            PzDataManager.getPazaramaAppTextKeys()
            tvPaymentDetails.text = getStringFromLocale(
                "PAYMENT_INFORMATION",
                null,
                ResourcesR.string::class.java,
                "pz_payment_information",
                null
            )
            PzDataManager.getPazaramaAppTextKeys()
            tvStoreDiscount.text = getStringFromLocale(
                "STORE_DISCOUNT",
                null,
                ResourcesR.string::class.java,
                "pz_store_discount",
                null
            )
            PzDataManager.getPazaramaAppTextKeys()
            tvSubtotalLabel.text = getStringFromLocale(
                "SUBTOTAL",
                null,
                ResourcesR.string::class.java,
                "pz_subtotal",
                null
            )

            PzDataManager.getPazaramaAppTextKeys()
            tvShippingLabel.text = getStringFromLocale(
                "SHIPPING",
                null,
                ResourcesR.string::class.java,
                "pz_shipping",
                null
            )

            PzDataManager.getPazaramaAppTextKeys()
            tvTitle.text = getStringFromLocale(
                "THANK_YOU",
                null,
                localTextFieldName = "pz_thank_you"
            )

            PzDataManager.getPazaramaAppTextKeys()
            cash.text = getStringFromLocale(
                "CASH_PAYMENT",
                null,
                localTextFieldName = "pz_payment_cash"
            )

            // Guests get a tracking-info text and no arrow. clickListeners also ignores guest taps
            // on this row.
            if (PzLoginManager.isPazaramaGuest()) {
                arrowNextApprovalFragment.hide()
                PzDataManager.getPazaramaAppTextKeys()
                navigationButtonText.setText(
                    "PAYMENT_TEXT_GUEST_TRACK_INFO",
                    ResourcesR.string.pz_payment_guest_track_info.str()
                )
            } else {
                PzDataManager.getPazaramaAppTextKeys()
                navigationButtonText.setText(
                    "GO_TO_ORDERS",
                    ResourcesR.string.pz_go_to_orders.str()
                )
            }
            PzDataManager.getPazaramaAppTextKeys()
            btnBackToHomeForZipOrGarantiPay.text = getStringFromLocale(
                "BACK_TO_MAIN_PAGE",
                null,
                ResourcesR.string::class.java,
                "pz_back_to_home",
                null
            )
        }
    }

    /**
     * An empty list hides both the divider and the list. The adapter is still given the empty
     * items.
     */
    private fun setInstallmentInformation(
        userInstallmentInformation: List<AmountModel>
    ) {
        binding.run {
            installmentInformationList.adapter = paymentInformationListAdapter
            dividerInstallmentAmount.isVisible = !userInstallmentInformation.isEmpty()
            installmentInformationList.isVisible = !userInstallmentInformation.isEmpty()
            paymentInformationListAdapter.setItems(userInstallmentInformation)
        }
    }

    /**
     * Called after initViews by the paymentResult observer, so the button text and shipping
     * visibility set here win. For lottery orders it also clears the basket list held in
     * PzDataManager.
     */
    private fun setLotterySettings() {
        binding.run {
            val isLottery = paymentSharedViewModel
                .channelType == CheckoutChannel.LOTTERY.type
            if (isLottery) {
                PzDataManager.getPazaramaAppTextKeys()
                navigationButtonText.text = getStringFromLocale(
                    "SUPER_DRAW",
                    localTextFieldName = "pz_super_draw"
                )
                layoutShipment.isVisible = false
                PzDataManager.basketList?.clear()
            }
        }
    }

    /**
     * Each stream is bound to viewLifecycleOwner, so observers end with the view. The two event
     * streams each lead to initViews.
     */
    private fun setObservers() {
        binding.run {
            paymentSharedViewModel.paymentResult.observeEvent(viewLifecycleOwner, {
                initViews(it)
                setLotterySettings()
                // Reset to false after every rendered payment result.
                paymentSharedViewModel.agreementViewEvent.value = false
            })
            // Only items whose isSelected is true are kept; null counts as not selected. The list
            // is cleared first, so it always matches the latest emission.
            paymentSharedViewModel.basketList.observe(viewLifecycleOwner, { basketItemList ->
                basketContentList.clear()
                basketItemList.forEach { item ->
                    item.items?.forEach {
                        if (it.isSelected.orFalse()) {
                            basketContentList.add(
                                BasketItemModel(
                                    it.productSellerId,
                                    it.productId,
                                    it.quantity.safeGet()
                                )
                            )
                        }
                    }
                }
            })
            // Sets the flag before rendering, because checkIsFromPOB reads it at the end of
            // initViews.
            paymentSharedViewModel.paymentResultGetPOB.observeEvent(viewLifecycleOwner, {
                isFromPOB = true
                convertUIModel(it)
            })
        }
    }

    /**
     * The button starts hidden and is shown only when isFromZipOrGarantiPay is true, with null
     * counting as false. The market channel goes to its after-payment deeplink, and every other
     * channel goes home through navigationListener.
     */
    private fun zipConfiguration() {
        binding.run {
            btnBackToHomeForZipOrGarantiPay.isVisible = false
            if (isFromZipOrGarantiPay == true) {
                btnBackToHomeForZipOrGarantiPay.isVisible = true
                btnBackToHomeForZipOrGarantiPay.setOnSingleClickListener {
                    if (paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type) {
                        (context as PzBaseActivity).navigateDeeplink(
                            Uri.parse("pazarama.app://market/afterPayment")
                        )
                    } else {
                        navigationListener.navigateHome()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // containsKey tells an absent key apart from a saved false, so a flag that was null when
        // saved comes back as null, not false. isFromPOB has no such case and defaults to false.
        savedInstanceState?.let {
            if (it.containsKey(KEY_FOLLOW_PRODUCTS)) {
                layoutFollowProductsIsVisible = it.getBoolean(KEY_FOLLOW_PRODUCTS)
            }
            if (it.containsKey(KEY_ZIP_OR_GARANTI_PAY)) {
                isFromZipOrGarantiPay = it.getBoolean(KEY_ZIP_OR_GARANTI_PAY)
            }
            isFromPOB = it.getBoolean(KEY_FROM_POB, false)
        }
    }

    override fun onDestroy() {
        // A guest session is logged out once the view model reports that payment has finished.
        if (PzLoginManager.isPazaramaGuest() && paymentSharedViewModel.isPaymentFinished) {
            PzLoginManager.logout()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the hideTabView call made in onResume, so the bottom tabs come back when this
        // screen is left in the ZipOrGarantiPay flow.
        if (isFromZipOrGarantiPay == true) {
            hideBottomNavHandler?.showTabView()
        }
    }

    override fun onResume() {
        super.onResume()
        TelnenixAnalyticsManager.getInstance().sendEvent(activity, "orderApproved")
        if (isFromZipOrGarantiPay == true) {
            hideBottomNavHandler?.hideTabView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The nullable flags are written only when non-null. This matches the containsKey checks
        // in onCreate.
        layoutFollowProductsIsVisible?.let { outState.putBoolean(KEY_FOLLOW_PRODUCTS, it) }
        isFromZipOrGarantiPay?.let { outState.putBoolean(KEY_ZIP_OR_GARANTI_PAY, it) }
        outState.putBoolean(KEY_FROM_POB, isFromPOB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: labels are set before the observers can overwrite them, and the toolbar,
        // listeners and button setup need the binding that exists from this point on.
        super.onViewCreated(view, savedInstanceState)
        setFirebaseString()
        initToolbar(binding.appbar.toolbar)
        setObservers()
        clickListeners()
        zipConfiguration()
        marketTypeRefresh()
    }

    companion object {
        private const val KEY_FOLLOW_PRODUCTS = "layoutFollowProductsIsVisible"
        private const val KEY_ZIP_OR_GARANTI_PAY = "isFromZipOrGarantiPay"
        private const val KEY_FROM_POB = "isFromPOB"

        /**
         * The flags are put on plain fields, not in the arguments. isFromZipOrGarantiPay defaults
         * to false, and a null title is passed to setTitle as given.
         */
        fun newInstance(
            title: String?,
            layoutFollowProductsIsVisible: Boolean?,
            isFromZipOrGarantiPay: Boolean? = false
        ): TabOrderApprovalFragment {
            val paymentOrderApprovalFragment = TabOrderApprovalFragment()
            paymentOrderApprovalFragment.setTitle(title)
            paymentOrderApprovalFragment.layoutFollowProductsIsVisible =
                layoutFollowProductsIsVisible
            paymentOrderApprovalFragment.isFromZipOrGarantiPay = isFromZipOrGarantiPay
            return paymentOrderApprovalFragment
        }
    }
}
