/*
 * Drives the payment tab of checkout: it shows the payment types, wires each type's row (credit
 * card, HASO, gift point, pluxee) to the tab's view model, and keeps addresses, agreements,
 * banners and market delivery data on screen. State lives in two view models. The activity-scoped
 * PaymentSummaryViewModel holds what the whole checkout shares: the selected payment type, card
 * type, doPaymentItem, prices and the checkout detail. TabPaymentViewModel runs the card,
 * installment and point requests for this tab. Row bindings reach the fragment only through the
 * payment-list adapter callbacks, so the card, HASO, gift and pluxee listeners are attached only
 * after a row reports its binding. onViewCreated must copy the channel and checkout detail into
 * TabPaymentViewModel (initUI) before the observers and the market setup read them.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductItem
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentPaymentsBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemPluxeeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutGiftPointBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.checkout.ui.PaymentBannersAdapter
import tr.com.seldefen.pazarama.checkout.ui.PaymentConfirmationAdapter
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.address.ui.AddressEventHandler
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductsAdapter
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.payment.PaymentTypeSelectionAdapter
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNFragment
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import tr.com.seldefen.pazarama.address.ui.AddressEvent
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.inflate
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.ConfirmationText
import tr.com.seldefen.pazarama.network.response.GasStationInfoModel
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.model.CreditType
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.utils.Resource
import androidx.core.view.isVisible
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.checkout.components.addressselection.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.network.response.CargoDeliveryPoint
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.stopAutoScroll
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.response.PaymentTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.components.PaymentAddressSelectionView
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductsBottomSheet
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.checkout.components.haso.TabPaymentsHasoBottomSheetFragment
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.utils.KeyboardEventListener
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.VisaAgreement
import android.os.Bundle
import tr.com.seldefen.pazarama.checkout.components.market.DeliveryPreferencesState
import tr.com.seldefen.pazarama.checkout.ui.market.slotSelection.SelectSlotBottomSheetFragment
import tr.com.seldefen.pazarama.network.response.MessageType
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.startAutoScroll
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.response.InstallmentItemMessages
import tr.com.seldefen.pazarama.network.response.OutOfQuotaDetails

/**
 * Inflates the payments layout through the base fragment. Hidden or shown tab changes, and each
 * resume, can refresh the address list; every other update arrives through LiveData observers
 * registered in onViewCreated.
 */
class TabPaymentsFragment :
    PzBaseFragment(R.layout.pz_payment_fragment_payments) {

    companion object {
        private const val RECYCLER_SCROLL_INTERVAL: Long = 3000

        /**
         * The same string is used as a literal for the fragment-result request key in
         * openMarketAddressComposeFragment.
         */
        const val REQUEST_KEY: String = "address_saved_request"
        /**
         * The same string is used as a literal for the bundle key read from that fragment result.
         */
        const val RESULT_ADDRESS_KEY: String = "result_address"

        /**
         * The flag is written straight onto the instance field. When true, the address section is
         * hidden in initAddressUI, and onResume and onHiddenChanged skip the address list refresh.
         */
        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment =
            TabPaymentsFragment().apply {
                this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            }

        /**
         * Lives in the companion, so it takes the fragment as a parameter instead of capturing it.
         * A Success passes the campaign data, which may be null, to the point view. An Error
         * clears that info and turns runPointCampaigns off in both view models, so later
         * installment requests go out without the campaign flag. Loading is ignored.
         */
        private fun observeCampaignCheckResult(
            fragment: TabPaymentsFragment,
            response: Resource<PointDiscountCampaign?>
        ) {
            when (response) {
                is Resource.Success -> {
                    fragment.bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                        response.data
                    )
                }
                is Resource.Error -> {
                    fragment.bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                        null
                    )
                    fragment.setRunPointCampaigns(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction. Observers therefore use viewLifecycleOwner.
     */
    private val binding by viewBinding(PzPaymentFragmentPaymentsBinding::bind)

    // Dependency injection
    private val paymentSharedViewModel: PaymentSummaryViewModel by activityViewModel()

    /**
     * Resolved from Koin with inject rather than a ViewModel delegate, so its lifetime follows the
     * Koin definition, not this fragment.
     */
    private val viewModel: TabPaymentViewModel by inject()

    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler; onResume then
     * skips hiding the tab bar.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }

    private var isPaymentForPayInVehicle = false
    /**
     * Never reassigned here, so the payment list always shows radio buttons. It is read only once,
     * when the lazy adapter is first built.
     */
    private var isDefaultPaymentMethodDisplay: Boolean = true

    private val featureAddress: FeatureAddressNavigation by inject()

    private val addressEventHandler: AddressEventHandler by inject()

    /**
     * Callback order on a row click matters. The shared selectedPaymentType is written first
     * because setSelectedPaymentType and the card-list observers it triggers, for example
     * openPointToggle and refreshPaymentTypeAmounts, read the shared value, not the argument.
     */
    private val paymentListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentTypeSelectionAdapter(
            selectedPosition = RecyclerView.NO_POSITION,
            onRowClick = { _, paymentType ->
                paymentSharedViewModel.selectedPaymentType = paymentType.key
                viewModel.onChangedPaymentType(paymentType)
                setSelectedPaymentType(paymentType)
            },
            onCreditBankCardRowClick = { detail, otherCreditCard ->
                bindingCreditCard = detail
                bindingPayWithOther = otherCreditCard
                setListenersForBankOrCredit()
            },
            onHasoRowClick = { bindingHaso = it; setHasoListeners() },
            onGiftPointRowClick = { bindingGiftPoint = it; paymentSharedViewModel.fetchGiftPoint() },
            onPluxeeRowClick = { bindingPluxee = it; setPluxeeListeners() },
            isRadioButtonVisible = isDefaultPaymentMethodDisplay
        )
    }

    /**
     * The check callback writes isChecked straight onto the ConfirmationText object at that
     * position without resubmitting the list, so the user's choice lives in the list items
     * themselves.
     */
    private val confirmationListAdapter: PaymentConfirmationAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentConfirmationAdapter { position,checked->
        confirmationListAdapter.currentList[position].isChecked = checked
    }}

    /**
     * Null until the credit-card row calls back. It holds the shared card layout that most
     * credit-card UI work goes through.
     */
    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null

    private var bindingGiftPoint: PzPaymentLayoutGiftPointBinding? = null

    /**
     * Cleared in setSelectedPaymentType whenever a type other than HASO is chosen, which stops
     * HASO views from reacting to card and installment events.
     */
    private var bindingHaso: PzPaymentItemHasoBinding? = null

    /**
     * The label that switches between the saved-card list and the new-card form; its text and
     * visibility are set in payWithOtherCardListener.
     */
    private var bindingPayWithOther: MaterialTextView? = null

    /**
     * Holds the point or mile value from the latest card point response, 0.0 when the response has
     * none.
     */
    private var maxPoints: Double = 0.0

    private var bindingPluxee: PzPaymentItemPluxeeBinding? = null

    /**
     * Non-null while a campaign message sheet is open. showCampaignMessages uses it as a guard, so
     * only one such sheet is shown at a time.
     */
    private var campaignMessagesBottomSheet: InfoAndSuccessBottomSheetFragment? = null

    /**
     * The full list of products to deliver. Only the first three go to the inline list; the whole
     * list goes to the bottom sheet.
     */
    private var deliveryProductList: List<DeliveryProductItem>? = null

    /**
     * The adapter calls back with the creative slot of a banner as it is viewed. A view_promotion
     * event is then dispatched for the current vertical with fixed promotion fields.
     */
    private val bannersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentBannersAdapter {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                SendGtmEventEnum.VIEW_ITEM_LIST_EVENT,
                GTMModel(
                    eventName = "view_promotion",
                    verticalName = paymentSharedViewModel.verticalType.value,
                    creativeSlot = it,
                    promotionId = "bank_campaign_checkout",
                    promotionName = "Banka Puan Fırsatları",
                    creativeName = "purple_bank_banner"
                )
            )
        }
    }

    private val deliveryProducstAdapter by lazy(LazyThreadSafetyMode.NONE) { DeliveryProductsAdapter() }

    /**
     * Opens the visa agreement URL in a web view bottom sheet without a toolbar. The second
     * callback argument is ignored.
     */
    private fun cardVisaAgreementClickListener() {
        bindingCreditCard?.cardLayout?.visaAgreementCLickListener { url, _ ->

            sharedPlatformContract.showWebViewBottomSheetFragment(
                from = this,
                toolbarTitle = "",
                url = url,
                html = "",
                toolbarIsVisible = false
            )

        }
    }


    /**
     * When a new card's number drops below six characters, the banners fall back to the stored
     * list. Card-specific banners only arrive with a card information response
     * (observeCardInformation).
     */
    private fun cardNumberListener() {
        bindingCreditCard?.cardLayout?.cardNumberListener {
            if (it.length < 6 && paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                showCheckoutBanners()
            }
        }
    }

    /**
     * An installment pick updates both view models and logs a taksit_click event carrying the
     * installment text.
     */
    private fun cardInstallmentListener() {
        bindingCreditCard?.cardLayout?.installmentListener {
            viewModel.selectInstallment(it)
            paymentSharedViewModel.onSelectedInstallmentItem(it)
            sendGtmEvent("taksit_click", it.installmentText)
        }
    }

    /**
     * Turning miles on sets the MILE point type, switches point campaigns off and requests card
     * points; observeCardPoint then routes the result to setMilesView. Turning it off goes back to
     * NONE and a plain installment request.
     */
    private fun cardMilesToggleListener() {
        bindingCreditCard?.cardLayout?.milesToggleListener { isChecked ->
            if (isChecked) {
                viewModel.pointType = PointType.MILE.type
                setRunPointCampaigns(false)
                viewModel.fetchCardPoint()
            } else {
                viewModel.pointType = PointType.NONE.type
                viewModel.fetchInstallmentListWithSelectedCard()
            }
        }
    }

    private fun cardOnlyInformationListener() {
        bindingCreditCard?.cardLayout?.cardOnlyInformationListener {
            viewModel.fetchOnlyCardInformation(it)
        }
    }

    private fun cardInformationListener() {
        bindingCreditCard?.cardLayout?.cardInformationListener {
            viewModel.fetchCardInformation(it)
        }
    }

    /**
     * Turning points on sets POINT and requests card points; the response fills the point view and
     * then runs a campaign check. Turning it off sets NONE, refetches plain installments, clears
     * the discount info and disables point campaigns.
     */
    private fun cardPointToggleListener() {
        bindingCreditCard?.cardLayout?.pointToggleListener { isChecked ->
            if (isChecked) {
                viewModel.pointType = PointType.POINT.type
                viewModel.fetchCardPoint()
                sendGtmEvent("click_paymentpuan")
            } else {
                viewModel.pointType = PointType.NONE.type
                viewModel.fetchInstallmentListWithSelectedCard()
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                    null
                )
                setRunPointCampaigns(false)
            }
        }
    }

    /**
     * Auto-opening happens only once. The shared isOpenPointToggle flag is cleared after a point
     * or mile toggle is chosen, and points win over miles. If the response allows neither, the
     * flag stays set and the next installment response tries again.
     */
    private fun checkIfPointToggleAutoOpen(data: InstallmentListResponse) {
        // A newly entered card must have valid inputs before a toggle is opened automatically
        if (viewModel.selectedCardType == PaymentCardType.ADDCARD.type) {
            if (bindingCreditCard?.cardLayout?.binding?.addCardView?.isValidInputs() != true) {
                return
            }
        }
        if (paymentSharedViewModel.isOpenPointToggle) {
            if (data.pointUsable) {
                openPointToggle()
                paymentSharedViewModel.isOpenPointToggle = false
            } else if (data.mileUsable) {
                // The mile toggle only opens for bank credit card payments, but the flag is
                // cleared in either case.
                if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
                    bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.openMileToggle()
                }
                paymentSharedViewModel.isOpenPointToggle = false
            }
        }
    }

    /**
     * Runs its body only while the RecyclerView has no adapter. Later checkout detail updates
     * therefore never resubmit the payment list.
     */
    private fun checkPaymentTypes(): RecyclerView {

        binding.rvPaymentTypeList.apply {
            if (!isNotNull(this.adapter)) {

                val data = paymentSharedViewModel.checkoutDetailResponse

                // The first payment type becomes the default when it is the only one or carries no default flag
                if (data?.paymentTypes?.size == 1 || paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.isDefault == null) {
                    // The defaulting writes into the shared response objects in place. For
                    // example, with types [A, B] and A.isDefault null, A becomes isDefault = true
                    // and isShow = true. With a single type, that type is always marked.
                    paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.apply {
                        isDefault = true
                    }

                    paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.apply {
                        isShow = true
                    }
                }
                val list = paymentSharedViewModel.checkoutDetailResponse?.paymentTypes

                val haso = list?.firstOrNull {
                    it.key == PaymentType.HASO.type
                }

                // isHasoDisable is only updated when a HASO type is present; otherwise it keeps
                // whatever value it held before.
                if (haso != null) {
                    paymentSharedViewModel.isHasoDisable = haso.isDisabled.orFalse()
                }

                paymentListAdapter.submitPaymentTypes(list)
                this.adapter = paymentListAdapter
            }
            return this
        }

    }



    private fun continueWithBankCreditCard() {
        // Hides the card view, then asks for the saved cards. observeCardListLiveData decides
        // between the registered-card and add-card modes from the result.
        bindingCreditCard?.cardLayout?.hideCardView()
        paymentSharedViewModel.getCardList()
    }

    private fun continueWithHaso() {
        bindingHaso?.cardLayoutHaso?.hideCardView()
        // Starts the HASO installment request and the card list request one after the other,
        // without waiting for either.
        getHasoData()
        paymentSharedViewModel.getCardList()
    }

    // A single message is returned as is; several are joined as HTML list items
    private fun convertCampaignMessagesToString(messages: List<String>): String =
        if (messages.size < 2) {
            // For example, [] gives "", ["a"] gives "a", and ["a", "b"] gives
            // "<li>&nbsp;a</li><li>&nbsp;b</li>" with no surrounding list tag.
            messages.firstOrNull().orEmpty()
        } else {
            messages.joinToString("") { "<li>&nbsp;$it</li>" }
        }

    private fun getHasoData(){
        // Requests HASO installments with the fixed "HASO" card number, the current channel and
        // the current point-campaign flag. observeInstallmentOptions handles the result.
        viewModel.fetchInstallmentList(
            paymentType = PaymentType.HASO.type,
            cardNumber = "HASO",
            channelType = viewModel.channelType,
            runPointCampaigns = viewModel.runPointCampaigns
        )
    }

    /**
     * A null card gives a null model. The selection callback only acts when isContinue is false
     * and the card token differs from the current one, so picking the same card again does not
     * retrigger observeSelectedCard, which would refetch the card information and reset the point
     * views. Any exception produces a model with no card and no-op callbacks.
     */
    private fun convertToCardUIModel(card: CardObject?): CardUIModel? = try {
        card?.let { card ->
            CardUIModel(
                card = card,
                openCardListCallback = { openCardListBottomSheet() },
                cardSelectionCallback = { continueCard, isContinue ->
                    when (isContinue) {
                        true -> { }
                        false -> {
                            if (continueCard.cardToken != viewModel.selectedCard.value?.cardToken) {
                                viewModel.setSelectedCard(continueCard)
                            }
                        }
                    }
                })
        }
    } catch (e: Throwable) {
        CardUIModel(
            card = null,
            openCardListCallback = {},
            cardSelectionCallback = { _, _ -> })
    }

    /**
     * The listener reacts in reverse of the reported state. True unchecks the box and clears
     * doPaymentItem.isPegasus. False asks for fetchPegasusInfo, and observePegasusUserCheck sets
     * the box and flag from that answer.
     */
    private fun expandablePointViewCheckListener() {
        bindingCreditCard?.let { binding ->
            binding.cardLayout.binding?.let { cardBinding ->
                cardBinding.pointAndMileView.setCheckListenerForPegasus { isChecked ->
                    when (isChecked) {
                        true -> {
                            bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(false)
                            paymentSharedViewModel.doPaymentItem.isPegasus = false
                        }
                        false -> viewModel.fetchPegasusInfo()
                    }
                }
            }
        }
    }

    /**
     * The campaign flag is stored before refetching, so the next request carries it.
     */
    private fun expandablePointViewCheckListenerForCampaignDiscount(){
        bindingCreditCard?.let { binding ->
            binding.cardLayout.binding?.let { cardBinding ->
                cardBinding.pointAndMileView.setCheckListenerForPointCampaignDiscount { isChecked ->
                    setRunPointCampaigns(isChecked)
                    // Elvis binds tighter than !=, so this compares the parsed value with zero.
                    // "150" takes the point-used path; "" or "abc" parse to 0.0 and take the plain
                    // installment path.
                    if(viewModel.getPointValue().toDoubleOrNull() ?: 0.0 != 0.0){
                        viewModel.fetchInstallmentWhenPointUsed()
                    } else {
                        viewModel.fetchInstallmentListWithSelectedCard()
                    }
                }
            }
        }
    }

    // Fetches the card point when the point toggle is open on the market channel
    private fun fetchPointIfNeed(){
        // Elvis binds tighter than &&, so a missing point view counts as a closed toggle.
        if(bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.isPointToggleOpen() ?: false &&
            paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type){
            viewModel.fetchCardPoint()
        }
    }

    /**
     * Relies on initUI having copied the channel type. Outside the market channel, the market-only
     * containers are hidden. In the market channel the product list, delivery preferences,
     * provision info and agreements are built from the checkout detail.
     */
    private fun fillMarketDataIfNeeded() {
        if (viewModel.channelType != CheckoutChannel.MARKET.type) {
            binding.marketDeliveryPreferencesContainer.visibility = View.GONE
            binding.bankProvisionInfoView.visibility = View.GONE
            return
        }
        setDeliveryProductList()
        setDeliveryPreferencesView()
        setBankProvisionView()
        initAgreements(viewModel.checkoutDetailResponse?.agreements)
    }

    private fun getColorGiftDesc(isError: Boolean): Int =
        if (isError) R.color.pzColorError else R.color.pz_black

    private fun getGiftPointIcon(isError: Boolean): Drawable? =
        if (isError) drawable(R.drawable.pz_ic_payment_info_red)
        else drawable(R.drawable.pz_ic_payment_info_black)

    /**
     * Keeps both view models pointing at the same delivery and billing addresses; later agreement
     * and slot requests read them from either side.
     */
    private fun handleAddressUpdate(deliveryAddress: AddressObj?, billingAddress: AddressObj?) {
        viewModel.deliveryAddress.value = deliveryAddress
        viewModel.billingAddress.value = billingAddress
        paymentSharedViewModel.selectedDeliveryAddress = deliveryAddress
        paymentSharedViewModel.selectedBillAddress = billingAddress
    }

    /**
     * Must run before handleAddressUpdate overwrites the shared address. A refresh happens only
     * when a previous address existed and differs from the new one, so the first address set does
     * not trigger one.
     */
    private fun handleDeliveryAddressChange(deliveryAddress: AddressObj?) {
        if (paymentSharedViewModel.selectedDeliveryAddress.isNotNull() &&
            paymentSharedViewModel.selectedDeliveryAddress != deliveryAddress
        ) {
            refreshPaymentTypeAmounts()
        }
    }

    /**
     * Market checkout ignores the click. While a delivery point is selected, the click switches
     * back to address mode instead of opening the address sheet.
     */
    private fun handleDeliveryAddressClick() {
        if (viewModel.channelType == CheckoutChannel.MARKET.type) return
        if (paymentSharedViewModel.isDeliveryPointSelected.value == true) {
            paymentSharedViewModel.setDeliveryPointSelectedStatus(false)
        } else {
            sendGtmEvent("dropdown_address")
            openAddressBottomSheet(true)
        }
    }

    private fun handleDeliveryPointSelection() {
        paymentSharedViewModel.setDeliveryPointSelectedStatus(true)
        // With no point address set before, the user is sent to the point selection screen.
        // Otherwise the isDeliveryPointSelected observer fills in the stored point address.
        if (!paymentSharedViewModel.checkoutDetailResponse?.cargoDeliveryPoint?.setAddressBefore.orFalse()) {
            navigationListener.navigate(TabKTNFragment.newInstance(), addToBackStack = true)
        }
    }

    /**
     * The order matters. The HASO branch of setPaymentTypesInstallment sets pointUsable and
     * mileUsable to false on this same response object, so checkIfPointToggleAutoOpen, which runs
     * last, never opens a toggle for HASO.
     */
    private fun handleInstallmentOptionsSuccess(installmentResponse: InstallmentListResponse){
        setPointsViewVisibility(viewModel.bankName)
        setHasoCardUi(installmentResponse)
        installmentResponse.priceDetails?.let {
            paymentSharedViewModel.updatePrices(
                prices = it
            )
        }

        // The down payment shown is taken from the first installment item; the installment
        // listener updates it later for the item the user picks.
        bindingHaso?.cardLayoutHaso?.setDownPaymentAmount(installmentResponse.installmentItems?.firstOrNull()?.downPaymentAmount)

        if (installmentResponse.hasPopupMessage == true) showPopUpMessage(installmentResponse.messages)

        // The campaign timer only starts when the response asks for it and carries a counter.
        if (installmentResponse.startCounter == true) {
            installmentResponse.counter?.toInt()?.let {
                paymentSharedViewModel.startCampaignTimer(it)
            }
        }
        // Each new installment list resets the Pegasus choice, and its checkbox is only shown when
        // the response allows it.
        if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
            bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBoxVisibility(installmentResponse.pegasus)
            bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(false)
            paymentSharedViewModel.doPaymentItem.isPegasus = false
        }
        setPaymentTypesInstallment(installmentResponse)
        checkIfPointToggleAutoOpen(installmentResponse)
    }

    /** Filling out the order address Ui elements**/
    private fun initAddressUI(checkoutDetail: CheckoutDetailResponse) = with(binding) {

        // A requirement flag that is null counts as required. For example, delivery false with
        // billing null still shows the address section. The billing-only flag is true only for
        // delivery false together with billing true, and it is set the same way in both branches.
        if (!isPaymentForPayInVehicle &&
            (checkoutDetail.deliveryAddressRequired != false
                    || checkoutDetail.billingAddressRequired != false)
        ) {
            paymentAddressSelectionView.setAddressData(paymentSharedViewModel.checkoutDetailResponse, paymentSharedViewModel.addressListLive.value.orEmpty())
            viewModel.isOnyBillingAddressRequired = checkoutDetail.deliveryAddressRequired == false && checkoutDetail.billingAddressRequired == true
        } else {
            paymentAddressSelectionView.hide()
            dividerPaymentAddressSelectionView.hide()
            viewModel.isOnyBillingAddressRequired = checkoutDetail.deliveryAddressRequired == false && checkoutDetail.billingAddressRequired == true
        }

    }

    /**
     * Rebuilds the whole list on every call. It runs from the checkout detail, from the market
     * setup and after the Isbank card check, so the last call decides what is shown.
     */
    private fun initAgreements(agreements: List<AgreementTypes>?) = with(binding) {
        agreementsLayout.removeAllViews()
        agreements?.forEach { item ->
            agreementsLayout.inflate(R.layout.pz_payment_agreement_layout).apply {
                findViewById<TextView>(R.id.tvAgreementName).text = item.value
                // Each row opens its own agreement; see sendAgreementDetailReq for how the content
                // is fetched.
                setOnSingleClickListener { sendAgreementDetailReq(item) }
                agreementsLayout.addView(this)
            }
        }
    }

    /**
     * Nothing changes for a null or empty list; the divider and list keep their previous state.
     */
    private fun initInsuranceConfirmations(confirmationList: List<ConfirmationText>?) = with(binding) {
        if (!confirmationList.isNullOrEmpty()) {
            divider.show()
            rvConfirmationList.adapter = confirmationListAdapter
            confirmationListAdapter.submitList(confirmationList)
        }
    }

    private fun initPayInVehicleUI(
        model: GasStationInfoModel? = null,
        formattedPlate: String? = null,
        stationName: String? = null
    ) = with(binding) {
        // The work waits until the lifecycle reaches STARTED. A null model hides the
        // pay-in-vehicle card; otherwise its station, plate and model are filled, with null texts
        // shown as empty.
        lifecycleScope.launchWhenStarted {
            if (model != null) {
                payInVehicle.apply {
                    this.stationName = stationName.orEmpty()
                    visibility = View.VISIBLE
                    this.formattedPlate = formattedPlate.orEmpty()
                    payInVehicleModel = model
                }
            }  else {
                payInVehicle.visibility = View.GONE
            }
        }
    }

    private fun initUI() = with(binding) {
        // These copies must happen before setObservers and fillMarketDataIfNeeded, which read the
        // tab view model's channel type and checkout detail.
        viewModel.checkoutDetailResponse = paymentSharedViewModel.checkoutDetailResponse
        viewModel.channelType = paymentSharedViewModel.channelType
        viewModel.orderId = paymentSharedViewModel.orderId
        paymentSharedViewModel.isPagerInitialized = true
        // Each text uses a key looked up in the app texts, falling back to the given resource
        // string.
        tvContractForms.setText("CONTRACTS_FORMS", ResourcesR.string.pz_contract_forms.str())
        tvDeliveryProductsTitle.setText("PAYMENT_TEXT_DELIVERY_PRODUCTS", R.string.pz_payment_delivery_products.str())
        tvViewAllDeliveryProducts.setText("SHOW_MORE",  ResourcesR.string.pz_show_more.str())
        tvPaymentObligationInfo.setText("PAYMENT_TEXT_OBLIGATION_INFO", R.string.pz_payment_obligation_info.str())
        setAdapters()
    }

    private fun navigateToDeliveryPoint() {
        // The delivery-point status is set before navigating, so the address observer sees it.
        paymentSharedViewModel.setDeliveryPointSelectedStatus(true)
        navigationListener.navigate(
            TabKTNFragment.newInstance(),
            addToBackStack = true
        )
    }

    /**
     * Installs a lambda that the shared view model calls before continuing. Registered cards and
     * payment types other than card and HASO pass. For a new card, the matching add-card form's
     * validity decides; for example, HASO with an invalid form returns false and shows an input
     * error. A missing form counts as invalid.
     */
    private fun observeAddCardButtonCallback() {
        paymentSharedViewModel.addCardButtonCallback = {
            if (paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                when (paymentSharedViewModel.selectedPaymentType) {
                    PaymentType.BANK_CREDIT_CARD.type ->
                        bindingCreditCard?.cardLayout?.binding?.addCardView?.isValidInputs() ?: false
                    PaymentType.HASO.type -> bindingHaso?.cardLayoutHaso?.binding?.addCardView?.isValidInputs() ?: false
                    else -> true
                }.also {
                    if (it.not())
                        showNotification(
                            NotificationType.ERROR,
                            getStringFromLocale(
                                "CHECK_INPUT_DETAILS",
                                R.string::class.java,
                                null,
                                "pz_card_general_input_error",
                                null
                            )
                        )
                }
            } else true
        }
    }

    private fun observeAddressListLiveData() {
        // The third argument is true unless a delivery point is selected, with a null value
        // counting as not selected. The fourth is false only on the first emission.
        paymentSharedViewModel.addressListLive.observe(viewLifecycleOwner) { addressList ->
            viewModel.setAddresses(addressList, paymentSharedViewModel.checkoutDetailResponse,
                paymentSharedViewModel.isDeliveryPointSelected.value?.not().orTrue(),
                !viewModel.paymentAddressViewFirstInit)
            // The view is filled, and an auto-filled add_shipping_info event is logged, only on
            // the first emission or on every emission for market. The first-init flag is cleared
            // even when that first list is empty.
            if ((viewModel.paymentAddressViewFirstInit
                        || paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type) && addressList.isNotEmpty()
            ) {
                binding.paymentAddressSelectionView.setAddressData(paymentSharedViewModel.checkoutDetailResponse, addressList)
                sendAddShippingInfoEvent(true)
            }
            viewModel.paymentAddressViewFirstInit = false
        }
    }

    private fun observeAddressNotificationEvent() {
        addressEventHandler.addressNotificationEvent.observeEvent(viewLifecycleOwner) { event ->
            if (event is AddressEvent.Create) sendAddShippingInfoEvent(false)
        }
    }

    private fun observeAutoFillOnlyBillingAddressLiveData() {
        with(binding) {
            // A billing-only auto-fill updates both view models and shows the address in the
            // billing-only layout; a null value is ignored.
            viewModel.autoFillOnlyBillingAddress.observeEvent(viewLifecycleOwner) { addressObj ->
                if (addressObj != null) {
                    viewModel.billingAddress.value = addressObj
                    paymentSharedViewModel.selectedBillAddress = addressObj
                    paymentAddressSelectionView.setOnlyBillingAddressData(addressObj)
                }
            }
        }
    }

    private fun observeBasketListLiveData() {
        paymentSharedViewModel.basketList.observe(viewLifecycleOwner) { basketList ->
            if (basketList.isNotNullOrEmpty()) setDeliveryProductList()
        }
    }

    private fun observeCallCheckoutDetailLiveData() {
        viewModel.callCheckoutDetailLiveData.observeEvent(viewLifecycleOwner) {
            // A true event refetches the checkout detail unless the payment is already finished.
            if (it && !paymentSharedViewModel.isPaymentFinished)
                paymentSharedViewModel.getCheckoutDetail()

            // For market, whatever the event value, the current billing address id is copied into
            // both the live and temporary checkout responses, and the detail is fetched again.
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                paymentSharedViewModel.checkoutDetailResponse = (
                    paymentSharedViewModel.checkoutDetailResponse?.copy(
                        billingAddressId = viewModel.billingAddress.value?.id
                    )
                )

                paymentSharedViewModel.tempCheckOutDetailResponse = (
                    paymentSharedViewModel.tempCheckOutDetailResponse?.copy(
                        billingAddressId = viewModel.billingAddress.value?.id
                    )
                )
                paymentSharedViewModel.getCheckoutDetail()
            }
        }
    }

    private fun observeCampaignCheck() {
        viewModel.campaignCheck.observeEvent(viewLifecycleOwner) { response ->
            observeCampaignCheckResult(this, response)
        }
    }

    private fun observeCardInfo() {
        viewModel.cardInfo.observe(
            viewLifecycleOwner
        ) {
            // Saving card condition should not valid for and registered card,
            // so it should return false. Otherwise taking it from UI.

            if (viewModel.selectedCardType != PaymentCardType.REGISTEREDCARD.type) {
                // Two conditions lead to reading the save-visa checkbox: a missing card view, or
                // visible visa components. With any part of the chain missing, the read yields
                // false anyway. A visible form with hidden visa components forces false.
                val addCardView = bindingCreditCard?.cardLayout?.binding?.addCardView

                if (
                    bindingCreditCard == null ||
                    bindingCreditCard?.cardLayout == null ||
                    bindingCreditCard?.cardLayout?.binding == null ||
                    addCardView == null ||
                    addCardView.isVisaComponentsShowing()
                ) {

                        it?.isSaveVisaCard = bindingCreditCard?.cardLayout?.binding?.addCardView?.binding?.saveVisaCardCheckBox?.isChecked == true

                } else {
                    it?.isSaveVisaCard = false
                }

            } else {
                it?.isSaveVisaCard = false
            }

            // Sends the card info to the shared view model with the current point type and the
            // point amount, which is null when it is not numeric.
            paymentSharedViewModel.onUpdateCardInfo(
                it,
                viewModel.pointType,
                viewModel.pointAmount.value?.toDoubleOrNull()
            )
        }
    }

    private fun observeCardInformation() {
        viewModel.cardInformation.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A Success is applied to whichever of the credit-card and HASO layouts exist.
                    // When both exist, bankName and doPaymentItem.creditType end up with the HASO
                    // write. An unknown credit type maps to 0.
                    bindingCreditCard?.let { binding ->
                        binding.cardLayout.setBankName(it.data?.bankName.orEmpty())
                        viewModel.bankName = it.data?.bankName.orEmpty()
                        binding.cardLayout.setCardType(
                            CreditType.fromString(it.data?.creditType) ?: 0
                        )
                        paymentSharedViewModel.doPaymentItem.creditType =
                            CreditType.fromString(it.data?.creditType) ?: 0
                        val addCardView = binding.cardLayout.binding.addCardView
                        addCardView.setValidations(it.data)
                        addCardView.setEndIcon(it.data?.cardLogo)
                    }
                    bindingHaso?.let { binding ->
                        binding.cardLayoutHaso.setBankName(it.data?.bankName.orEmpty())
                        viewModel.bankName = it.data?.bankName.orEmpty()
                        binding.cardLayoutHaso.setCardType(
                            CreditType.fromString(it.data?.creditType) ?: 0
                        )
                        paymentSharedViewModel.doPaymentItem.creditType =
                            CreditType.fromString(it.data?.creditType) ?: 0
                        val addCardView = binding.cardLayoutHaso.binding.addCardView
                        addCardView.setValidations(it.data)
                        addCardView.setEndIcon(it.data?.cardLogo)
                    }
                    // An empty or missing banner list from the response falls back to the stored
                    // checkout banners in setCheckoutBanners.
                    setCheckoutBanners(it.data?.banners)
                }

                is Resource.Error -> {
                    // Failure resets the card area to its no-card state; see setOnCardInfoError.
                    setOnCardInfoError()
                }
                else -> Unit
            }
        }
    }

    private fun observeCardListLiveData() {
        paymentSharedViewModel.cardListLive.observe(
            viewLifecycleOwner
        ) {
                // Each emission first assumes a registered card and shows the current selection.
                // An empty list then switches back to add-card mode. setSelectedPaymentType posts
                // an empty list, so choosing a payment type always passes through this reset
                // first.
                viewModel.selectedCardType = PaymentCardType.REGISTEREDCARD.type
                paymentSharedViewModel.cardType = PaymentCardType.REGISTEREDCARD.type
                viewModel.setCardList(it)
                showSelectedCard(viewModel.selectedCard.value)
                bindingCreditCard?.cardLayout?.binding?.selectedCard?.visibility = View.VISIBLE
                bindingCreditCard?.cardLayout?.binding?.addCardView?.setChannelType(
                        viewModel.channelType
                )
                bindingHaso?.cardLayoutHaso?.binding?.selectedCard?.visibility = View.VISIBLE
                bindingHaso?.cardLayoutHaso?.binding?.addCardView?.setChannelType(
                        viewModel.channelType
                )
                // The HASO label for paying with another card is hidden when there are no saved
                // cards to switch from.
                bindingHaso?.cardLayoutHaso?.binding?.payWithOtherCardLabel?.visibility =
                    if (it.isEmpty()) View.GONE
                    else View.VISIBLE

                // The reset clears the card logo, the installments and the inputs on both layouts;
                // point views only exist for the credit card.
                if (it.isEmpty()) {
                    viewModel.selectedCardType = PaymentCardType.ADDCARD.type
                    paymentSharedViewModel.cardType = PaymentCardType.ADDCARD.type
                    bindingCreditCard?.cardLayout?.binding?.addCardView?.removeEndIcon()
                    bindingCreditCard?.cardLayout?.setInstallments(null)
                    bindingCreditCard?.cardLayout?.resetPointViews()
                    bindingCreditCard?.cardLayout?.resetInputAreas()
                    bindingHaso?.cardLayoutHaso?.binding?.addCardView?.removeEndIcon()
                    bindingHaso?.cardLayoutHaso?.setInstallments(null)
                    bindingHaso?.cardLayoutHaso?.resetInputAreas()
                }
        }
    }

    private fun observeCardPoint() {
        viewModel.cardPoint.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The result is used according to the current point type. A NONE type, set
                    // when the toggle was closed before the response arrived, drops it.
                    if (viewModel.pointType == PointType.POINT.type) {
                        maxPoints = it.data?.point?.value ?: 0.0
                        // The points view gets the installment-selected total and a market flag. A
                        // campaign check follows only when the credit-card layout exists.
                        bindingCreditCard?.let { binding ->

                            binding.cardLayout.setPointsView(
                                it.data,
                                paymentSharedViewModel.totalPriceWhenInstallmentSelected.value,
                                paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type
                            )

                            viewModel.campaignCheck()
                        }
                    } else if (viewModel.pointType == PointType.MILE.type) {
                        maxPoints = it.data?.point?.value ?: 0.0
                        bindingCreditCard?.cardLayout?.setMilesView(
                            it.data,
                            paymentSharedViewModel.totalPriceWhenInstallmentSelected.value
                        )
                    }
                }
                is Resource.Error -> {
                    // A failed point request puts the point view into its failure state whatever
                    // the toggle type.
                    bindingCreditCard?.cardLayout?.setPointViewFailure()
                }
                else -> Unit
            }
        }
    }

    private fun observeCheckUserIsbankCard() {
        // Calls checkUserIsbankCard each time this runs, which happens once per view creation, and
        // observes the LiveData it returns.
        viewModel.checkUserIsbankCard().observeEvent(viewLifecycleOwner) { resource ->
            observeCheckUserIsbankCard(resource)
        }
    }

    private fun observeConfirmButtonCallback() {
        // Installs the lambda that the shared confirm flow calls to log add-payment-info for the
        // current vertical.
        paymentSharedViewModel.confirmButtonCallback = {
            viewModel.sendAddPaymentInfoEvent(paymentSharedViewModel.verticalType)
        }
    }

    private fun observeGiftPointsLiveData() {
        paymentSharedViewModel.giftPointsLive.observeEvent(viewLifecycleOwner) {
            // Only Success is handled; Loading and Error leave the row unchanged.
            if (it is Resource.Success) {
                it.data?.let { giftPointResponse ->
                    bindingGiftPoint?.let { gBinding ->
                        gBinding.tvPointAmountToUse.text =
                            getStringFromLocale(
                                PzDataManager.pazaramaAppTextKeys.POINT_AMOUNT_TO_BE_USED,
                                localTextFieldName = "pz_point_amount_will_use"
                            ) + ":"
                        paymentSharedViewModel.giftPoint = giftPointResponse
                        gBinding.rootGiftDetails.visibility = View.VISIBLE

                        gBinding.llGiftPointDescriptionUp.visibility =
                            if (giftPointResponse.topDescription.isNotNullOrBlank()) View.VISIBLE else View.GONE
                        gBinding.tvGiftPointDescriptionUp.text =
                            giftPointResponse.topDescription

                        // Joins whole part, separator and fraction, for example "125" + "," + "50"
                        // shows "125,50".
                        gBinding.tvGiftPointsToUse.text =
                            giftPointResponse.totalAmount?.wholePartString +
                                    giftPointResponse.totalAmount?.decimalSeparator +
                                    giftPointResponse.totalAmount?.fractionPartString
                        gBinding.expandableGiftPointView.setPointList(giftPointResponse.pointList)
                        gBinding.tvGiftPointDescription.text = giftPointResponse.description
                        gBinding.llGiftPointDescription.visibility =
                            if (giftPointResponse.description.isNotNullOrBlank()) View.VISIBLE else View.GONE
                        gBinding.tvGiftPointDescription.textColor(getColorGiftDesc(giftPointResponse.isError))
                        gBinding.icInfoPaymentGiftPoint.setImageDrawable(
                            getGiftPointIcon(
                                giftPointResponse.isError
                            )
                        )
                    }
                }?:run {
                    // no gift point data or no gift point view: hide the details
                    bindingGiftPoint?.rootGiftDetails?.visibility = View.GONE
                }
            }
        }
    }

    private fun observeCheckoutDetailLiveData() {
        // Each Success redraws the address, agreements, insurance confirmations, visa agreement
        // and pay-in-vehicle areas, and tracks a checkout event. The payment list itself is only
        // built on the first call (checkPaymentTypes).
        paymentSharedViewModel.checkoutDetailLive.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                resource.data?.let {
                    initAddressUI(it)
                    viewModel.checkoutDetailResponse = it
                    checkPaymentTypes()
                    paymentSharedViewModel.agreementViewEvent.value =
                        !it.confirmationText?.text.isEmpty()
                    // A mutable copy is kept so observeCheckUserIsbankCard can add its entry to
                    // the same list.
                    viewModel.paymentAgreementList =
                        it.agreements?.toMutableList() ?: mutableListOf()
                    initAgreements(it.agreements)
                    initInsuranceConfirmations(it.confirmationInsuranceText)
                    setVisaAgreements(it.visaAgreement)
                    AdjustManager.instance.trackCheckout()

                    initPayInVehicleUI(it.gasStationInfo, it.formattedPlate?.text,paymentSharedViewModel.stationName)

                    // The plus membership status is only overwritten when the response carries it.
                    it.isPlusMember?.let { plusMember -> PzLoginManager.plusStatusResponse.plusMember = plusMember }
                    showOutOfQuotaCampaignsBottomSheet(resource.data?.outOfQuotaAppliableCampaigns?.outOfQuotaDetails?.firstOrNull())
                }
            }
        }
    }

    private fun observeInstallmentOptions() {
        viewModel.installmentOptions.observeEvent(viewLifecycleOwner) { resource ->
            paymentSharedViewModel.goToPaymentButtonEnableEvent.value = resource !is Resource.Loading
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Error -> {
                    // An error clears installments on both layouts, hides the HASO info card and
                    // marks HASO unusable through setHasoCardUi with null.
                    bindingCreditCard?.cardLayout?.setPointViewFailure()
                    bindingCreditCard?.cardLayout?.setInstallments(null)
                    bindingHaso?.cardLayoutHaso?.setInstallments(null)
                    bindingHaso?.hasoInfoCard?.visibility = View.GONE
                    setHasoCardUi(null)
                }

                is Resource.Success -> {
                    resource.data?.let { handleInstallmentOptionsSuccess(it) }
                }
            }

        }
    }

    private fun observeInstallmentAfterPointUsed() {
        // This result follows a point or mile amount change and replaces only the installment
        // list; prices and banners are left alone.
        viewModel.installmentAfterPointUsed.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    bindingCreditCard?.cardLayout?.setInstallmentList(resource.data?.installmentItems)

                    if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
                        bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBoxVisibility(
                            resource.data?.pegasus
                        )
                        bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(
                            false
                        )
                        paymentSharedViewModel.doPaymentItem.isPegasus = false
                    }

                    // Each item flagged as selected is forwarded in turn, so if several are
                    // flagged the last one wins.
                    resource.data?.installmentItems?.forEach {
                        if (it.isSelected) {
                            paymentSharedViewModel.onSelectedInstallmentItem(it)
                        }
                    }
                }

                is Resource.Error -> {
                    // On failure both the list and the shared installment selection are cleared.
                    bindingCreditCard?.cardLayout?.setInstallmentList(null)
                    paymentSharedViewModel.onSelectedInstallmentItem(null)
                }

                else -> {}
            }
        }
    }

    private fun observeCheckoutBanners() {
        viewModel.checkoutBanners.observe(viewLifecycleOwner) {
            setCheckoutBanners(it)
        }
    }

    private fun observeCommunicationAgreement() {
        // The agreement request is made once per view creation and its LiveData is observed.
        paymentSharedViewModel.getCommunicationAgreement().observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let { commAgreement ->
                    binding.paymentCommunicationAgreementLayout.isVisible =
                        commAgreement.exists?.not().orTrue()
                    binding.paymentCommunicationAgreementText.text =
                        commAgreement.agreement?.title
                }
            }
        }
    }

    private fun observeCheckUserIsbankCard(it: Resource<*>) {
        if (it is Resource.Success) {
            // Only an existing card with approval explicitly false adds the agreement; a null
            // approval is skipped.
            val data = it.data as UserIsbankCardResponse?
            if (data != null && data.isIsBankCardExist == true) {
                if (data.isKvkkApproved == false) {
                    // Key 9999 is the entry sendAgreementDetailReq opens straight from its link.
                    // Each Success that meets these conditions appends another entry and rebuilds
                    // the agreement rows.
                    viewModel.paymentAgreementList.add(AgreementTypes(
                        9999,
                        data.overlayButtonText,
                        data.overlayLink))
                    paymentSharedViewModel.kvkkAgreement = data
                    initAgreements(viewModel.paymentAgreementList)

                    binding.kvkkAgreementText.text = data.overlayText
                    binding.kvkkAgreementLayout.show()
                }
            }
        }
    }

    private fun observeIsDeliveryPointBillingOKEvent() {
        // Only a true event reapplies the shared billing address id for the delivery point.
        viewModel.isDeliveryPointBillingOK.observeEvent(viewLifecycleOwner) {
            if (it) {
                viewModel.setDeliveryPointBillingAddress(paymentSharedViewModel.selectedBillAddress?.id)
            }
        }
    }

    private fun observeIsDeliveryPointSelectedLiveData() {
        // The binding is taken once, when the observer is registered
        val fragmentBinding = binding
        // Selecting a point that already has an address applies the stored point details.
        // Deselecting with a known delivery address writes the delivery and billing addresses back
        // to the basket. Any other case only updates the view's flag, for example a selection
        // without a stored address, where navigation handles the rest.
        paymentSharedViewModel.isDeliveryPointSelected.observe(viewLifecycleOwner) {
            val cargoDeliveryPoint: CargoDeliveryPoint? =
                paymentSharedViewModel.checkoutDetailResponse?.cargoDeliveryPoint
            if (it && cargoDeliveryPoint?.setAddressBefore.orFalse()) {
                viewModel.setCurrentDeliveryPointAddress(
                    cargoDeliveryPoint?.pointId,
                    cargoDeliveryPoint?.name,
                    cargoDeliveryPoint?.address,
                    cargoDeliveryPoint?.description
                )
            } else if (!it && viewModel.deliveryAddress.value != null) {
                viewModel.updateBasketAddress(
                    viewModel.deliveryAddress.value,
                    viewModel.billingAddress.value
                )
            }

            fragmentBinding.paymentAddressSelectionView.setDeliveryPointSelected(it)
        }
    }

    private fun observePegasusUserCheck() {
        // On Success, both the checkbox and doPaymentItem.isPegasus follow userAvailable, and an
        // unavailable user sees the response description as an error. An Error unchecks both;
        // Loading is ignored.
        viewModel.pegasusUserCheck.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(
                    it.data?.userAvailable.orFalse()
                )
                paymentSharedViewModel.doPaymentItem.isPegasus = it.data?.userAvailable.orFalse()
                if (!it.data?.userAvailable.orFalse()) {
                    showNotification(NotificationType.ERROR, it.data?.description.orEmpty())
                }
            } else if (it is Resource.Error) {
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(false)
                paymentSharedViewModel.doPaymentItem.isPegasus = false
            }
        }
    }

    private fun observePluxeeValidInputCallback() {
        // Installs a validity check the shared view model calls. A missing pluxee view counts as
        // invalid and shows the same input error.
        paymentSharedViewModel.pluxeeValidInputCallBack = setPluxeeValidInputCallBack@{
            if (bindingPluxee?.pluxeeView?.isValidInputs().orFalse()) {
                return@setPluxeeValidInputCallBack true
            }
            showNotification(
                NotificationType.ERROR,
                getString(R.string.pz_card_general_input_error)
            )
            return@setPluxeeValidInputCallBack false
        }
    }

    private fun observeSelectedCard() {
        // A non-null card is pushed to the shared view model without a point amount, stored for
        // error reporting, and its card information is requested. The point views are reset and
        // the auto-open flag is recomputed. Point campaigns are switched off on every emission,
        // including null.
        viewModel.selectedCard.observe(viewLifecycleOwner) { card ->
            if (card != null) {
                paymentSharedViewModel.onUpdateCardInfo(
                    viewModel.convertCardObjectToCardInfo(
                        card
                    ),
                    viewModel.pointType
                )
                paymentSharedViewModel.cardInfoForError = (
                    viewModel.convertCardObjectToCardInfo(
                        card
                    )
                )

                bindingCreditCard?.cardLayout?.resetPointViews()
                viewModel.fetchCardInformation(card.cardNumberDisplay)
                paymentSharedViewModel.isOpenPointToggle = paymentSharedViewModel.parameterResponse?.value == "1"
                showSelectedCard(card)
            }
            setRunPointCampaigns(false)
        }
    }

    private fun observeSelectedInstallmentItem() {
        // Both layouts get the new and old positions from the view model so they can redraw only
        // those rows.
        viewModel.selectedInstallmentItem.observe(viewLifecycleOwner) { installmentItem ->
            paymentSharedViewModel.onSelectedInstallmentItem(installmentItem)

            bindingCreditCard?.cardLayout?.updateInstallment(
                viewModel.newItemPosition,
                viewModel.oldItemPosition
            )
            bindingHaso?.cardLayoutHaso?.updateInstallment(
                viewModel.newItemPosition,
                viewModel.oldItemPosition
            )
        }
    }

    /**
     * Restores the checkout's own prices and totals before switching views, so point or campaign
     * changes on the previous card no longer apply. A missing grand total makes the amount 0.
     */
    private fun onPayWithOtherCardClick() {
        resetCampaignInformation()
        viewModel.isChangeViewWorking.value = true
        paymentSharedViewModel.isOpenPointToggle = paymentSharedViewModel.parameterResponse?.value == "1"
        bindingCreditCard?.cardLayout?.changeView()
        sendGtmEvent(TabPaymentsFragmentConstants.EDIT_PAYMENT)
    }

    /**
     * Builds the delivery or billing address list for the sheet. Adding or editing an address goes
     * to the market address screen or to the address form, depending on the channel. The selection
     * listener is set after the sheet is shown.
     */
    private fun openAddressBottomSheet(isDelivery: Boolean) {
        val bottomSheet = PaymentAddressSelectionBottomSheetFragment.newInstance(
            viewModel.convertToAddressListUIModel(isDelivery),
            {
                // onAddNewAddressClick
                if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                    openMarketAddressComposeFragment()
                } else {
                    featureAddress.launchAddressForm(customActivity)
                }
            },
            { addressObj ->
                // onAddressClick
                if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                    openMarketAddressComposeFragment(addressObj)
                } else {
                    featureAddress.launchAddressForm(customActivity, true, addressObj)
                }
            }
        )

        showDialogFragment(bottomSheet, "tag_deliveryAddress")
        bottomSheet.selectionListener { callbackModel ->
            if (paymentSharedViewModel.isDeliveryPointSelected.value.orFalse()) {
                val address: AddressObj? = callbackModel.addressObj
                viewModel.setDeliveryPointBillingAddress(address?.id)
                viewModel.updateBillingAddressValue(callbackModel.addressObj)
            } else {
                viewModel.changeAddress(callbackModel.addressObj, isDelivery)
                viewModel.changeDefaultAddress(callbackModel.addressObj)
            }
        }
    }

    private fun openCardListBottomSheet() {
        sendGtmEvent(TabPaymentsFragmentConstants.DROPDOWN_PAYMENT)
        val bottomSheet = PaymentCardSelectionBottomSheetFragment.newInstance(
            viewModel.convertToCardListUIModel()
        )
        bottomSheet.setSelectedPaymentType(paymentSharedViewModel.selectedPaymentType)
        showDialogFragment(bottomSheet, "tag_car_list")
        // A picked card resets the auto-open flag, becomes the selected card and has its card
        // information requested.
        bottomSheet.selectionListener { callbackModel ->
            paymentSharedViewModel.isOpenPointToggle = paymentSharedViewModel.parameterResponse?.value == "1"
            viewModel.setSelectedCard(callbackModel.cardObject)
            viewModel.fetchCardInformation(callbackModel.cardObject?.cardNumberDisplay.orEmpty())
        }

        // Pay-in-vehicle checkout offers no new-card entry from the card list.
        if (paymentSharedViewModel.channelType != CheckoutChannel.PAY_IN_VEHICLE.type) {
            bottomSheet.addNewCardListener {
                onPayWithOtherCardClick()
            }
        }
    }

    private fun openCvvInfoBottomSheet() {
        // The delegate is resolved from Koin on first access inside this call.
        val cardsNavigation: FeatureCardsNavigation by inject()
        cardsNavigation.launchCVVBottomSheetFragment(requireActivity())
    }

    private fun openMarketAddressComposeFragment(address: AddressObj? = null) {
        // A result listener is only registered when adding a new address, and the saved address is
        // applied as the delivery address. Editing an existing address registers none.
        if (address == null) {
            activity?.supportFragmentManager?.setFragmentResultListener(
                "address_saved_request",
                viewLifecycleOwner
            ) { _, bundle ->
                val result = bundle.getParcelable<AddressObj>("result_address")
                viewModel.changeAddress(
                    result,
                    isDelivery = true
                )
            }
        }

        // Does nothing when the fragment has no context.
        context?.let {
            val marketContract: FeatureMarketContract by inject()
            marketContract.launchMarketAddressFromPayment(
                context = it,
                address = address
            )
        }
    }

    private fun openPointToggle() {
        if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
            bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.openPointToggle()
        }
    }

    private fun payWithOtherCardListener(cardType: Int) {
        // In add-card mode the label offers the saved cards, otherwise a new card, each with a
        // resource fallback.
        bindingPayWithOther?.text =
            if (cardType == PaymentCardType.ADDCARD.type) appTextKeys.PAYMENT_TEXT_SAVED_CARD.getLocaleText(
                str(R.string.pz_payment_saved_card)
            ) else appTextKeys.PAYMENT_TEXT_NEW_CARD.getLocaleText(
                str(R.string.pz_payment_new_card)
            )

        // Shown only outside pay-in-vehicle and only when saved cards exist.
        bindingPayWithOther?.isVisible = paymentSharedViewModel.channelType != CheckoutChannel.PAY_IN_VEHICLE.type &&
            paymentSharedViewModel.cardListLive.value.isNotNullOrEmpty()
    }

    private fun processAggrementResult(resource: Resource<String?>, item: AgreementTypes) {
        // An error shows an alert with the message. A Success shows the returned content in a web
        // view sheet titled with the agreement name. Loading is ignored.
        when (resource) {
            is Resource.Error -> {
                showAlert("", resource.message)
            }

            is Resource.Success -> {
                sharedPlatformContract.showWebViewBottomSheetFragment(
                    this,
                    item.value.orEmpty(),
                    "",
                    resource.data.orEmpty(),
                    true,
                    false
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs only for the main pazarama channel. A bank card with an open point or mile toggle
     * rerequests card points so the point view is recomputed; otherwise installments are
     * refetched. HASO is refetched only while usable.
     */
    private fun refreshPaymentTypeAmounts() {
        if (paymentSharedViewModel.channelType != CheckoutChannel.PAZARAMA.type) return
        when (paymentSharedViewModel.selectedPaymentType) {
            PaymentType.BANK_CREDIT_CARD.type -> {
                if (bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.isAnyToggleOpen()
                        .orFalse()
                ) {
                    viewModel.fetchCardPoint()
                } else {
                    viewModel.fetchInstallmentListWithSelectedCard()
                }
            }

            PaymentType.HASO.type -> {
                if (paymentSharedViewModel.isHasoUsable) {
                    getHasoData()
                }
            }

            PaymentType.GIFT_POINT.type -> {
                paymentSharedViewModel.giftPoint
            }
        }
    }

    private fun resetCampaignInformation() {
        paymentSharedViewModel.checkoutDetailResponse?.priceDetails?.let {
            paymentSharedViewModel.updatePrices(it)
        }

        val grandTotal = paymentSharedViewModel.checkoutDetailResponse?.grandTotal
        paymentSharedViewModel.totalPriceWhenInstallmentSelected.value = grandTotal
        // A null grand total gives an amount of 0.
        paymentSharedViewModel.doPaymentItem.amount = (grandTotal?.valueInt ?: 0L).toLong()
    }

    private fun sendAddShippingInfoEvent(autoFill: Boolean) {
        // autoFill separates addresses filled in from the list (true) from newly created ones
        // (false).
        GoogleFirebaseTagManager.getInstance().logAddShippingInfo(
            autoFill = autoFill,
            value = paymentSharedViewModel.checkoutDetailResponse?.grandTotal?.value,
            verticalType = paymentSharedViewModel.verticalType
        )
    }

    private fun sendAgreementDetailReq(item: AgreementTypes) {
        // Key 9999 is shown directly from its URL instead of being requested
        if (item.key == 9999) {
            sharedPlatformContract.showWebViewBottomSheetFragment(
                this,
                item.value.orEmpty(),
                item.url.orEmpty(),
                "",
                true,
                false
            )

            return
        }

        // Market builds a fresh request from the checkout's basket, delivery and billing ids and
        // the selected payment type.
        if (viewModel.channelType == CheckoutChannel.MARKET.type) {
            val request = GetMarketAggrementRequest(
                basketId = viewModel.checkoutDetailResponse?.basketId,
                deliveryAddressId = viewModel.checkoutDetailResponse?.deliveryAddressId,
                billingAddressId = viewModel.billingAddress.value?.id,
                paymentType = viewModel.selectedPaymentType.value?.type,
                agreementType = item.key
            )

            paymentSharedViewModel.marketBasketAgreement(request)
                .observeEvent(viewLifecycleOwner) {
                    processAggrementResult(it, item)
                }

        } else {
            // Other channels reuse the view model's lastBasketAgreementReq and overwrite its
            // fields. basketId is only replaced when the checkout detail has one. Every click
            // observes a new LiveData from the request.
            viewModel.lastBasketAgreementReq.agreementType = item.key
            viewModel.lastBasketAgreementReq.paymentType = viewModel.selectedPaymentType.value?.type
            viewModel.lastBasketAgreementReq.postponeEnable =
                paymentSharedViewModel.doPaymentItem.postponeEnable.orFalse()

            // Card, HASO and IS_PAY use the chosen installment count; every other type sends 1.
            when (viewModel.lastBasketAgreementReq.paymentType) {
                PaymentType.BANK_CREDIT_CARD.type, PaymentType.HASO.type -> {
                    viewModel.lastBasketAgreementReq.installmentCount =
                        paymentSharedViewModel.doPaymentItem.installmentCount
                }

                PaymentType.IS_PAY.type -> {
                    viewModel.lastBasketAgreementReq.installmentCount =
                        paymentSharedViewModel.doPaymentItem.installmentCount
                }

                else -> {
                    viewModel.lastBasketAgreementReq.installmentCount = 1
                }
            }

            viewModel.checkoutDetailResponse?.basketId?.apply {
                viewModel.lastBasketAgreementReq.basketId = this
            }

            paymentSharedViewModel.basketAgreement(viewModel.lastBasketAgreementReq)
                .observeEvent(viewLifecycleOwner) {
                    processAggrementResult(it, item)
                }
        }
    }

    private fun sendGtmEvent(eventName: String, contentType: String? = null) {
        GoogleFirebaseTagManager.getInstance().logModelEvent(
            GTMModel(eventName = eventName, contentType = contentType)
        )
    }

    private fun setAdapters() {
        with(binding) {
            // Banners start empty and still; setCheckoutBanners fills them and starts scrolling
            // later.
            rvCheckoutBanners.adapter = bannersAdapter
            bannersAdapter.setItems(null)
            rvCheckoutBanners.stopAutoScroll()
        }
    }

    private fun setAddressContainerListeners() {
        // Tapping the address container leaves delivery point mode.
        binding.paymentAddressSelectionView.binding.llAddressSelection.setOnClickListener {
            paymentSharedViewModel.setDeliveryPointSelectedStatus(false)
        }
    }

    private fun setAddressSelectionListeners(): PaymentAddressSelectionView =
        binding.paymentAddressSelectionView.apply {
            // handleDeliveryAddressChange runs first because it compares the new delivery address
            // with the one still stored in the shared view model.
            setOnUpdateAddressListener { deliveryAddress, billingAddress ->
                handleDeliveryAddressChange(deliveryAddress = deliveryAddress)
                handleAddressUpdate(deliveryAddress, billingAddress)
            }
            setAddressContainerListeners()
            setDeliveryAddressListeners()
            setBillingAddressListeners()
            setDeliveryPointListeners()
        }

    private fun setBankProvisionView() {
        // Shown with the market provision text, or an empty text when there is none.
        binding.bankProvisionInfoView.apply {
            isVisible = true
            setInfoText(
                viewModel.checkoutDetailResponse?.marketCheckout?.provisionAbout ?: ""
            )
        }
    }

    private fun setBillingAddressListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            tvBillingAddressTitle.setOnSingleClickListener { openAddressBottomSheet(false) }
            layoutOnlyBillingAddress.layoutAddress.setOnSingleClickListener {
                openAddressBottomSheet(
                    false
                )
            }
        }
    }

    private fun setCheckboxListeners() {
        binding.apply {
            // The communication agreement choice goes to the shared view model right away; the
            // KVKK choice is kept as a flag there.
            paymentCommunicationAgreement.setOnCheckedChangeListener { _, isChecked ->
                paymentSharedViewModel.checkCommunicationAgreement(isChecked)
            }
            kvkkAgreement.setOnCheckedChangeListener { _, isChecked ->
                paymentSharedViewModel.isKvkkAgreementChecked = isChecked
            }
        }
    }

    private fun setCheckoutBanners(data: List<String>?) {
        // A null or empty list falls back to the stored banners. For example,
        // setCheckoutBanners(emptyList()) with two stored banners shows those two. The copy keeps
        // later changes to the source list out of the coroutine.
        val items =
            data?.takeIf { it.isNotEmpty() } ?: viewModel.checkoutBanners.value.orEmpty()
        val itemsCopy = items.toList()
        // Main.immediate runs the block right away when already on the main thread.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // The view may already be gone when the coroutine runs
            if (!isAdded || view == null) return@launch
            updateBannersRecyclerView(itemsCopy)
            trackBannerViewPromotions()
        }
    }

    private fun setClickListeners() {
        binding.apply {
            setCheckboxListeners()
            setAddressSelectionListeners()

            tvViewAllDeliveryProducts.setOnSingleClickListener {
                // The sheet gets the full product list, not the three shown inline.
                this@TabPaymentsFragment.showDialogFragment(DeliveryProductsBottomSheet.newInstance(deliveryProductList.orEmpty()),
                    null
                )
            }
        }
    }

    private fun setDeliveryAddressListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            // Market checkout fixes the delivery address, so the change label is hidden and taps
            // are ignored.
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                layoutDeliveryAddress.tvAddOrChangeAddress.isVisible = false
                layoutDeliveryAddress.root.setOnClickListener(null)
            } else {
                layoutDeliveryAddress.root.setOnClickListener {
                    handleDeliveryAddressClick()
                }
            }
        }
    }

    private fun setDeliveryPointListeners() {
        binding.paymentAddressSelectionView.binding.apply {
            // Delivery points are not offered for market, so none of these listeners are set
            // there.
            if (viewModel.channelType != CheckoutChannel.MARKET.type) {
                layoutDeliveryPointAddress.llChangeAddress.setOnSingleClickListener {
                    navigateToDeliveryPoint()
                }

                llDeliveryPointSelection.setOnSingleClickListener {
                    handleDeliveryPointSelection()
                }

                layoutPointEmptyView.ivInfo.setOnSingleClickListener {
                    showDeliveryPointInfoBottomSheet()
                }
            }
        }
    }

    private fun setDeliveryPreferencesView() {
        binding.marketDeliveryPreferencesContainer.isVisible = true

        viewModel.checkoutDetailResponse?.marketCheckout?.let { marketCheckout ->
            val currentBasketSlotId = marketCheckout.currentBasketSlotId
            // Looks up the option matching the basket's current slot id. When none matches, the
            // shared slot is left unchanged.
            marketCheckout.deliveryOptions?.find {
                it.slotId == currentBasketSlotId
            }.also { slot ->
                slot?.let { paymentSharedViewModel.updateMarketPrefSlot(slot) }
            }
        }

        binding.marketDeliveryPreferencesView.apply {
            // The view takes the shared preference state. Slot picks open the slot sheet, and
            // state changes are written back to the shared view model.
            setState(paymentSharedViewModel.marketPreferences.value)
            onSelectDeliverySlotClicked = ::showSlotSelectionBottomSheet
            onStateChanged = { state ->
                paymentSharedViewModel.setMarketDeliveryPreferences(state)
            }
        }

    }

    private fun setDeliveryProductList() {
        binding.apply {
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                val products =
                    viewModel.checkoutDetailResponse?.marketCheckout?.products
                // Market products come only from marketCheckout. A missing section or product list
                // gives null, which hides the container.
                deliveryProductList = if (viewModel.checkoutDetailResponse?.marketCheckout != null && products != null) {
                    products.map { dataItem ->
                        DeliveryProductItem(
                            productName = dataItem.productName.orEmpty(),
                            productImageUrl = dataItem.imageUrl.orEmpty(),
                            quantity = dataItem.quantity?.toDouble() ?: 0.0
                        )
                    }
                } else null
            } else {
                val basketSeller =
                    paymentSharedViewModel.basketList.value
                // Other channels flatten every seller's items and keep only the selected ones. A
                // null basket gives null.
                deliveryProductList = basketSeller?.flatMap { it.items.orEmpty() }
                    ?.filter { it.isSelected == true }
                    ?.map { item ->
                        DeliveryProductItem(
                            productName = item.productName.orEmpty(),
                            variantOptionDisplay = item.variantOptionDisplay.orEmpty(),
                            productImageUrl = item.productImageUrl.orEmpty(),
                            quantity = item.quantity.orZero().toDouble()
                        )
                    }
            }
            // Only the first three products are shown inline; the full list opens in a bottom sheet
            rvDeliveryProducts.apply {
                deliveryProducstAdapter.submitList(deliveryProductList?.take(3))
                adapter = deliveryProducstAdapter
            }
            llDeliveryProductsContainer.isVisible = deliveryProductList.isNotNullOrEmpty()
            // For example, five products show three inline plus the view-all link; exactly three
            // show no link.
            llViewAllDeliveryProducts.isVisible =
                deliveryProductList?.size.orZero() > 3

            dividerPaymentTypeList.isVisible = deliveryProductList.isNotNullOrEmpty()

        }
    }

    private fun setHasoCardUi(
        data: InstallmentListResponse?,
    ) {

        // Only acts while HASO is the selected type in the tab view model; a null response falls
        // into the invalid-limit branch.
        if (viewModel.selectedPaymentType.value == PaymentType.HASO) {

            bindingHaso?.let { bindingHaso ->

                if (data?.isLimitValid.orFalse()) {

                    setHasoUiVisibility(true)
                    bindingHaso.cardLayoutHaso.changePostponeViewVisibility(
                        data?.showPostponeOption.orFalse()
                    )
                    bindingHaso.cardLayoutHaso.setPostponedPaymentText(data?.postponeInfoText)
                    bindingHaso.cardLayoutHaso.binding.installmentView.setDownPaymentInfo(data?.downPaymentInfoText)

                    // The response's save-card text is used when it is not blank, otherwise the
                    // localized approval text.
                    bindingHaso.cardLayoutHaso.binding.tvInfoPayment.text =
                        if (data?.saveCreditCardInfoText.isNotNullOrBlank()) data?.saveCreditCardInfoText
                            .orEmpty() else getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().transactionApproval,
                            localTextFieldName = ResourcesR.string.pz_payment_haso_info_text_msg)

                    paymentSharedViewModel.isHasoUsable = true

                } else {

                    // An invalid limit hides the card form, shows the info card and builds its
                    // button from the shared config. The button text comes from the response or
                    // the localized fallback, and tapping it opens the HASO limit screen after
                    // login.
                    paymentSharedViewModel.isHasoUsable = false

                    setHasoUiVisibility(false)

                    PzDataManager.getHasoInfoCardUIModel()?.let { config ->
                        bindingHaso.hasoInfoCard?.uiModel = (
                            config.copy(
                                button = config.button?.copy(
                                    text = data?.createPazaramaLimitText
                                        ?: getStringFromLocale(
                                            PzDataManager.getPazaramaAppTextKeys().learnPazaramaLimit,
                                            localTextFieldName = R.string.pz_payment_haso_learn_limit
                                        ),
                                    background = ResourcesR.drawable.pz_button_background,
                                    true
                                ) {

                                    loginIfNeeded {

                                        val featureHasoNavigation: FeatureHasoNavigation by inject()
                                        featureHasoNavigation.launchHasoLimit(
                                            this,
                                            true
                                        )

                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes the response object itself, so later readers such as checkIfPointToggleAutoOpen see
     * no point or mile use for HASO.
     */
    private fun setHasoInstallment(data: InstallmentListResponse) {
        data.pointUsable = false
        data.mileUsable = false
        bindingHaso?.cardLayoutHaso?.setInstallments(data)
    }

    /**
     * Mirrors the credit-card listeners without points or miles, after clearing the inputs. It
     * adds postpone, details and a one-line nickname limit.
     */
    private fun setHasoListeners() {
        bindingHaso?.let { binding ->
            binding.cardLayoutHaso.resetInputAreas()

            binding.cardLayoutHaso.setCardNickNameEditTextMaxLine(line = 1)
            binding.cardLayoutHaso.addCardNickNameTextOverFlowError()

            binding.cardLayoutHaso.cardInformationListener { cardInfo ->
                viewModel.fetchCardInformation(cardInfo)
            }

            binding.cardLayoutHaso.installmentListener { installmentItem ->
                viewModel.selectInstallment(installmentItem)
                bindingHaso?.cardLayoutHaso?.setDownPaymentAmount(installmentItem.downPaymentAmount)
                paymentSharedViewModel.onSelectedInstallmentItem(installmentItem)
            }

            binding.cardLayoutHaso.cardOnlyInformationListener { cardInfo ->
                viewModel.fetchOnlyCardInformation(cardInfo)
            }

            binding.cardLayoutHaso.visaAgreementCLickListener { url, _ ->
                sharedPlatformContract.showWebViewBottomSheetFragment(
                    from = this,
                    toolbarTitle = "",
                    url = url,
                    html = "",
                    toolbarIsVisible = false
                )
            }

            // Each edit stores the card info and keeps the error-reporting copy in step with the
            // current card number.
            binding.cardLayoutHaso.cardDataListener { cardInfo, _, _, _, _ ->
                viewModel.setCardInfo(cardInfo)
                paymentSharedViewModel.cardInfoForError = (
                    viewModel.convertCustomCardInfo(
                        cardInfo = paymentSharedViewModel.cardInfoForError,
                        newCardNumber = cardInfo.cardNumber
                    )
                )
            }

            binding.cardLayoutHaso.cvvClickListener {
                openCvvInfoBottomSheet()
            }

            binding.cardLayoutHaso.cardNumberListener { cardNumber ->
                if (cardNumber.length < 6 && paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                    showCheckoutBanners()
                }
            }

            // Switching between saved and new card also turns point campaigns off.
            binding.cardLayoutHaso.binding.payWithOtherCardLabel.setOnSingleClickListener {
                binding.cardLayoutHaso.changeView()
                setRunPointCampaigns(false)
            }

            // The HASO layout's visibility events are only honoured while HASO is selected. They
            // update the card type in both view models and reapply the banners.
            binding.cardLayoutHaso.cardVisibilityListener { type ->
                if (viewModel.selectedPaymentType.value == PaymentType.HASO) {
                    paymentSharedViewModel.cardType = type
                    viewModel.onChangedAddCardMethodType(type)
                    viewModel.selectedCardType = type
                    setCheckoutBanners(viewModel.checkoutBanners.value)
                }
            }

            binding.cardLayoutHaso.binding.tvDetails.setOnSingleClickListener {
                // Details open only once an installment has been selected.
                viewModel.selectedInstallmentItem.value?.let { item ->
                    showDialogFragment(
                        TabPaymentsHasoBottomSheetFragment.newInstance(
                            item
                        ),
                        ""
                    )
                }
            }

            binding.cardLayoutHaso.setCbPostponedListener { isChecked ->
                paymentSharedViewModel.isUsePostpone = isChecked
                // Toggling postpone refetches HASO installments with the fixed HASO token (an
                // empty card number sends no request). The checked state is passed as
                // isPosponeEnabled, and the current point-campaign flag is kept.
                viewModel.fetchInstallmentList(
                    paymentType = PaymentType.HASO.type,
                    cardNumber = "HASO",
                    channelType = viewModel.channelType,
                    isPosponeEnabled = isChecked,
                    runPointCampaigns = viewModel.runPointCampaigns
                )
            }

            binding.cardLayoutHaso.setHasoInfoTitleText()

        }
    }

    /**
     * The card form and the info card are mutually exclusive: a valid limit shows the form,
     * otherwise only the info card.
     */
    private fun setHasoUiVisibility(isVisible: Boolean) {
        bindingHaso?.apply {
            cardLayoutHaso.visibility =
                (if (isVisible) View.VISIBLE else View.GONE)
            cardLayoutHaso.binding.selectedCard.visibility =
                (if (isVisible) View.VISIBLE else View.GONE)
            hasoInfoCard.visibility =
                (if (isVisible) View.GONE else View.VISIBLE)
        }
    }

    private fun setKeyboardListener() {
        // Only the bank credit card's number field is watched. When the keyboard closes while that
        // field has focus, the focus is cleared.
        KeyboardEventListener(customActivity) { isKeyboardOpen ->
            val cardView: View? = when {
                paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type -> bindingCreditCard?.cardLayout?.binding?.addCardView?.binding?.cardNumberInputLayout
                else -> null
            }
            cardView?.let {
                if (!isKeyboardOpen && it.hasFocus()) {
                    it.clearFocus()
                }
            }
        }
    }

    /**
     * Runs every time the credit-card row reports its binding, and clears the inputs before the
     * listeners are registered again on that layout.
     */
    private fun setListenersForBankOrCredit() {

        bindingCreditCard?.cardLayout?.resetInputAreas()
        cardInformationListener()
        cardInstallmentListener()
        cardOnlyInformationListener()
        cardVisaAgreementClickListener()
        setupCardVisibility()
        setUpCardTypeListener()
        setupCardPointValueCallback()
        cardPointToggleListener()
        cardMilesToggleListener()
        setupCardMilesValueCallback()
        setupCardDataListener()
        cardNumberListener()
        expandablePointViewCheckListenerForCampaignDiscount()
        expandablePointViewCheckListener()
        setupPayWithOtherCardClickListener()
        setupCreditCardCvvInfoClickListener()
        setupSaveCardCheckBoxListener()
    }

    /**
     * The callback installers run before the LiveData observers. Every observer is tied to
     * viewLifecycleOwner, so registrations end with the view.
     */
    private fun setObservers() {
        observeAddCardButtonCallback()
        observeConfirmButtonCallback()
        observePluxeeValidInputCallback()
        observeCheckoutDetailLiveData()
        observeCommunicationAgreement()
        observeCardListLiveData()
        observeSelectedCard()
        observeCardInfo()
        observeInstallmentOptions()
        observeSelectedInstallmentItem()
        observeCardInformation()
        observeCardPoint()
        observeInstallmentAfterPointUsed()
        observeCheckoutBanners()
        observeCheckUserIsbankCard()
        observeGiftPointsLiveData()
        observePegasusUserCheck()
        observeCampaignCheck()
        observeAddressListLiveData()
        observeCallCheckoutDetailLiveData()
        observeAutoFillOnlyBillingAddressLiveData()
        observeAddressNotificationEvent()
        observeIsDeliveryPointSelectedLiveData()
        observeIsDeliveryPointBillingOKEvent()
        observeBasketListLiveData()

    }

    private fun setupCardDataListener() {
        bindingCreditCard?.cardLayout?.cardDataListener { cardInfo: PaymentInformation, cardType: Int, isCardComplete: Boolean, isValid: Boolean, isToggleReset: Boolean ->
            viewModel.setCardInfo(cardInfo)
            paymentSharedViewModel.cardInfoForError =
                viewModel.convertCustomCardInfo(paymentSharedViewModel.cardInfoForError, cardInfo.cardNumber)
            // Installments are only requested for a complete, valid card whose type is known. For
            // example, a full number with a valid expiry and a recognised credit type triggers the
            // request with expiry month and year. An invalid card that asks for a toggle reset
            // clears the point and mile toggles instead.
            if (isValid && isCardComplete && cardType != CreditType.NONE.ordinal) {
                paymentSharedViewModel.isOpenPointToggle =
                    paymentSharedViewModel.parameterResponse?.value == "1"
                (viewModel.selectedPaymentType.value as PaymentType?)?.let {
                    viewModel.fetchInstallmentList(
                        it.type,
                        cardInfo.cardNumber,
                        viewModel.channelType,
                        cardInfo.expMonth,
                        cardInfo.expYear,
                    runPointCampaigns = viewModel.runPointCampaigns )
                }
            } else if (isToggleReset) {
                bindingCreditCard?.cardLayout?.clearToggleButton()
                bindingCreditCard?.cardLayout?.milesToggleButton()
            }
        }
    }

    /**
     * Keeps the point-campaign flag the same in both view models, since both read it when requests
     * are built.
     */
    private fun setRunPointCampaigns(new: Boolean ){
        paymentSharedViewModel.runPointCampaigns = new
        viewModel.runPointCampaigns = new
    }

    /**
     * Puts the card area back in its no-card state. The credit card loses installments, point and
     * mile views, card type, bank name, logo and validations. The HASO layout loses type, name,
     * logo and validations, and its info card is hidden.
     */
    private fun setOnCardInfoError() {
        bindingCreditCard?.let {
            it.cardLayout.apply {
                setInstallments(null)
                setHideMilesView()
                setHidePointView()
                setCardType(CreditType.NONE.ordinal)
                setBankName("")
                viewModel.pointType = PointType.NONE.type
                binding.addCardView.removeEndIcon()
                binding.addCardView.setValidations(null)
                viewModel.pointType = PointType.NONE.type

            }
        }
        bindingHaso?.let {
            it.cardLayoutHaso?.apply {
                setCardType(CreditType.NONE.ordinal)
                setBankName("")
                viewModel.pointType = PointType.NONE.type
                binding.addCardView.removeEndIcon()
                binding.addCardView.setValidations(null)

            }
        }
        bindingHaso?.let {
            it.hasoInfoCard?.visibility = View.GONE
        }
    }

    private fun setPaymentTypesInstallment(data: InstallmentListResponse) {
        val paymentSelectedType = paymentSharedViewModel.selectedPaymentType
        // HASO installments go to the HASO layout with points and miles disabled. Any other type
        // fills the credit-card layout, whose info action shows installmentInfoText in a sheet.
        if (paymentSelectedType != null && paymentSelectedType == PaymentType.HASO.type) {
            setHasoInstallment(data)
        } else {
            bindingCreditCard?.let {
                bindingCreditCard?.cardLayout?.setInstallments(data){
                    showDialogFragment(
                        InfoAndSuccessBottomSheetFragment.newInstance(
                            title = "",
                            text = data.installmentInfoText ?: "",
                            buttonText = getLocaleText("OK", "pz_btn_ok"),
                            sheetType = InfoBottomSheetEnums.INFORMATION,
                            showButton = true,
                        )
                    )
                }
            }
        }
    }

    private fun setUpCardTypeListener() {
        bindingCreditCard?.let {
            bindingCreditCard?.cardLayout?.onCardTypeChangedListener { cardType ->
                payWithOtherCardListener(cardType)
            }
        }
    }

    private fun setupCardPointValueCallback() {
        // Only a changed value is acted on. "0", or text that does not parse, refetches plain
        // installments; a positive value such as "25.5" requests installments with points used.
        bindingCreditCard?.cardLayout?.pointValueCallbackListener { pointValue ->
            if (viewModel.getPointValue() != pointValue) {
                viewModel.setPointValue(pointValue)
                paymentSharedViewModel.onUpdateCardInfo(
                    paymentSharedViewModel.cardInfo,
                    viewModel.pointType,
                    pointValue.toDoubleOrNull() ?: 0.0
                )
                if ((pointValue.toDoubleOrNull() ?: 0.0) > 0.0) {
                    viewModel.fetchInstallmentWhenPointUsed()
                } else {
                    viewModel.fetchInstallmentListWithSelectedCard()
                }
            }
        }
    }

    private fun setupCardMilesValueCallback() {
        // Same as the point callback but for miles: only a change is handled, and a value parsing
        // to 0.0 goes back to plain installments.
        bindingCreditCard?.cardLayout?.milesValueCallbackListener { milesValue ->
            if (viewModel.getPointValue() != milesValue) {
                viewModel.setPointValue(milesValue)
                paymentSharedViewModel.onUpdateCardInfo(
                    paymentSharedViewModel.cardInfo,
                    viewModel.pointType,
                    milesValue.toDoubleOrNull() ?: 0.0
                )
                if ((milesValue.toDoubleOrNull() ?: 0.0) == 0.0) {
                    viewModel.fetchInstallmentListWithSelectedCard()
                } else {
                    viewModel.fetchInstallmentWhenPointUsed()
                }
            }
        }
    }

    private fun setupCreditCardCvvInfoClickListener() {
        bindingCreditCard?.cardLayout?.cvvClickListener {
            openCvvInfoBottomSheet()
        }
    }

    private fun setSelectedPaymentType(selectedPaymentType: PaymentTypes) {

        // Switching type resets the point fields, bank name and pluxee inputs on the shared
        // payment item. Posting an empty card list runs observeCardListLiveData's add-card reset
        // before the new type loads its cards.
        paymentSharedViewModel.doPaymentItem.paymentType = selectedPaymentType.key
        paymentSharedViewModel.isOpenPointToggle =
            paymentSharedViewModel.parameterResponse?.value == "1"
        paymentSharedViewModel.doPaymentItem.pointType = PointType.NONE.type
        paymentSharedViewModel.doPaymentItem.pointAmount = 0
        paymentSharedViewModel.doPaymentItem.bankName = null
        paymentSharedViewModel.loadVisible = selectedPaymentType.loadVisible
        paymentSharedViewModel.cardListLive.value = emptyList()
        paymentSharedViewModel.pluxeePhoneNumber = null
        paymentSharedViewModel.pluxeeOtp = null
        setRunPointCampaigns(false)
        showCheckoutBanners()
        // Postponing and the Haso binding only apply while Haso is selected
        if (selectedPaymentType.key != PaymentType.HASO.type) {
            paymentSharedViewModel.isUsePostpone = false
            bindingHaso = null
        }
        // Gift point needs nothing more here; its data was already requested when the row was
        // clicked.
        when (selectedPaymentType.key) {
            PaymentType.BANK_CREDIT_CARD.type -> {
                continueWithBankCreditCard()
            }
            PaymentType.HASO.type -> {
                continueWithHaso()
            }
            PaymentType.GIFT_POINT.type -> {
            }
        }
    }

    private fun setupCardVisibility() {
        // Visibility events only update state while a bank credit card is selected. They set the
        // card type in both view models, clear Pegasus, end the change-view state and reapply the
        // banners. The saved or new card label is updated in every case.
        bindingCreditCard?.cardLayout?.cardVisibilityListener { cardType ->
            if (viewModel.selectedPaymentType.value == PaymentType.BANK_CREDIT_CARD) {
                // The visa agreement is shown only when a new card is being added
                if (cardType == PaymentCardType.ADDCARD.type) {
                    setVisaAgreements(paymentSharedViewModel.checkoutDetailResponse?.visaAgreement)
                }

                paymentSharedViewModel.cardType = cardType
                viewModel.onChangedAddCardMethodType(cardType)
                paymentSharedViewModel.doPaymentItem.isPegasus = false
                viewModel.isChangeViewWorking.value = false

                setCheckoutBanners(viewModel.checkoutBanners.value)
            }
            payWithOtherCardListener(cardType)
        }
    }

    private fun setVisaAgreements(visaAgreement: VisaAgreement?) {
        // The agreement is set up only when the checkout detail has a mobile subject; otherwise
        // the save-visa components are hidden.
        visaAgreement?.mobileSubject?.let {
            bindingCreditCard?.cardLayout?.binding?.addCardView?.setVisaAgreement(visaAgreement)
        } ?: run {
            bindingCreditCard?.cardLayout?.binding?.addCardView?.saveVisaComponentsVisibility(false)
        }

    }

    private fun setScreenViewParameters() {
        // Market checkout reports its own screen name and the Market vertical; other channels use
        // the payment screen name and inherit the vertical.
        gtmCategoryHierarchyViewModel.sendScreenView(
            currentScreenName =
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                "market_checkout"
            } else {
                "checkout_payment"
            },
            fallbackVerticalType =
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                AnalyticsVerticalType.Market
            } else {
                 AnalyticsVerticalType.Inherit
            }, verticalProduct = null,
        )
    }

    private fun setPluxeeListeners() {
        bindingPluxee?.let {
            // Clears the pluxee inputs, then copies each phone number and OTP the user enters into
            // the shared view model.
            bindingPluxee?.pluxeeView?.apply {
                resetInputs()
                phoneNumberListener { phoneNumber ->
                    paymentSharedViewModel.pluxeePhoneNumber = phoneNumber
                }
                otpListener { otp ->
                    paymentSharedViewModel.pluxeeOtp = otp
                }
            }
        }
    }

    private fun setPointsViewVisibility(bankName: String?) {
        // The layout decides from the bank name whether the point view is shown; null counts as
        // empty.
        bindingCreditCard?.cardLayout?.setShowPointView(bankName.orEmpty())
    }

    private fun setupPayWithOtherCardClickListener() {
        bindingPayWithOther?.setOnSingleClickListener {
            onPayWithOtherCardClick()
        }

    }

    private fun setupSaveCardCheckBoxListener() {
        // Ticking save card can refetch points; see fetchPointIfNeed for when.
        bindingCreditCard?.cardLayout?.saveCardCheckBoxListener {
            fetchPointIfNeed()
        }
    }

    private fun showCampaignMessages(
        title: String,
        messages: List<String>,
        buttonText: String,
        marketCampaignCloseListener: (() -> Unit)? = null
    ) {
        // While a sheet is already open, later calls are dropped. For example, two SHEET messages
        // in one response show only the first.
        if (campaignMessagesBottomSheet == null) {
            val message = convertCampaignMessagesToString(messages)
            campaignMessagesBottomSheet = InfoAndSuccessBottomSheetFragment.newInstance(
                title = title,
                text = message,
                textGravityInt = Gravity.START,
                buttonText = if (buttonText.isNotEmpty()) {
                    buttonText
                } else {
                    "OK".getStringFromLocale(null, ResourcesR.string::class.java, "pz_btn_ok", null)
                },
                sheetType = InfoBottomSheetEnums.INFORMATION,
                showButton = true
            )
            campaignMessagesBottomSheet?.let { showDialogFragment(it, null) }
            campaignMessagesBottomSheet?.closeClickListener {
                // A given market close listener runs in place of dismissing, and the field is then
                // not cleared. Without one, the sheet is dismissed and the guard released.
                marketCampaignCloseListener?.invoke() ?: run {
                    campaignMessagesBottomSheet?.dismiss()
                    campaignMessagesBottomSheet = null
                }
            }
        }
    }

    private fun showCheckoutBanners() {
        // Requests banners when none are stored; otherwise it redisplays the stored ones.
        if (viewModel.checkoutBanners.value.isNull()) {
            viewModel.fetchCheckoutBanners()
        } else {
            setCheckoutBanners(viewModel.checkoutBanners.value as List<String>)
        }
    }

    private fun showDeliveryPointInfoBottomSheet() {
        showDialogFragment(
            InfoAndSuccessBottomSheetFragment.newInstance(
                "PAYMENT_TEXT_CDP_TITLE".getLocaleText(str(R.string.pz_payment_what_is_cdp)),
                "PAYMENT_TEXT_CDP_DESC".getLocaleText(str(R.string.pz_payment_what_is_cdp_desc)),
                textGravityInt = Gravity.START,
                buttonText = "OK".getLocaleText(str(ResourcesR.string.pz_btn_ok)),
                sheetType = InfoBottomSheetEnums.INFORMATION,
                showButton = true
            )
        )
    }

    private fun showOutOfQuotaCampaignsBottomSheet(outOfQuotaDetail: OutOfQuotaDetails?) {
        // Shown only to guest users, for a non-null detail and while the shared flag allows it.
        // The flag is cleared at once, so it appears at most once per shared view model.
        if (PzLoginManager.isPazaramaGuest() && !outOfQuotaDetail.isNull()
            && paymentSharedViewModel.isOutOfQuotaBottomSheetShowable
        ) {
            paymentSharedViewModel.canNavigateToAddAddress = false
            paymentSharedViewModel.isOutOfQuotaBottomSheetShowable = false

            val appliableCampaignMessages = outOfQuotaDetail?.appliableCampaigns ?: emptyList()
            val outOfQuotaTitle = outOfQuotaDetail?.title ?: ""
            val outOfQuotaMessage = convertCampaignMessagesToString(appliableCampaignMessages)
            showDialogFragment(
                InfoAndSuccessBottomSheetFragment.newInstance(
                    title = outOfQuotaTitle,
                    text = outOfQuotaMessage,
                    textGravityInt = Gravity.START,
                    buttonText = "OK".getLocaleText(str(ResourcesR.string.pz_btn_ok)),
                    sheetType = InfoBottomSheetEnums.INFORMATION,
                    showButton = true,
                    startShoppingListener = {
                        val canNavigateToAddAddress = viewModel.addressList.isEmpty()
                        paymentSharedViewModel.canNavigateToAddAddress = canNavigateToAddAddress
                        paymentSharedViewModel.navigateToAddAddress.value = canNavigateToAddAddress
                    }
                )
            )
        }
    }

    private fun showPopUpMessage(messages: List<InstallmentItemMessages>?) {
        // Only messages of the SHEET type are shown, with a localized close button.
        messages?.forEach { message ->
            if (message.messageType == MessageType.SHEET.type) {
                val popupMessageTitle = message.title ?: ""
                val popupMessageBody = message.bodyTexts ?: emptyList()
                showCampaignMessages(
                    popupMessageTitle,
                    popupMessageBody,
                    "CLOSE".getStringFromLocale(null, ResourcesR.string::class.java, "pz_menu_close", null)
                )
            }
        }
    }

    private fun showSelectedCard(card: CardObject?) {
        // Sends the card to the credit card and haso views
        bindingCreditCard?.cardLayout?.sendCardUIModel(convertToCardUIModel(card))
        bindingHaso?.cardLayoutHaso?.sendCardUIModel(convertToCardUIModel(card))
    }

    private fun trackBannerViewPromotions() {
        // Logged only for the market vertical, one event per stored banner, with the index as its
        // position.
        if (paymentSharedViewModel.verticalType != AnalyticsVerticalType.Market) return

        viewModel.checkoutBanners.value?.forEachIndexed { i, _ ->
            GoogleFirebaseTagManager.getInstance().logModelEvent(
                GTMModel(
                    eventOrPropertyName = "view_promotion",
                    verticalOrItemBrandType = paymentSharedViewModel.verticalType.value,
                    promotionId = "bank_campaign_checkout",
                    promotionName = "Banka Puan Fırsatları",
                    promotionCreativeName = "purple_bank_banner",
                    promotionPosition = i.toString()
                )
            )
        }
    }

    private fun updateBannersRecyclerView(items: List<String>) {
        binding.let {
            // Scrolling stops before the new items go in. The callback then shows the list and
            // starts auto-scrolling after 3000 ms, every 3000 ms, only for more than one banner;
            // an empty list hides it.
            it.rvCheckoutBanners.stopAutoScroll()
            bannersAdapter.setItems(items) {
                if (items.isNotEmpty()) {
                    it.rvCheckoutBanners.show()

                    if (items.size > 1) {
                        it.rvCheckoutBanners.startAutoScroll(
                            startDelay = 3_000,
                            scrollInterval = 3_000
                        )
                    }
                } else {
                    it.rvCheckoutBanners.hide()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When the tab becomes visible, the address list is refreshed unless this is
        // pay-in-vehicle or a 3D payment.
        if (!hidden && !isPaymentForPayInVehicle && !paymentSharedViewModel.is3DPayment) {
            paymentSharedViewModel.getAddressList()
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()

        // Hides the tab bar, then refreshes the addresses under the same conditions as
        // onHiddenChanged, but only while the fragment is not hidden.
        if (!isPaymentForPayInVehicle && !isHidden && !paymentSharedViewModel.is3DPayment) {
            paymentSharedViewModel.getAddressList()
        }
    }

    /**
     * Order matters: initUI copies the shared state that setObservers and fillMarketDataIfNeeded
     * read, and the click listeners come after the views are prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenViewParameters()
        initUI()
        setObservers()
        fillMarketDataIfNeeded()
        setClickListeners()
        setKeyboardListener()
    }

    fun showSlotSelectionBottomSheet() {
        // Returns without a sheet when the market checkout has no delivery options. The current
        // slot comes from the shared preferences, cast to DeliveryPreferencesState.
        val slots = viewModel.checkoutDetailResponse?.marketCheckout?.deliveryOptions
            ?: return


        showDialogFragment(
            SelectSlotBottomSheetFragment.newInstance(slots, (paymentSharedViewModel.marketPreferences.value as DeliveryPreferencesState).deliverySlot) { slot ->
                updateLiveSlotInfo(slot)
            },
            TAG
        )
    }

    fun updateLiveSlotInfo(slot: DeliverySlot) {
        // After the slot update succeeds, installments are refetched for the selected card and the
        // preferences view is given the new state.
        paymentSharedViewModel.updateSlotInfo(slot).observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                viewModel.fetchInstallmentListWithSelectedCard()
                binding.marketDeliveryPreferencesView.setState(paymentSharedViewModel.marketPreferences.value as DeliveryPreferencesState)
            }
        }
    }
}

/**
 * Event names logged when editing the payment method and when opening the card list.
 */
private object TabPaymentsFragmentConstants {
    const val EDIT_PAYMENT = "edit_payment"
    const val DROPDOWN_PAYMENT = "dropdown_payment"
}
