package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import tr.com.seldefen.pazarama.address.ui.AddressEvent
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNFragment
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
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.ConfirmationText
import tr.com.seldefen.pazarama.network.response.GasStationInfoModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class TabPaymentsFragment : PzBaseFragment() {

    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null
    private var isPaymentForPayInVehicle = false

    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy {
        activity as? PzTabViewVisibilityHandler
    }

    /** Filling out the order address Ui elements**/
    private fun initAddressUI(checkoutDetail: CheckoutDetailResponse) = with(binding) {

        // A null required flag counts as required. The address view stays visible when either flag
        // is not explicitly false, unless the payment is made in the vehicle.
        if (!isPaymentForPayInVehicle &&
            (checkoutDetail.deliveryAddressRequired != false
                    || checkoutDetail.billingAddressRequired != false)
        ) {
            paymentAddressSelectionView.setAddressData(paymentSharedViewModel.checkoutDetailResponse, paymentSharedViewModel.addressListLive.value.orEmpty())
            // Only-billing mode needs delivery explicitly false and billing explicitly true. A
            // null on either side leaves it off. The same value is set in both branches.
            viewModel.setOnyBillingAddressRequired(checkoutDetail.deliveryAddressRequired == false && checkoutDetail.billingAddressRequired == true)
        } else {
            paymentAddressSelectionView.hide()
            dividerPaymentAddressSelectionView.hide()
            viewModel.setOnyBillingAddressRequired(checkoutDetail.deliveryAddressRequired == false && checkoutDetail.billingAddressRequired == true)
        }

    }

    private fun initAgreements(agreements: List<AgreementTypes>?) = with(binding) {
        // Clearing first keeps repeated calls from stacking duplicate agreement rows. A null list
        // leaves the layout empty.
        agreementsLayout.removeAllViews()
        agreements?.forEach { item ->
            agreementsLayout.inflate(R.layout.pz_payment_agreement_layout).apply {
                findViewById<TextView>(R.id.tvAgreementName).text = item.value
                setOnSingleClickListener { sendAgreementDetailReq(item) }
                agreementsLayout.addView(this)
            }
        }
    }

    private fun initInsuranceConfirmations(confirmationList: List<ConfirmationText>?) = with(binding) {
        // A null or empty list leaves the divider and the list untouched. Nothing here hides them
        // again.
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
        // View updates wait until the lifecycle reaches STARTED. Without a model, the customer
        // information view is removed from the layout.
        lifecycleScope.launchWhenStarted {
            if (model != null) {
                discountView.hide()
                customerInformationView.apply {
                    gasStationName = stationName.orEmpty()
                    visibility = View.VISIBLE
                    setGasStationImage(
                        model?.currentStation?.gasStationImageUrl.orEmpty(),
                        formattedPlate.orEmpty()
                    )
                    setTotalPayAmount(model?.totalPriceValue.orEmpty())
                }
            }  else {
                customerInformationView.visibility = View.GONE
            }
        }
    }

    private fun initUI() = with(binding) {
        // The shared checkout state is copied into this view model before the pager is marked
        // initialized.
        viewModel.setCheckoutDetailResponse(paymentSharedViewModel.checkoutDetailResponse)
        viewModel.setChannelType(paymentSharedViewModel.channelType)
        viewModel.orderId = paymentSharedViewModel.orderId
        paymentSharedViewModel.isPagerInitialized = true
        // Each text is looked up by its key, with the string resource used as the fallback.
        tvContractForms.setText("CONTRACTS_FORMS", ResourcesR.string.pz_contract_forms.str())
        tvDeliveryProductsTitle.setText("PAYMENT_TEXT_DELIVERY_PRODUCTS", R.string.pz_payment_delivery_products.str())
        tvViewAllDeliveryProducts.setText("SHOW_MORE",  ResourcesR.string.pz_show_more.str())
        tvPaymentObligationInfo.setText("PAYMENT_TEXT_OBLIGATION_INFO", R.string.pz_payment_obligation_info.str())
        setAdapters()
    }

    private fun navigateToDeliveryPoint() {
        // The delivery-point status is set before navigating, so the address observer sees it. The
        // back stack is cleared on the way to the KTN tab.
        paymentSharedViewModel.setDeliveryPointSelectedStatus(true)
        navigationListener.navigate(
            TabKTNFragment.newInstance(),
            addClearStack = true
        )
    }

    private fun observeAddCardButtonCallback() {
        // The callback answers whether the flow may continue. It is always true unless the card
        // type is ADDCARD. For ADDCARD, bank card and HASO are checked against their add-card
        // inputs, and a missing binding counts as invalid. Other payment types pass.
        paymentSharedViewModel.setAddCardButtonCallback {
            if (paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                when (paymentSharedViewModel.selectedPaymentType) {
                    PaymentType.BANK_CREDIT_CARD.type ->
                        bindingCreditCard?.cardLayout?.binding?.addCardView?.isValidInputs() ?: false
                    PaymentType.HASO.type -> bindingHaso?.cardLayoutHaso?.binding?.addCardView?.isValidInputs() ?: false
                    else -> true
                }.also {
                    // Only a failed check raises the input error notification. The result is still
                    // returned unchanged.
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

    /**
     * Each emission passes true as the last argument except the first. A null delivery-point
     * status counts as "not selected", via orTrue. The address view is refilled only on the first
     * emission or on the MARKET channel, and never with an empty list.
     */
    private fun observeAddressListLiveData() {
        paymentSharedViewModel.addressListLive.observe(viewLifecycleOwner) { addressList ->
            viewModel.setAddresses(addressList, paymentSharedViewModel.checkoutDetailResponse,
                paymentSharedViewModel.isDeliveryPointSelected().value?.not().orTrue(),
                !viewModel.paymentAddressViewFirstInit)
            if ((viewModel.paymentAddressViewFirstInit
                        || paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type) && addressList.isNotEmpty()
            ) {
                binding.paymentAddressSelectionView.setAddressData(paymentSharedViewModel.checkoutDetailResponse, addressList)
                sendAddShippingInfoEvent(true)
            }
            // The first-init flag is cleared after every emission, even when the first list is
            // empty. After that, only the MARKET channel refills the address view.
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
            viewModel.autoFillOnlyBillingAddress.observeEvent(viewLifecycleOwner) { addressObj ->
                if (addressObj != null) {
                    viewModel.billingAddress.value = addressObj
                    paymentSharedViewModel.setSelectedBillAddress(addressObj)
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
            if (it && !paymentSharedViewModel.isPaymentFinished())
                paymentSharedViewModel.getCheckoutDetail()

            // On MARKET, the selected billing address id is copied into both the current and the
            // temporary response before fetching again. A null response stays null.
            if (viewModel.channelType == CheckoutChannel.MARKET.type) {
                paymentSharedViewModel.setCheckoutDetailResponse(
                    paymentSharedViewModel.checkoutDetailResponse?.copy(
                        billingAddressId = viewModel.billingAddress.value?.id
                    )
                )

                paymentSharedViewModel.setTempCheckOutDetailResponse(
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
            response.handleSuccess(loadingLayout,
                onSuccess = { campaignResponse ->
                    campaignResponse?.let {
                        binding.discountView.setAppliedCoupons(it.discountInfo)
                    }
                }, onError = {
                    sendErrorEvent(requireView(),
                        response.message.orEmpty(),
                        "TabPaymentsFragment") {
                        // The error action's retry refreshes the view model state.
                        viewModel.refreshState()
                    }
                }
            )
        }
    }
}
