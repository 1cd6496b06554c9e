package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.View
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemPluxeeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.CreditType
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PaymentTypes
import tr.com.seldefen.pazarama.network.response.VisaAgreement
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class TabPaymentsFragment : PzBaseFragment() {

    private var bindingCreditCard : PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingPluxee: PzPaymentItemPluxeeBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding?=null

    companion object {
        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment {
            val fragment = TabPaymentsFragment()
            fragment.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            return fragment
        }
    }

    private fun setupCardDataListener() {
        bindingCreditCard?.cardLayout?.cardDataListener { cardInfo: PaymentInformation, cardType: Int, isCardComplete: Boolean, isValid: Boolean, isToggleReset: Boolean ->
            viewModel.cardInfo = cardInfo
            // The error-report card info is rebuilt from its previous value and the new card
            // number on every card change.
            paymentSharedViewModel.cardInfoForError =
                viewModel.convertCustomCardInfo(paymentSharedViewModel.cardInfoForError, cardInfo.cardNumber)
            // Installments are fetched only for a valid, complete card with a known type; an
            // incomplete or invalid card only clears the toggles, and only when a toggle reset is
            // flagged.
            if (isValid && isCardComplete && cardType != CreditType.NONE.ordinal) {
                // The point toggle opens only when the parameter value is exactly "1"; a missing
                // parameter response leaves it closed.
                paymentSharedViewModel.openPointToggle =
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
     * Both view models hold this flag and must stay in step.
     */
    private fun setRunPointCampaigns(new: Boolean ){
        paymentSharedViewModel.runPointCampaigns = new
        viewModel.runPointCampaigns = new
    }

    private fun setOnCardInfoError() {
        bindingCreditCard?.let {
            it.cardLayout.apply {
                setInstallments(null)
                setHideMilesView()
                setHidePointView()
                // Card type, bank name and point type are reset together so no bank-specific point
                // options remain after a card error.
                cardType = CreditType.NONE.ordinal
                bankName = ""
                viewModel.pointType = PointType.NONE.type
                binding.addCardView.removeEndIcon()
                binding.addCardView.validations = null
                viewModel.pointType = PointType.NONE.type

            }
        }
        bindingHaso?.let {
            it.cardLayoutHaso?.apply {
                cardType = CreditType.NONE.ordinal
                bankName = ""
                viewModel.pointType = PointType.NONE.type
                binding.addCardView.removeEndIcon()
                binding.addCardView.validations = null

            }
        }
        bindingHaso?.let {
            it.hasoInfoCard?.visibility = View.GONE
        }
    }

    private fun setPaymentTypesInstallment(data: InstallmentListResponse) {
        val paymentSelectedType = paymentSharedViewModel.selectedPaymentType
        // Only Haso routes to the Haso installment view; every other type, including none
        // selected, goes to the credit card layout.
        if (paymentSelectedType != null && paymentSelectedType == PaymentType.HASO.type) {
            setHasoInstallment(data)
        } else {
            bindingCreditCard?.let {
                bindingCreditCard?.cardLayout?.setInstallments(data){
                    // The info sheet falls back to an empty description when the response has no
                    // installment info text.
                    showDialogFragment(
                        InfoAndSuccessBottomSheetFragment.newInstance(
                            title = "",
                            description = data.installmentInfoText ?: "",
                            isAlwaysDisplayedOnTop = true,
                            primaryLabel = getLocaleText("OK", "pz_btn_ok"),
                            type = InfoBottomSheetEnums.INFORMATION,
                            showEmptyButton = true,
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
        bindingCreditCard?.cardLayout?.pointValueCallbackListener { pointValue ->
            if (viewModel.pointValue != pointValue) {
                viewModel.pointValue = pointValue
                paymentSharedViewModel.onUpdateCardInfo(
                    paymentSharedViewModel.getCardInfo(),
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
        bindingCreditCard?.cardLayout?.milesValueCallbackListener { milesValue ->
            if (viewModel.pointValue != milesValue) {
                viewModel.pointValue = milesValue
                paymentSharedViewModel.onUpdateCardInfo(
                    paymentSharedViewModel.getCardInfo(),
                    viewModel.pointType,
                    milesValue.toDoubleOrNull() ?: 0.0
                )
                // Same flow as the point callback, sharing viewModel.pointValue; a zero or
                // unparsable miles value refetches without points.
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

        // Choosing a payment type resets the points, bank name, card list and Pluxee inputs, so
        // nothing from the previous type is carried into the payment.
        paymentSharedViewModel.doPaymentItem.paymentType = selectedPaymentType.key
        paymentSharedViewModel.openPointToggle =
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
            paymentSharedViewModel.usePostpone = false
            // With the binding cleared, the Haso resets in setOnCardInfoError do nothing.
            bindingHaso = null
        }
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
        bindingCreditCard?.cardLayout?.cardVisibilityListener { cardType ->
            if (viewModel.selectedPaymentType.value == PaymentType.BANK_CREDIT_CARD) {
                // The visa agreement is shown only when a new card is being added
                if (cardType == PaymentCardType.ADDCARD.type) {
                    setVisaAgreements(paymentSharedViewModel.checkoutDetailResponse?.visaAgreement)
                }

                paymentSharedViewModel.cardType = cardType
                viewModel.onChangedAddCardMethodType(cardType)
                // The pegasus flag is cleared on every card visibility change.
                paymentSharedViewModel.doPaymentItem.pegasus = false
                viewModel.isChangeViewWorking().value = false

                setCheckoutBanners(viewModel.checkoutBanners.value)
            }
            payWithOtherCardListener(cardType)
        }
    }

    private fun setVisaAgreements(visaAgreement: VisaAgreement?) {
        // The agreement is shown only when it has a mobile subject; otherwise the save-visa
        // components are hidden.
        visaAgreement?.mobileSubject?.let {
            bindingCreditCard?.cardLayout?.binding?.addCardView?.setVisaAgreement(visaAgreement)
        } ?: run {
            bindingCreditCard?.cardLayout?.binding?.addCardView?.saveVisaComponentsVisibility(false)
        }

    }


    private fun setScreenViewParameters() {
        getGtmCategoryHierarchyViewModel().sendScreenView(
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
            bindingPluxee?.pluxeeView?.apply {
                // Inputs are cleared before the listeners are attached, so stale phone or OTP text
                // is not reported again.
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
        bindingCreditCard?.cardLayout?.setShowPointView(bankName)
    }


}
