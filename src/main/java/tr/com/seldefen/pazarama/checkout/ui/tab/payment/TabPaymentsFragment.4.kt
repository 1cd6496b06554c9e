package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.View
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.CreditType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class TabPaymentsFragment : PzBaseFragment() {

    /**
     * Either binding may be null, so every access goes through a null-safe call.
     */
    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null

    private var maxPoints: Double = 0.0

    private fun observeCardInfo() {
        viewModel.cardInfo.observe(
            viewLifecycleOwner
        ) {
            // Saving card condition should not valid for and registered card,
            // so it should return false. Otherwise taking it from UI.

            if (viewModel.selectedCardType != PaymentCardType.REGISTEREDCARD.type) {
                val addCardView = bindingCreditCard?.cardLayout?.binding?.addCardView

                // The saved-card flag is read from the checkbox only when the add-card view is
                // missing or its Visa components are showing; otherwise it is forced to false.
                if (
                    bindingCreditCard == null ||
                    bindingCreditCard?.cardLayout == null ||
                    bindingCreditCard?.cardLayout?.binding == null ||
                    addCardView == null ||
                    addCardView.isVisaComponentsShowing()
                ) {

                        // The comparison with true turns any null link in this chain into false,
                        // so a missing binding never sets the flag.
                        it?.saveVisaCard = bindingCreditCard?.cardLayout?.binding?.addCardView?.binding?.saveVisaCardCheckBox?.isChecked == true

                } else {
                    it?.saveVisaCard = false
                }

            } else {
                it?.saveVisaCard = false
            }

            paymentSharedViewModel.onUpdateCardInfo(
                it,
                viewModel.pointType,
                viewModel.pointAmount.value?.toDoubleOrNull()
            )
        }
    }

    private fun observeCardInformation() {
        observeEvent(viewModel.cardInformation, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Either layout may be bound; each updates its own views, and both push the
                    // same bank name and credit type to the shared state.
                    bindingCreditCard?.let { binding ->
                        binding.cardLayout.setBankName(it.data.bankName)
                        viewModel.setBankName(it.data.bankName)
                        binding.cardLayout.setCardType(
                            CreditType.fromString(it.data.creditType) ?: 0
                        )
                        paymentSharedViewModel.doPaymentItem.setCreditType(
                            CreditType.fromString(it.data.creditType) ?: 0
                        )
                        val addCardView = binding.cardLayout.binding.addCardView
                        addCardView.setValidations(it.data)
                        addCardView.setEndIcon(it.data.cardLogo)
                    }
                    bindingHaso?.let { binding ->
                        binding.cardLayoutHaso.setBankName(it.data.bankName)
                        viewModel.setBankName(it.data.bankName)
                        binding.cardLayoutHaso.setCardType(
                            CreditType.fromString(it.data.creditType) ?: 0
                        )
                        paymentSharedViewModel.doPaymentItem.setCreditType(
                            CreditType.fromString(it.data.creditType) ?: 0
                        )
                        val addCardView = binding.cardLayoutHaso.binding.addCardView
                        addCardView.setValidations(it.data)
                        addCardView.setEndIcon(it.data.cardLogo)
                    }
                    setCheckoutBanners(it.data.banners)
                }

                is Resource.Error -> {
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
                // Every list update first assumes a registered card; the empty-list branch below
                // may switch this back.
                viewModel.setSelectedCardType(PaymentCardType.REGISTEREDCARD.type)
                paymentSharedViewModel.setCardType(PaymentCardType.REGISTEREDCARD.type)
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
                // Paying with another card is only offered when at least one saved card exists.
                bindingHaso?.cardLayoutHaso?.binding?.payWithOtherCardLabel?.visibility =
                    if (it.isEmpty()) View.GONE
                    else View.VISIBLE

                // An empty list overrides the registered-card type set above with add-card and
                // clears installments, end icon and inputs; the earlier steps still run first.
                if (it.isEmpty()) {
                    viewModel.setSelectedCardType(PaymentCardType.ADDCARD.type)
                    paymentSharedViewModel.setCardType(PaymentCardType.ADDCARD.type)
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
        observeEvent(viewModel.cardPoint, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (viewModel.pointType == PointType.POINT.type) {
                        // A missing point value gives a ceiling of zero; point types other than
                        // point or mile leave the previous value in place.
                        maxPoints = it.data?.point?.value ?: 0.0
                        bindingCreditCard?.let { binding ->

                            binding.cardLayout.setPointsView(
                                it.data,
                                paymentSharedViewModel.totalPriceWhenInstallmentSelected.value,
                                paymentSharedViewModel.channelType == CheckoutChannel.MARKET.type
                            )

                            // The campaign check runs only for points, and only when the credit
                            // card layout is bound.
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
                    // A failed point lookup is shown only on the credit card layout; the other
                    // layout is left unchanged.
                    bindingCreditCard?.cardLayout?.setPointViewFailure()
                }
                else -> Unit
            }
        }
    }

    private fun observeCheckUserIsbankCard() {
        observeEvent(viewModel.checkUserIsbankCard(), viewLifecycleOwner) { resource ->
            observeCheckUserIsbankCardResult(this, resource)
        }
    }

    companion object {
        /**
         * By default the fragment is not in pay-in-vehicle mode.
         */
        fun newInstance(isPaymentForPayInVehicle: Boolean = false) = TabPaymentsFragment().apply {
            this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
        }

        private fun observeCampaignCheckResult(
            fragment: TabPaymentsFragment,
            response: Resource<PointDiscountCampaign>
        ) {
            when (response) {
                is Resource.Success -> {
                    fragment.bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                        response.data
                    )
                }
                is Resource.Error -> {
                    // On failure the discount info is cleared and point campaigns are switched
                    // off, so no stale discount stays on screen.
                    fragment.bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                        null
                    )
                    fragment.setRunPointCampaigns(false)
                }
                else -> Unit
            }
        }
    }
}
