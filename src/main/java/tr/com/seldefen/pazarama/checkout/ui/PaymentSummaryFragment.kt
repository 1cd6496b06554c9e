package tr.com.seldefen.pazarama.checkout.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCard3DFragment
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.LimitErrorBottomSheetFragment
import tr.com.seldefen.pazarama.checkout.components.otp3d.Otp3DConfirmationBottomSheetDialogFragment
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.PaymentErrorCodes
import tr.com.seldefen.pazarama.model.ThreeDTypeEnums
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * The payment screen inside a BasePaymentSummary*Fragment: the host's pages (payments, then order
 * approval) in a pager that only the host turns, and the bottom bar with the total and the approve
 * button, which asks the host to validate. Payments end in the host's goToResultFragment.
 */
class PaymentSummaryFragment : PzBaseFragment(R.layout.pz_payment_fragment) {

    private var screenTitle: String = ""
    private var listener: BasePaymentSummaryListener? = null
    private val viewModel: PaymentSummaryViewModel by activityViewModel()

    var binding: PzPaymentFragmentBinding? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PzPaymentFragmentBinding.bind(view).also { binding = it }
        val pages = listener?.fragmentList() ?: arrayListOf()
        with(binding) {
            appbar.toolbarTitle.text = screenTitle
            appbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            viewPager.isUserInputEnabled = false
            viewPager.adapter = object : FragmentStateAdapter(this@PaymentSummaryFragment) {
                override fun getItemCount(): Int = pages.size
                override fun createFragment(position: Int): Fragment = pages[position]
            }
            expandableLayout.setConfirmButtonClickListener { listener?.actionClickValidation() }
            expandableLayout.setBackToHomeClickListener { navigationListener.navigateHome() }
        }
        // Peeked, not taken: the payments page (TabPaymentsFragment) takes the same event.
        viewModel.checkoutDetailLive.observe(viewLifecycleOwner) { event ->
            val resource = event?.peekContent()
            binding.expandableLayout.setLoading(resource is Resource.Loading)
            when (resource) {
                is Resource.Success -> binding.expandableLayout.setPrice(resource.data?.grandTotal)
                is Resource.Error -> showNotification(NotificationType.ERROR, resource.message)
                else -> Unit
            }
        }
        viewModel.priceDetails.observe(viewLifecycleOwner) { binding.expandableLayout.setExpandableContent(it) }
        // The payments page asks for the agreement when the checkout has its confirmation text.
        viewModel.agreementViewEvent.observe(viewLifecycleOwner) { asked ->
            binding.expandableLayout.setAgreement(viewModel.checkoutDetailResponse?.confirmationText?.text?.takeIf { asked == true }) {
                viewModel.isAgreementChecked = it
            }
        }
        viewModel.totalPriceWhenInstallmentSelected.observe(viewLifecycleOwner) { binding.expandableLayout.setPrice(it) }
        if (savedInstanceState == null) viewModel.fetchCheckoutDetail()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun <T> onPaymentResult(resource: Resource<T>) {
        binding?.expandableLayout?.setLoading(resource is Resource.Loading)
        when (resource) {
            is Resource.Success -> {
                (resource.data as? DoPaymentResponse)?.takeIf { it.isThreeDPayment == true }?.let { return confirmThreeD(it) }
                viewModel.isPaymentFinished = true
                // The result page (TabOrderApprovalFragment) shows the paid order from paymentResult.
                when (val paid = resource.data) {
                    is DoPaymentResponse -> paid
                    is DirectPaymentData -> DoPaymentResponse(false, null, paid)
                    else -> null
                }?.let {
                    viewModel.showPaymentResult(PaymentResultArgs(
                        paymentResp = it,
                        orderId = it.directPaymentData?.orderNumber,
                        paymentChannel = viewModel.channelType,
                        deliveryAddr = viewModel.selectedDeliveryAddress,
                        billAddr = viewModel.selectedBillAddress,
                        paymentInformation = viewModel.cardInfo,
                        amount = viewModel.checkoutDetailResponse?.grandTotal
                    ))
                }
                listener?.goToResultFragment()
            }
            is Resource.Error -> showPaymentError(resource)
            else -> Unit
        }
    }

    /**
     * A payment the bank confirms first (as the Plus payment does): by the code it sent by SMS, in
     * the code sheet, or on its 3D page, opened over the summary in whichever activity hosts it
     * (checkout, shop shell, fuel shell); then its result is asked for here, paid or refused.
     */
    private fun confirmThreeD(answer: DoPaymentResponse) {
        val transactionId = answer.threeDResponseData?.transactionId.orEmpty()
        if (answer.threeDType == ThreeDTypeEnums.SMS.type) {
            showDialogFragment(Otp3DConfirmationBottomSheetDialogFragment.newInstance(transactionId, {
                tehPaymentResult(PaymentResultRequest(transactionId = transactionId, otp = it))
            }, expireSecond = answer.expireSecond), null)
        } else {
            viewModel.is3DPayment = true
            // The page is opened beside the summary's host screen; its result waits until this screen is back.
            requireParentFragment().parentFragmentManager.setFragmentResultListener(
                AddCard3DFragment.ADD_3D_CARD_REQUEST_KEY, this
            ) { _, _ -> tehPaymentResult(PaymentResultRequest(transactionId = transactionId)) }
            val threeD = answer.threeDResponseData
            navigationListener.navigate(
                AddCard3DFragment.newInstance(AddCardWith3DResponse(threeD?.transactionId, threeD?.redirectUrl, threeD?.url)),
                null, true
            )
        }
    }

    /**
     * A refused payment, by the code in its message (as the pay-later 3D payment reads it): the IALA
     * limit and the e-commerce authorization get the IALA sheet, the card's limit gets the limit
     * sheet with the card and the amount (its increase button opens the host's limit page); any
     * other refusal its notification.
     */
    private fun showPaymentError(error: Resource.Error<*>) {
        val code = listOf(
            PaymentErrorCodes.IALALIMITERROR,
            PaymentErrorCodes.ECOMMERCE_AUTHORIZATIONERROR,
            PaymentErrorCodes.PAYMENT_LIMIT_ERROR
        ).firstOrNull { error.message.contains(it.code) }
        when (code) {
            null -> showNotification(NotificationType.ERROR, error.message)
            PaymentErrorCodes.PAYMENT_LIMIT_ERROR -> {
                val card = viewModel.cardInfoForError
                showDialogFragment(
                    LimitErrorBottomSheetFragment.newInstance(
                        text = error.message,
                        amount = viewModel.totalPriceWhenInstallmentSelected.value?.valueString.orEmpty(),
                        bankName = card?.bankName,
                        cardNumber = card?.cardNumber.orEmpty(),
                        cardLogo = card?.bankLogo,
                        onLimitIncreaseClick = {
                            PazaramaContainer.moduleListener.handlePage(code.deepLinkCode, false)
                        },
                        onCloseClick = {}
                    )
                )
            }
            else -> {
                val routeContract: FeaturePaymentRouteContract by inject()
                routeContract.launchIalaErrorBottomSheetFragment(this, error.message, code.deepLinkCode)
            }
        }
    }

    /** Sends the payment built from the chosen payment type. */
    fun doPayment() = viewModel.doDirectPayment().observeEvent(viewLifecycleOwner) { onPaymentResult(it) }

    /** The pay-later (HASO) choice is paid like the others, with the HASO entry as its card. */
    fun checkHasoPaymentStatus() = doPayment()

    /** Result of a payment finished on the bank's page (login of the bank, 3D). */
    fun tehPaymentResult(request: PaymentResultRequest) =
        viewModel.paymentResult(request).observeEvent(viewLifecycleOwner) { onPaymentResult(it) }

    fun createMarketOrder(request: MarketCreateOrderRequest) =
        viewModel.createMarketOrder(request).observeEvent(viewLifecycleOwner) { onPaymentResult(it) }

    /** Without any saved address the user first adds one (with its location). */
    fun navigateToPickAddressLocation() =
        navigationListener.navigate(AddressFormFragment.newInstance(firstAddress = true), null, true)

    companion object {
        internal fun newInstance(title: String, listener: BasePaymentSummaryListener) =
            PaymentSummaryFragment().apply {
                this.screenTitle = title
                this.listener = listener
            }
    }
}
