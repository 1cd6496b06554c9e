package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.haso.TabPaymentsHasoBottomSheetFragment
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.KeyboardEventListener

/**
 * Bindings for the HASO and bank/credit card layouts are both held here. Each can be null, and
 * every access uses a safe call, so handlers do nothing when their binding is absent.
 */
class TabPaymentsFragment() : PzBaseFragment() {

    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null

    companion object {
        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment {
            return TabPaymentsFragment().apply {
                this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            }
        }
    }


    private fun setHasoCardUi(
        data: InstallmentListResponse?,
    ) {

        // This method does nothing unless HASO is the selected payment type. Otherwise it would
        // redraw a HASO layout that is not on screen.
        if (viewModel.selectedPaymentType.value == PaymentType.HASO) {

            bindingHaso?.let { bindingHaso ->

                if (data?.isLimitValid().orFalse()) {

                    // A valid limit shows the card layout and hides the info card. A missing or
                    // invalid limit does the reverse, and orFalse() treats null data as invalid.
                    setHasoUiVisibility(true)
                    bindingHaso.cardLayoutHaso.changePostponeViewVisibility(
                        data?.showPostponeOption.orFalse()
                    )
                    bindingHaso.cardLayoutHaso.setPostponedPaymentText(data?.postponeInfoText)
                    bindingHaso.cardLayoutHaso.binding.installmentView.setDownPaymentInfo(data?.downPaymentInfoText)

                    // The server's saveCreditCardInfoText is used when it is not null or blank.
                    // Otherwise the localized transaction-approval text is used.
                    bindingHaso.cardLayoutHaso.binding.tvInfoPayment.text =
                        if (data?.saveCreditCardInfoText.isNotNullOrBlank()) data?.saveCreditCardInfoText
                            .orEmpty() else getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().transactionApproval,
                            strKey = ResourcesR.string.pz_payment_haso_info_text_msg)

                    // The usable flag always mirrors the limit check: true here and false in the
                    // else branch.
                    paymentSharedViewModel.setHasoUsable(true)

                } else {

                    paymentSharedViewModel.setHasoUsable(false)

                    setHasoUiVisibility(false)

                    // When no info card UI model is configured, the info card keeps whatever model
                    // it already has.
                    PzDataManager.getHasoInfoCardUIModel()?.let { config ->
                        bindingHaso.hasoInfoCard?.setUiModel(
                            config.copy(
                                button = config.button?.copy(
                                    title = data?.createPazaramaLimitText
                                        ?: getStringFromLocale(
                                            PzDataManager.getPazaramaAppTextKeys().learnPazaramaLimit,
                                            strKey = R.string.pz_payment_haso_learn_limit
                                        ),
                                    colorResInt = ResourcesR.drawable.pz_button_background,
                                    true
                                ) {

                                    // The HASO limit flow is launched only through loginIfNeeded.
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

    private fun setHasoInstallment(data: InstallmentListResponse) {
        // Points and miles are switched off on the response before it reaches the card layout, so
        // HASO installments never offer them.
        data.setPointUsable(false)
        data.setMileUsable(false)
        bindingHaso?.cardLayoutHaso?.setInstallments(data)
    }

    private fun setHasoListeners() {
        bindingHaso?.let { binding ->
            binding.cardLayoutHaso.resetInputAreas()

            binding.cardLayoutHaso.setCardNickNameEditTextMaxLine(isSingleLine = true)
            binding.cardLayoutHaso.addCardNickNameTextOverFlowError()

            binding.cardLayoutHaso.cardInformationListener { cardInfo ->
                viewModel.fetchCardInformation(cardInfo)
            }

            binding.cardLayoutHaso.installmentListener { installmentItem ->
                viewModel.selectInstallment(installmentItem)
                // The down payment amount is refreshed with every installment choice. This keeps
                // it in step with the selected item.
                bindingHaso?.cardLayoutHaso?.setDownPaymentAmount(installmentItem.downPaymentAmount)
                paymentSharedViewModel.onSelectedInstallmentItem(installmentItem)
            }

            binding.cardLayoutHaso.cardOnlyInformationListener { cardInfo ->
                viewModel.fetchOnlyCardInformation(cardInfo)
            }

            binding.cardLayoutHaso.visaAgreementCLickListener { url, _ ->
                sharedPlatformContract.showWebViewBottomSheetFragment(
                    pzBaseFragment = this,
                    title = "",
                    url = url,
                    htmlContent = "",
                    showToolbar = false
                )
            }

            binding.cardLayoutHaso.cardDataListener { cardInfo, _, _, _, _ ->
                viewModel.setCardInfo(cardInfo)
                // The error card info is rebuilt from its previous value, with only the card
                // number replaced by the new one.
                paymentSharedViewModel.setCardInfoForError(
                    viewModel.convertCustomCardInfo(
                        cardInfo = paymentSharedViewModel.cardInfoForError,
                        trimmedCardNumber = cardInfo.cardNumber
                    )
                )
            }

            binding.cardLayoutHaso.cvvClickListener {
                openCvvInfoBottomSheet()
            }

            // While fewer than 6 digits are typed in add-card mode, the checkout banners are shown
            // again.
            binding.cardLayoutHaso.cardNumberListener { cardNumber ->
                if (cardNumber.length < 6 && paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                    showCheckoutBanners()
                }
            }

            binding.cardLayoutHaso.binding.payWithOtherCardLabel.setOnSingleClickListener {
                binding.cardLayoutHaso.changeView()
                // Switching to another card also turns point campaigns off.
                setRunPointCampaigns(false)
            }

            binding.cardLayoutHaso.cardVisibilityListener { type ->
                if (viewModel.selectedPaymentType.value == PaymentType.HASO) {
                    paymentSharedViewModel.setCardType(type)
                    viewModel.onChangedAddCardMethodType(type)
                    viewModel.setSelectedCardType(type)
                    setCheckoutBanners(viewModel.checkoutBanners.value)
                }
            }

            binding.cardLayoutHaso.binding.tvDetails.setOnSingleClickListener {
                // When no installment is selected, tapping details opens nothing.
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
                paymentSharedViewModel.setUsePostpone(isChecked)
                // Toggling postpone refetches HASO installments with an empty card number and card
                // info. The checked state is passed as isPostponedPayment, and the current
                // point-campaign flag is kept.
                viewModel.fetchInstallmentList(
                    paymentTypeId = PaymentType.HASO.type,
                    paymentType = "HASO",
                    channelType = viewModel.channelType,
                    cardNumber = "",
                    cardInfo = "",
                    isPostponedPayment = isChecked,
                    isRunPointCampaign = viewModel.runPointCampaigns
                )
            }

            binding.cardLayoutHaso.setHasoInfoTitleText()

        }
    }

    /**
     * The info card is always given the opposite visibility of the HASO card layout, so exactly
     * one of them is shown.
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
        KeyboardEventListener(customActivity) { isKeyboardOpen ->
            val cardView: View? = when {
                // A card number field is tracked only for BANK_CREDIT_CARD. For every other type
                // the listener does nothing.
                paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type -> bindingCreditCard?.cardLayout?.binding?.addCardView?.binding?.cardNumberInputLayout
                else -> null
            }
            cardView?.let {
                // Focus is cleared only when the keyboard closes while the field still has focus.
                if (!isKeyboardOpen && it.hasFocus()) {
                    it.clearFocus()
                }
            }
        }
    }

    private fun setListenersForBankOrCredit() {

        // Input areas are reset before the listeners are attached.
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
}
