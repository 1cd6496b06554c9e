package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.graphics.drawable.Drawable
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.address.ui.AddressEventHandler
import tr.com.seldefen.pazarama.checkout.components.deliveryProducts.DeliveryProductsAdapter
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentPaymentsBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.checkout.ui.PaymentBannersAdapter
import tr.com.seldefen.pazarama.checkout.ui.PaymentConfirmationAdapter
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNFragment
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

class TabPaymentsFragment : PzBaseFragment() {

    /**
     * These bindings stay nullable and every use goes through safe calls, so work on them is
     * skipped while they are unset.
     */
    private var bindingHaso: PzPaymentItemHasoBinding? = null
    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null


    // View binding
    private val binding: PzPaymentFragmentPaymentsBinding by viewBinding(PzPaymentFragmentPaymentsBinding::bind)

    // Dependency injection
    private val paymentSharedViewModel: PaymentSummaryViewModel by activityViewModel()
    private val viewModel: TabPaymentViewModel by viewModel()
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()
    private val hideBottomNavHandler: PzTabViewVisibilityHandler by inject()
    private val featureAddress: FeatureAddressNavigation by inject()
    private val addressEventHandler: AddressEventHandler by inject()
    private val paymentListAdapter: PaymentTypeSelectionAdapter by lazy { PaymentTypeSelectionAdapter() }
    private val confirmationListAdapter: PaymentConfirmationAdapter by lazy {
        // Writes the checkbox state back into the shared confirmation list by position. A null
        // response or list is ignored.
        PaymentConfirmationAdapter { position, isChecked ->
            paymentSharedViewModel.checkoutDetailResponse?.confirmationInsuranceText?.get(position)?.isChecked = isChecked
        }
    }
    private val bannersAdapter: PaymentBannersAdapter by lazy { PaymentBannersAdapter() }
    private val deliveryProducstAdapter: DeliveryProductsAdapter by lazy { DeliveryProductsAdapter() }

    private fun continueWithBankCreditCard() {
        bindingCreditCard?.cardLayout?.hideCardView()
        paymentSharedViewModel.getCardList()
    }

    private fun continueWithHaso() {
        bindingHaso?.cardLayoutHaso?.hideCardView()
        getHasoData()
        paymentSharedViewModel.getCardList()
    }

    // A single message is returned as is; several are joined as HTML list items
    private fun convertCampaignMessagesToString(messages: List<String>): String =
        if (messages.size < 2) {
            messages[0]
        } else {
            messages.joinToString("") { "<li>&nbsp;$it</li>" }
        }

    private fun getHasoData(){
        // HASO is fetched with a fixed token and empty bank name and number, and it is not flagged
        // as a credit card.
        viewModel.fetchInstallmentList(
            cardId = PaymentType.HASO.type,
            cardToken = "HASO",
            checkoutChannel = viewModel.channelType,
            bankName = "",
            number = "",
            isCreditCard = false,
            runPointCampaigns = viewModel.runPointCampaigns
        )
    }

    private fun convertToCardUIModel(card: CardObject?): CardUIModel? = try {
        card?.let { card ->
            CardUIModel(
                card = card,
                onInstallmentClick = { openCardListBottomSheet() },
                onContinueClick = { continueCard, isContinue ->
                    when (isContinue) {
                        true -> { }
                        false -> {
                            // The selected card is replaced only when the card tokens differ, so
                            // continuing with the already selected card changes nothing.
                            if (continueCard.cardToken != viewModel.selectedCard.value?.cardToken) {
                                viewModel.setSelectedCard(continueCard)
                            }
                        }
                    }
                })
        }
    } catch (e: Throwable) {
        // Reached only when building the model throws; a null card returns null from let instead.
        // The fallback has no card and its callbacks do nothing.
        CardUIModel(
            card = null,
            onInstallmentClick = {},
            onContinueClick = { _, _ -> })
    }

    private fun expandablePointViewCheckListener() {
        bindingCreditCard?.let { binding ->
            binding.cardLayout.getBinding()?.let { cardBinding ->
                cardBinding.pointAndMileView.setCheckListenerForPegasus { isChecked ->
                    when (isChecked) {
                        true -> {
                            bindingCreditCard?.cardLayout?.getBinding()?.pointAndMileView?.setPegasusCheckBox(false)
                            paymentSharedViewModel.doPaymentItem.isPegasus = false
                        }
                        false -> viewModel.fetchPegasusInfo()
                    }
                }
            }
        }
    }
    private fun expandablePointViewCheckListenerForCampaignDiscount(){
        bindingCreditCard?.let { binding ->
            binding.cardLayout.getBinding()?.let { cardBinding ->
                cardBinding.pointAndMileView.setCheckListenerForPointCampaignDiscount { isChecked ->
                    setRunPointCampaigns(isChecked)
                    // A null or non-numeric point value counts as zero. setRunPointCampaigns runs
                    // first, so the new toggle state is set before either fetch starts.
                    if(viewModel.pointValue?.toDoubleOrNull() ?: 0.0 != 0.0){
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
        // A missing card binding counts as a closed toggle, so no point fetch happens.
        if(bindingCreditCard?.cardLayout?.getBinding()?.pointAndMileView?.isPointToggleOpen() ?: false &&
            paymentSharedViewModel.getChannelType() == CheckoutChannel.MARKET.type){
            viewModel.fetchCardPoint()
        }
    }

    private fun fillMarketDataIfNeeded() {
        // Outside the market channel, both market-only views are hidden and the delivery,
        // provision and agreement setup is skipped.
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
        if (isError) R.drawable.pz_ic_payment_info_red.drawable()
        else R.drawable.pz_ic_payment_info_black.drawable()

    private fun handleAddressUpdate(deliveryAddress: AddressObj?, billingAddress: AddressObj?) {
        // The tab view model and the shared view model receive the same pair of addresses, so both
        // stay in step.
        viewModel.deliveryAddress.value = deliveryAddress
        viewModel.billingAddress.value = billingAddress
        paymentSharedViewModel.selectedDeliveryAddress = deliveryAddress
        paymentSharedViewModel.selectedBillAddress = billingAddress
    }

    private fun handleDeliveryAddressChange(deliveryAddress: AddressObj?) {
        // Refreshes only when an earlier address existed and differs from the new one. The first
        // selection from null never triggers a refresh.
        if (paymentSharedViewModel.selectedDeliveryAddress.isNotNull() &&
            paymentSharedViewModel.selectedDeliveryAddress != deliveryAddress
        ) {
            refreshPaymentTypeAmounts()
        }
    }

    private fun handleDeliveryAddressClick() {
        // Delivery address taps have no effect on the market channel.
        if (viewModel.channelType == CheckoutChannel.MARKET.type) return
        // While a delivery point is selected, a tap switches back to address delivery instead of
        // opening the address sheet.
        if (paymentSharedViewModel.isDeliveryPointSelected.value == true) {
            paymentSharedViewModel.setDeliveryPointSelectedStatus(false)
        } else {
            sendGtmEvent("dropdown_address")
            openAddressBottomSheet(true)
        }
    }

    private fun handleDeliveryPointSelection() {
        paymentSharedViewModel.setDeliveryPointSelectedStatus(true)
        // A null flag counts as false, so the delivery point screen opens unless an address was
        // set before.
        if (!paymentSharedViewModel.checkoutDetailResponse?.cargoDeliveryPoint?.setAddressBefore.orFalse()) {
            navigationListener.navigate(TabKTNFragment.newInstance(), addToBackStack = true)
        }
    }

    private fun handleInstallmentOptionsSuccess(installmentResponse: InstallmentListResponse){
        setPointsViewVisibility(viewModel.bankName)
        setHasoCardUi(installmentResponse)
        installmentResponse.priceDetails?.let {
            paymentSharedViewModel.updatePrices(
                priceParts = it
            )
        }

        // The down payment comes from the first installment item and is null when there are no
        // items.
        bindingHaso?.cardLayoutHaso?.setDownPaymentAmount(installmentResponse.installmentItems?.firstOrNull()?.downPaymentAmount)

        if (installmentResponse.hasPopupMessage == true) showPopUpMessage(installmentResponse.messages)

        if (installmentResponse.startCounter == true) {
            // The campaign timer starts only when the counter is present; it is truncated to Int.
            installmentResponse.counter?.toInt()?.let {
                paymentSharedViewModel.startCampaignTimer(it)
            }
        }
        // For bank credit cards, each installment response resets the Pegasus checkbox to
        // unchecked and clears isPegasus. The visibility comes from the response.
        if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
            bindingCreditCard?.cardLayout?.getBinding()?.pointAndMileView?.setPegasusCheckBoxVisibility(installmentResponse.pegasus)
            bindingCreditCard?.cardLayout?.getBinding()?.pointAndMileView?.setPegasusCheckBox(false)
            paymentSharedViewModel.doPaymentItem.isPegasus = false
        }
        setPaymentTypesInstallment(installmentResponse)
        checkIfPointToggleAutoOpen(installmentResponse)
    }

}
