package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemPluxeeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutGiftPointBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.stopAutoScroll
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.PaymentTypes
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource

class TabPaymentsFragment : PzBaseFragment() {

    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingPayWithOther: MaterialTextView? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null
    private var bindingPluxee: PzPaymentItemPluxeeBinding? = null
    private var bindingGiftPoint: PzPaymentLayoutGiftPointBinding? = null
    /**
     * When true, the next selection callback is treated as the default choice and is not reported.
     * The callback resets it to false after every selection.
     */
    private var isDefaultPaymentMethodDisplay: Boolean = false

    private val paymentListAdapter by lazy {
        // Lazy, so the gift-point check reads channelType once, on first access. A later channel
        // change does not affect this adapter.
        PaymentTypeSelectionAdapter(
            -1,
            listener = { _: Int, selectedPaymentType: PaymentTypes ->
                paymentSharedViewModel.setSelectedPaymentType(selectedPaymentType.key)
                viewModel.onChangedPaymentType(selectedPaymentType)
                setSelectedPaymentType(selectedPaymentType)

                // Only user-initiated selections are reported, not the default one
                if (!isDefaultPaymentMethodDisplay) {
                    sendGtmEvent("checkout_click", selectedPaymentType.value)
                }

                isDefaultPaymentMethodDisplay = false
            },
            setCardHolderView = { binding, payWithOther ->
                this.bindingCreditCard = binding
                this.bindingPayWithOther = payWithOther
                setListenersForBankOrCredit()
            },
            setHasoView = { binding ->
                this.bindingHaso = binding
                setHasoListeners()
            },
            setGiftPointView = { binding ->
                this.bindingGiftPoint = binding
                paymentSharedViewModel.getGiftPoint()
            },
            setPluxeeView = { binding ->
                this.bindingPluxee = binding
                setPluxeeListeners()
            },
            shouldShowGiftPoint = !listOf(
                CheckoutChannel.LOTTERY.type,
                CheckoutChannel.PAY_IN_VEHICLE.type
            ).contains(
                paymentSharedViewModel.channelType
            )
        )
    }

    private fun openMarketAddressComposeFragment(address: AddressObj? = null) {
        // The result listener is registered only for a new address. It is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed. The returned address may be
        // null and is passed on as is.
        if (address == null) {
            activity?.supportFragmentManager?.setFragmentResultListener(
                "address_saved_request",
                viewLifecycleOwner
            ) { _, bundle ->
                val result = bundle.getParcelable<AddressObj>("result_address")
                viewModel.changeAddress(
                    result,
                    fromPopup = false
                )
            }
        }

        context?.let {
            val marketContract: FeatureMarketContract by inject()
            marketContract.launchMarketAddressFromPayment(
                fragmentContext = it,
                address = address
            )
        }
    }

    private fun openPointToggle() {
        // The toggle opens only while a bank credit card is selected. If no card view is bound
        // yet, the chain does nothing.
        if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
            bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.openPointToggle()
        }
    }

    private fun payWithOtherCardListener(cardType: Int) {
        // The text offers the opposite mode: "saved card" while adding a card, otherwise "new
        // card".
        bindingPayWithOther?.text =
            if (cardType == PaymentCardType.ADDCARD.type) appTextKeys.PAYMENT_TEXT_SAVED_CARD.getLocaleText(
                str(R.string.pz_payment_saved_card)
            ) else appTextKeys.PAYMENT_TEXT_NEW_CARD.getLocaleText(
                str(R.string.pz_payment_new_card)
            )

        // Hidden for pay-in-vehicle, and whenever there are no saved cards to switch to.
        bindingPayWithOther?.isVisible = paymentSharedViewModel.channelType != CheckoutChannel.PAY_IN_VEHICLE.type &&
            paymentSharedViewModel.cardListLive.value.isNotNullOrEmpty()
    }

    private fun processAggrementResult(resource: Resource<String>, item: AgreementTypes) {
        when (resource) {
            is Resource.Error -> {
                // Shown with an empty title. Other resource states are ignored.
                showAlert("", resource.message)
            }

            is Resource.Success -> {
                // The response body goes where the 9999 branch passes an empty string, and the
                // 9999 branch's URL goes where this passes an empty string.
                sharedPlatformContract.showWebViewBottomSheetFragment(
                    this,
                    item.value.orEmpty(),
                    "",
                    resource.data.orEmpty(),
                    removable = true,
                    withPort = false
                )
            }
        }
    }

    private fun refreshPaymentTypeAmounts() {
        // Amounts are recomputed only on the Pazarama channel.
        if (paymentSharedViewModel.channelType != CheckoutChannel.PAZARAMA.type) return
        when (paymentSharedViewModel.selectedPaymentType) {
            PaymentType.BANK_CREDIT_CARD.type -> {
                // With a point or mile toggle open, card points are fetched instead of
                // installments.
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
                paymentSharedViewModel.getGiftPoint()
            }
        }
    }

    private fun resetCampaignInformation() {
        // Prices are reset only when price details exist. Otherwise the current ones stay.
        paymentSharedViewModel.checkoutDetailResponse?.priceDetails?.let {
            paymentSharedViewModel.updatePrices(it)
        }

        val grandTotal = paymentSharedViewModel.checkoutDetailResponse?.grandTotal
        paymentSharedViewModel.totalPriceWhenInstallmentSelected.value = grandTotal
        // A missing grand total makes the amount 0.
        paymentSharedViewModel.doPaymentItem.amount = (grandTotal?.valueInt ?: 0L).toLong()
    }

    private fun sendAddShippingInfoEvent(autoFill: Boolean) {
        GoogleFirebaseTagManager.getInstance().logAddShippingInfo(
            autoFill = autoFill,
            value = paymentSharedViewModel.checkoutDetailResponse?.grandTotal?.value,
            verticalType = paymentSharedViewModel.verticalType
        )
    }

    private fun sendAgreementDetailReq(item: AgreementTypes) {
        val type1 = item.key
        // Key 9999 is shown directly from its URL instead of being requested
        if (type1 == 9999) {
            sharedPlatformContract.showWebViewBottomSheetFragment(
                this,
                item.value.orEmpty(),
                item.url.orEmpty(),
                "",
                removable = true,
                withPort = false
            )

            return
        }

        // The market channel builds a fresh request each time. Other channels reuse
        // lastBasketAgreementReq, so fields not set below keep their earlier values.
        if (viewModel.channelType == CheckoutChannel.MARKET.type) {
            val request = GetMarketAggrementRequest(
                basketId = viewModel.checkoutDetailResponse?.basketId,
                deliveryAddressId = viewModel.checkoutDetailResponse?.deliveryAddressId,
                invoiceAddressId = viewModel.billingAddress.value?.id,
                paymentTypeId = viewModel.selectedPaymentType.value?.type,
                agreementType = item.key
            )

            paymentSharedViewModel.marketBasketAgreement(request)
                .observeEvent(viewLifecycleOwner) {
                    processAggrementResult(it, item)
                }

        } else {
            viewModel.lastBasketAgreementReq.agreementType = item.key
            viewModel.lastBasketAgreementReq.paymentType = viewModel.selectedPaymentType.value?.type
            viewModel.lastBasketAgreementReq.postponeEnable =
                paymentSharedViewModel.doPaymentItem.postponeEnable

            // Card, HASO and IS_PAY use the chosen installment count. Every other type is sent as
            // a single installment.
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

            // The basket id is overwritten only when present, so a missing one leaves the previous
            // id in the request.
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
            rvCheckoutBanners.adapter = bannersAdapter
            // Clears the banner list and stops auto-scrolling.
            bannersAdapter.setItems(null)
            rvCheckoutBanners.stopAutoScroll()
        }
    }

}
