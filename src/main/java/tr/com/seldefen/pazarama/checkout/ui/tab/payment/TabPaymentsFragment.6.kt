package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.checkout.components.addressselection.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemPluxeeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CargoDeliveryPoint
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Payment tab of the checkout screen.
 */
class TabPaymentsFragment : PzBaseFragment() {

    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null
    private var bindingPluxee: PzPaymentItemPluxeeBinding? = null

    companion object {
        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment {
            return TabPaymentsFragment().apply {
                this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            }
        }
    }

    private fun observeIsDeliveryPointBillingOKEvent() {
        viewModel.isDeliveryPointBillingOK().observeEvent(viewLifecycleOwner) {
            if (it) {
                viewModel.setDeliveryPointBillingAddress(paymentSharedViewModel.selectedBillAddress?.id)
            }
        }
    }

    private fun observeIsDeliveryPointSelectedLiveData() {
        // The binding is taken once, when the observer is registered
        val fragmentBinding = binding
        paymentSharedViewModel.isDeliveryPointSelected().observe(viewLifecycleOwner) {
            val cargoDeliveryPoint: CargoDeliveryPoint? =
                paymentSharedViewModel.checkoutDetailResponse?.cargoDeliveryPoint
            // Both conditions must hold: a selected point whose address was not set before falls
            // through to neither branch, so no address is sent.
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

            // Runs on every emission, whichever branch was taken above.
            fragmentBinding.paymentAddressSelectionView.setDeliveryPointSelected(it)
        }
    }

    private fun observePegasusUserCheck() {
        viewModel.pegasusUserCheck.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // The checkbox and doPaymentItem must stay in step. A success with null data
                // counts as unavailable and shows an empty description.
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(
                    it.data?.userAvailable.orFalse()
                )
                paymentSharedViewModel.doPaymentItem.setPegasus(it.data?.userAvailable.orFalse())
                if (!it.data?.userAvailable.orFalse()) {
                    showNotification(NotificationType.ERROR, it.data?.description.orEmpty())
                }
            } else if (it is Resource.Error) {
                // An error clears both, so a failed check never leaves Pegasus enabled.
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(false)
                paymentSharedViewModel.doPaymentItem.setPegasus(false)
            }
        }
    }

    private fun observePluxeeValidInputCallback() {
        // The shared view model asks this before paying. With no Pluxee binding the check yields
        // false and the error is still shown.
        paymentSharedViewModel.setPluxeeValidInputCallBack {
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
        viewModel.selectedCard.observe(viewLifecycleOwner) { card ->
            if (card != null) {
                paymentSharedViewModel.onUpdateCardInfo(
                    viewModel.convertCardObjectToCardInfo(
                        card
                    ),
                    viewModel.pointType
                )
                paymentSharedViewModel.setCardInfoForError(
                    viewModel.convertCardObjectToCardInfo(
                        card
                    )
                )

                // Old point values are cleared before the new card's information is fetched.
                bindingCreditCard?.cardLayout?.resetPointViews()
                viewModel.fetchCardInformation(card.cardNumberDisplay)
                // The point toggle opens only when the parameter value is exactly "1". A null
                // response keeps it closed.
                paymentSharedViewModel.setOpenPointToggle(paymentSharedViewModel.parameterResponse?.value == "1")
                showSelectedCard(card)
            }
            // Runs for a null card too, so point campaigns are always switched off on any change.
            setRunPointCampaigns(false)
        }
    }

    private fun observeSelectedInstallmentItem() {
        viewModel.selectedInstallmentItem.observe(viewLifecycleOwner) { installmentItem ->
            paymentSharedViewModel.onSelectedInstallmentItem(installmentItem)

            // The credit-card and Haso layouts get the same positions. Whichever binding is null
            // is skipped.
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

    private fun onPayWithOtherCardClick() {
        resetCampaignInformation()
        // Set before changeView so the view model knows the switch to a new card is in progress.
        viewModel.isChangeViewWorking.value = true
        paymentSharedViewModel.setOpenPointToggle(paymentSharedViewModel.parameterResponse?.value == "1")
        bindingCreditCard?.cardLayout?.changeView()
        sendGtmEvent(TabPaymentsFragmentConstants.EDIT_PAYMENT)
    }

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
        // The listener is attached after the sheet is shown. While a delivery point is selected, a
        // pick changes only the billing address, whatever isDelivery is.
        bottomSheet.selectionListener { callbackModel ->
            if (paymentSharedViewModel.isDeliveryPointSelected().value.orFalse()) {
                val address: AddressObj? = callbackModel.addressObj
                viewModel.setDeliveryPointBillingAddress(address?.id)
                viewModel.updateBillingAddressValue(callbackModel.addressObj)
            } else {
                // Outside delivery-point mode the chosen address also becomes the default.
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
        bottomSheet.selectionListener { callbackModel ->
            paymentSharedViewModel.setOpenPointToggle(paymentSharedViewModel.parameterResponse?.value == "1")
            viewModel.setSelectedCard(callbackModel.cardObject)
            // A null card object fetches with an empty card number.
            viewModel.fetchCardInformation(callbackModel.cardObject?.cardNumberDisplay.orEmpty())
        }

        // The add-new-card entry is offered on every channel except pay-in-vehicle.
        if (paymentSharedViewModel.channelType != CheckoutChannel.PAY_IN_VEHICLE.type) {
            bottomSheet.addNewCardListener {
                onPayWithOtherCardClick()
            }
        }
    }

    private fun openCvvInfoBottomSheet() {
        // Resolved through Koin each time the sheet is opened.
        val cardsNavigation: FeatureCardsNavigation by inject()
        cardsNavigation.launchCVVBottomSheetFragment(requireActivity())
    }

}

/**
 * Event names passed to sendGtmEvent.
 */
private object TabPaymentsFragmentConstants {
    const val EDIT_PAYMENT = "edit_payment"
    const val DROPDOWN_PAYMENT = "dropdown_payment"
}
