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

class TabPaymentsFragment :
    PzBaseFragment(R.layout.pz_payment_fragment_payments) {

    companion object {
        private const val RECYCLER_SCROLL_INTERVAL: Long = 3000

        const val REQUEST_KEY: String = "address_saved_request"
        const val RESULT_ADDRESS_KEY: String = "result_address"

        fun newInstance(isPaymentForPayInVehicle: Boolean = false): TabPaymentsFragment =
            TabPaymentsFragment().apply {
                this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
            }
    }

    private val binding by viewBinding(PzPaymentFragmentPaymentsBinding::bind)

    private val paymentSharedViewModel: PaymentSummaryViewModel by activityViewModel()

    private val viewModel: TabPaymentViewModel by inject()

    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    /**
     * The lazy adapters and handler are built on first use without synchronization.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { createHideBottomNavHandler(this) }

    private var isPaymentForPayInVehicle = false
    private var isDefaultPaymentMethodDisplay: Boolean = true

    private val featureAddress: FeatureAddressContract by inject()

    private val addressEventHandler: AddressEventHandlerContract by inject()

    private val paymentListAdapter by lazy(LazyThreadSafetyMode.NONE) { createPaymentTypeAdapter(this) }

    private val confirmationListAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentConfirmationAdapter { position,checked->
        onConfirmationItemChanged(this,position,checked)
    }}

    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null

    private var bindingGiftPoint: PzPaymentLayoutGiftPointBinding? = null

    private var bindingHaso: PzPaymentItemHasoBinding? = null

    private var bindingPayWithOther: MaterialTextView? = null

    private var maxPoints: Double = 0.0

    private var bindingPluxee: PzPaymentItemPluxeeBinding? = null

    private var campaignMessagesBottomSheet: InfoAndSuccessBottomSheetFragment? = null

    private var deliveryProductList: List<DeliveryProductItem>? = null

    private val bannersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentBannersAdapter {
            // Each banner impression sends one view_promotion event, with the callback value as
            // the creative slot.
            gtmCategoryHierarchyViewModel.sendGtmEvent(
                SendGtmEventEnum.VIEW_ITEM_LIST_EVENT,
                GTMModel(
                    eventName = "view_promotion",
                    verticalName = paymentSharedViewModel.verticalType.gtmName(),
                    creativeSlot = it,
                    promotionId = "bank_campaign_checkout",
                    promotionName = "Banka Puan Fırsatları",
                    creativeName = "purple_bank_banner"
                )
            )
        }
    }

    private val deliveryProducstAdapter by lazy(LazyThreadSafetyMode.NONE) { createDeliveryProductsAdapter() }

    private fun cardVisaAgreementClickListener() {
        bindingCreditCard?.cardLayout?.visaAgreementCLickListener { url, _ ->

            sharedPlatformContract.showWebViewBottomSheetFragment(
                fragment = this,
                title = "",
                url = url,
                userToken = "",
                hideBackButton = false
            )

        }
    }


    private fun cardNumberListener() {
        bindingCreditCard?.cardLayout?.cardNumberListener {
            // Banners come back only while a new card is being typed and its number is shorter
            // than six characters.
            if (it.length < 6 && paymentSharedViewModel.cardType == PaymentCardType.ADDCARD.type) {
                showCheckoutBanners()
            }
        }
    }

    private fun cardInstallmentListener() {
        bindingCreditCard?.cardLayout?.installmentListener {
            // The chosen installment is passed to both view models before the analytics event is
            // sent.
            viewModel.selectInstallment(it)
            paymentSharedViewModel.onSelectedInstallmentItem(it)
            sendGtmEvent("taksit_click", it.installmentText)
        }
    }

    private fun cardMilesToggleListener() {
        bindingCreditCard?.cardLayout?.milesToggleListener { isChecked ->
            if (isChecked) {
                viewModel.setPointType(PointType.MILE.type)
                // Point campaigns stop when miles are chosen, so the two do not run at once.
                setRunPointCampaigns(false)
                viewModel.fetchCardPoint()
            } else {
                // Turning miles off resets the point type and reloads installments. Unlike turning
                // points off, it leaves the point discount info and campaign state alone.
                viewModel.setPointType(PointType.NONE.type)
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

    private fun cardPointToggleListener() {
        bindingCreditCard?.cardLayout?.pointToggleListener { isChecked ->
            if (isChecked) {
                viewModel.setPointType(PointType.POINT.type)
                viewModel.fetchCardPoint()
                sendGtmEvent("click_paymentpuan")
            } else {
                viewModel.setPointType(PointType.NONE.type)
                viewModel.fetchInstallmentListWithSelectedCard()
                // Clears the shown point discount so no stale amount stays once points are off.
                bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.setPointDiscountInfo(
                    null
                )
                setRunPointCampaigns(false)
            }
        }
    }

    private fun checkIfPointToggleAutoOpen(data: InstallmentListResponse) {
        // A newly entered card must have valid inputs before a toggle is opened automatically
        if (viewModel.selectedCardType == PaymentCardType.ADDCARD.type) {
            if (bindingCreditCard?.cardLayout?.binding?.addCardView?.isValidInputs() != true) {
                return
            }
        }
        // The auto-open request is used up once either the point or the mile option is usable. If
        // neither is usable, the flag stays set and the next installment response tries again.
        if (paymentSharedViewModel.isOpenPointToggle) {
            // Points win over miles when both are usable.
            if (data.pointUsable) {
                openPointToggle()
                paymentSharedViewModel.isOpenPointToggle = false
            } else if (data.mileUsable) {
                // Outside bank credit card payment the mile toggle stays closed, but the request
                // is still cleared below.
                if (paymentSharedViewModel.selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type) {
                    bindingCreditCard?.cardLayout?.binding?.pointAndMileView?.openMileToggle()
                }
                paymentSharedViewModel.isOpenPointToggle = false
            }
        }
    }

    /**
     * Builds the payment type list only once. If an adapter is already attached, the list is
     * returned as it is and the response is not read again.
     */
    private fun checkPaymentTypes(): RecyclerView {

        binding.rvPaymentTypeList.apply {
            if (!isNotNull(this.adapter)) {

                val data = paymentSharedViewModel.checkoutDetailResponse

                // The first payment type becomes the default when it is the only one or carries no default flag
                if (data?.paymentTypes?.size == 1 || paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.isDefault == null) {
                    // This changes the shared checkout response in place, so every reader of
                    // paymentTypes sees the first entry as the default and shown. An empty or null
                    // list leaves everything unchanged.
                    paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.apply {
                        isDefault = true
                    }

                    paymentSharedViewModel.checkoutDetailResponse?.paymentTypes?.firstOrNull()?.apply {
                        show = true
                    }
                }
                val list = paymentSharedViewModel.checkoutDetailResponse?.paymentTypes

                val haso = list?.firstOrNull {
                    it.key == PaymentType.HASO.type
                }

                // hasoDisable changes only when a HASO entry exists. Without one it keeps its
                // earlier value.
                if (haso != null) {
                    paymentSharedViewModel.hasoDisable = haso.isDisabled.orFalse()
                }

                paymentListAdapter.submitPaymentTypes(list)
                this.adapter = paymentListAdapter
            }
            return this
        }

    }


}
