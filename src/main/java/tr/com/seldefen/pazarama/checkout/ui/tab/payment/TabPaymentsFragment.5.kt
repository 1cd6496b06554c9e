package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.View
import androidx.core.view.isVisible
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutGiftPointBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class TabPaymentsFragment : PzBaseFragment() {

    /**
     * These bindings are nullable and every use goes through ?., so an update that arrives while a
     * binding is unset is silently skipped.
     */
    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null

    private var bindingHaso: PzPaymentItemHasoBinding? = null

    private var bindingGiftPoint: PzPaymentLayoutGiftPointBinding? = null

    private fun observeConfirmButtonCallback() {
        // verticalType is read when the confirm callback fires, not when it is registered, so the
        // event carries the current vertical.
        paymentSharedViewModel.setConfirmButtonCallback {
            viewModel.sendAddPaymentInfoEvent(paymentSharedViewModel.verticalType)
        }
    }

    private fun observeGiftPointsLiveData() {
        paymentSharedViewModel.giftPointsLive.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let { giftPointResponse ->
                    bindingGiftPoint?.let { gBinding ->
                        gBinding.tvPointAmountToUse.text =
                            getStringFromLocale(
                                PzDataManager.pazaramaAppTextKeys.POINT_AMOUNT_TO_BE_USED,
                                default = "pz_point_amount_will_use"
                            ) + ":"
                        // The gift point is stored only while the gift point view binding exists;
                        // without it nothing is stored and the details are hidden.
                        paymentSharedViewModel.setGiftPoint(giftPointResponse)
                        gBinding.rootGiftDetails.visibility = View.VISIBLE

                        gBinding.llGiftPointDescriptionUp.visibility =
                            if (giftPointResponse.topDescription.isNotNullOrBlank()) View.VISIBLE else View.GONE
                        gBinding.tvGiftPointDescriptionUp.text =
                            giftPointResponse.topDescription

                        // Built from three parts, e.g. "1.250" + "," + "50" gives "1.250,50".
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
        paymentSharedViewModel.checkoutDetailLive.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                resource.data?.let {
                    initAddressUI(it)
                    viewModel.setCheckoutDetailResponse(it)
                    checkPaymentTypes()
                    paymentSharedViewModel.agreementViewEvent.value =
                        !it.confirmationText?.text.isEmpty()
                    // Kept as a mutable copy so the KVKK entry can be appended later; null
                    // agreements give an empty list.
                    viewModel.paymentAgreementList =
                        it.agreements?.toMutableList() ?: mutableListOf()
                    initAgreements(it.agreements)
                    initInsuranceConfirmations(it.confirmationInsuranceText)
                    setVisaAgreements(it.visaAgreement)
                    AdjustManager.i.a().g()

                    initPayInVehicleUI(it.gasStationInfo, it.formattedPlate?.text,paymentSharedViewModel.getStationName())

                    // Only overwrites the plus status when the response carries a value; a null
                    // leaves the earlier status in place.
                    it.isPlusMember?.let { plusMember -> PzLoginManager.plusStatusResponse.plusMember = plusMember }
                    // Only the first out-of-quota detail is shown; null is passed when there are
                    // none.
                    showOutOfQuotaCampaignsBottomSheet(resource.data?.outOfQuotaAppliableCampaigns?.outOfQuotaDetails?.firstOrNull())
                }
            }
        }
    }

    private fun observeInstallmentOptions() {
        viewModel.installmentOptions.observeEvent(viewLifecycleOwner) { resource ->
            paymentSharedViewModel.goToPaymentButtonEnableEvent.value = resource is Resource.Loading
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Error -> {
                    // On failure, both the card and HASO installment views are cleared and the
                    // HASO info card is hidden.
                    bindingCreditCard?.cardLayout?.setPointViewFailure()
                    bindingCreditCard?.cardLayout?.setInstallments(null)
                    bindingHaso?.cardLayoutHaso?.setInstallments(null)
                    bindingHaso?.hasoInfoCard?.visibility = View.GONE
                    setHasoCardUi(null)
                }

                is Resource.Success -> {
                    handleInstallmentOptionsSuccess(resource.data)
                }
            }

        }
    }

    private fun observeInstallmentAfterPointUsed() {
        viewModel.installmentAfterPointUsed.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    bindingCreditCard?.cardLayout?.setInstallmentList(resource.data?.installmentItems)

                    // Pegasus is reset only for bank credit card payments; the checkbox and
                    // doPaymentItem.pegasus are both set false so the view and the payment payload
                    // agree after the list refresh.
                    if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
                        bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBoxVisibility(
                            resource.data?.pegasus
                        )
                        bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPegasusCheckBox(
                            false
                        )
                        paymentSharedViewModel.doPaymentItem.pegasus = false
                    }

                    // onSelectedInstallmentItem is called once per selected item, in list order;
                    // if none is selected, no call is made.
                    resource.data?.installmentItems?.forEach {
                        if (it.isSelected) {
                            paymentSharedViewModel.onSelectedInstallmentItem(it)
                        }
                    }
                }

                is Resource.Error -> {
                    // On error, the list and the selection are both cleared, so no stale
                    // installment stays selected.
                    bindingCreditCard?.cardLayout?.setInstallmentList(null)
                    paymentSharedViewModel.onSelectedInstallmentItem(null)
                }

                else -> {}
            }
        }
    }

    private fun observeCheckoutBanners() {
        // Plain observe, so LiveData redelivers the latest banners each time the view is
        // recreated.
        viewModel.checkoutBanners.observe(viewLifecycleOwner) {
            setCheckoutBanners(it)
        }
    }

    private fun observeCommunicationAgreement() {
        paymentSharedViewModel.communicationAgreement.observeEvent(viewLifecycleOwner) {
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
            // The cast throws ClassCastException if data is some other non-null type.
            val data = it.data as UserIsbankCardResponse?
            if (data != null && data.isIsBankCardExist == true) {
                // Only an explicit false adds the agreement; a null approval does not.
                if (data.isKvkkApproved == false) {
                    viewModel.paymentAgreementList.add(AgreementTypes(
                        9999,
                        data.overlayButtonText,
                        data.overlayLink))
                    paymentSharedViewModel.setKvkkAgreement(data)
                    // The list is re-rendered so the appended KVKK entry appears with the others.
                    initAgreements(viewModel.paymentAgreementList)

                    binding.kvkkAgreementText.text = data.overlayText
                    binding.kvkkAgreementLayout.show()
                }
            }
        }
    }
}
