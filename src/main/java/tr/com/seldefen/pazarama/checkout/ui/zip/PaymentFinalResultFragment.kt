/*
 * Shows the final result of a payment: it reads a transaction id, a status and a payment type from
 * its arguments, asks ZIPViewModel to resolve the result, and reacts to the single result event
 * that comes back. The payment type only chooses the toolbar title, logo and description text, and
 * any value other than the two explicit types falls to the default branch. On success the response
 * is first stored in the activity-scoped PaymentSummaryViewModel and then the order approval
 * screen opens, so that screen can read it. On error this screen is popped and the basket
 * navigation takes over. The bottom tab view is hidden while the screen is resumed and shown again
 * when it pauses.
 */
package tr.com.seldefen.pazarama.checkout.ui.zip

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFinalResultLayoutBinding
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.TabOrderApprovalFragment
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

internal class PaymentFinalResultFragment :
    PzBaseFragment(R.layout.pz_payment_final_result_layout) {

    private val binding by viewBinding(PzPaymentFinalResultLayoutBinding::bind)
    /**
     * Resolved lazily from Koin on first access, unlike the shared model below, which is tied to
     * the host activity so other fragments in it see the same instance.
     */
    private val viewModel by inject<ZIPViewModel>()
    private val paymentSharedViewModel: PaymentSummaryViewModel by activityViewModel()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values must only be read on the main
     * thread, as the lifecycle callbacks here do; a missing argument or a missing bundle yields
     * null.
     */
    private val trxId: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_TRX_ID) }
    private val status: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_STATUS) }
    /**
     * The type arrives as a String and is parsed here, so a non-numeric value such as "abc"
     * becomes null and selects the default logo, title and text.
     */
    private val paymentType: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_PAYMENT_TYPE)?.toIntOrNull()
    }

    companion object {
        private const val ARG_TRX_ID = "trx_id"
        private const val ARG_STATUS = "status"
        private const val ARG_PAYMENT_TYPE = "payment_type"

        fun newInstance(
            trxId: String?,
            status: String?,
            paymentType: String?
        ): PaymentFinalResultFragment {
            // Kept in the arguments, so a screen the system recreates still has them.
            return PaymentFinalResultFragment().apply {
                arguments = bundleOf(ARG_TRX_ID to trxId, ARG_STATUS to status, ARG_PAYMENT_TYPE to paymentType)
            }
        }
    }

    /**
     * The cast yields null when the activity does not implement the handler, and the tab calls
     * below are then skipped; lazy caches the first result.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initView()
        // Observers are attached before the request starts. The request runs on every view
        // creation, so a recreated view sends it again.
        observers()
        // The incoming status is sent together with the transaction id.
        viewModel.paymentResult(
            PaymentResultRequest(
                transactionId = trxId,
                status = status,
            ), paymentSharedViewModel
        )
    }

    private fun initView() {
        binding.apply {
            // The two explicit types share the same remote text key and local fallback string and
            // differ only in their logo.
            paymentType.let {
                when (it) {
                    PaymentType.GARANTI_PAY_V2.type -> {
                        imageView.setImageResource(R.drawable.pz_payment_garanti_bbva_logo)
                        tvDescription.setText(
                            remoteStr = appTextKeys.PAYMENT_TEXT_GPAY_RESULT_DESC,
                            localString = ResourcesR.string.pz_payment_payment_final_result_text.str()
                        )
                    }

                    PaymentType.IS_PAY.type -> {
                        imageView.setImageResource(R.drawable.pz_payment_is_pay_logo)
                        tvDescription.setText(
                            remoteStr = appTextKeys.PAYMENT_TEXT_GPAY_RESULT_DESC,
                            localString = ResourcesR.string.pz_payment_payment_final_result_text.str()
                        )
                    }

                    else -> {
                        imageView.setImageResource(R.drawable.pz_payment_zip_logo)
                        tvDescription.setText(
                            remoteStr = appTextKeys.ZIP_CREDIT,
                            localString = ResourcesR.string.pz_payment_zip_result_text.str()
                        )
                    }
                }

            }
            // Set for every payment type, outside the type switch.
            btnFinish.text = PzDataManager.pazaramaAppTextKeys.CONTINUE_LONG.getStringFromLocale(
                R.string.pz_btn_go_on
            )
        }
    }

    private fun initializeToolbar() {
        // Uses the same type switch as initView, so a null or unknown type gets the default title
        // and the default logo together.
        val title = when (paymentType) {
            PaymentType.GARANTI_PAY_V2.type -> {
                appTextKeys.PAYMENT_TEXT_PAY_WITH_GARANTI_PAY.getLocaleText(R.string.pz_payment_garanti_pay_title.str())
            }

            PaymentType.IS_PAY.type -> {
                appTextKeys.PAYMENT_TEXT_IS_PAY_TITLE.getLocaleText(R.string.pz_payment_is_pay_title.str())
            }

            else -> {
                appTextKeys.PAY_WITH_ZIP.getLocaleText(R.string.pz_payment_zip_title.str())
            }
        }
        setTitle(title)
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)
        // Back in the toolbar goes through navigationListener, the same path the error branch
        // uses.
        binding.appbar.toolbar.setNavigationOnClickListener {
            navigationListener.onBackPressed()
        }
    }

    private fun observers() {
        with(viewModel) {
            // observeEvent is bound to viewLifecycleOwner, so the handler stops when the view is
            // destroyed; only Success and Error states act, and any other state is ignored.
            resultEvent.observeEvent(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        // Success data is wrapped in the same response shape a direct payment
                        // produces, so showPaymentResult handles both paths alike.
                        val doPaymentResponse = DoPaymentResponse(
                            directPaymentData = it.data,
                        )
                        // This has to run before navigate, so the shared model already holds the
                        // result when the approval screen opens.
                        paymentSharedViewModel.showPaymentResult(
                            PaymentResultArgs(
                                paymentResp = doPaymentResponse
                            )
                        )
                        // addToBackStack = false is passed together with isFromZipOrGarantiPay =
                        // true, so the approval screen is told which flow it came from.
                        navigationListener.navigate(
                            fragment = TabOrderApprovalFragment.newInstance(
                                title = PzDataManager.pazaramaAppTextKeys.ORDER_CONFIRMATION.getStringFromLocale(
                                    R.string.pz_order_confirmation
                                ),
                                layoutFollowProductsIsVisible = true,
                                isFromZipOrGarantiPay = true
                            ),
                            addToBackStack = false
                        )
                    }

                    is Resource.Error -> {
                        // This screen is popped first, and only then is the basket navigation
                        // asked to launch, with this fragment as its host; it is injected here, at
                        // the point of use.
                        navigationListener.onBackPressed()
                        val navigation: FeatureBasketNavigation by inject()
                        navigation.launchFragment(this@PaymentFinalResultFragment)
                    }

                    else -> {
                    }
                }
            }

        }
    }

    private fun showErrorMessage(message: String) {
        showDialogFragment(
            InfoAndSuccessBottomSheetFragment.newInstance(
                title = "",
                text = message,
                showButton = true,
                buttonText = PzDataManager.pazaramaAppTextKeys.OK.getStringFromLocale(
                    ResourcesR.string.pz_btn_ok
                ),
                sheetType = InfoBottomSheetEnums.INFORMATION,
                isCancelable = false,
                startShoppingListener = {
                    navigationListener.onBackPressed()
                }
            )
        )
    }

    override fun getNavigationIcon(): Int {
        return ResourcesR.drawable.pz_ic_arrow_left_gray
    }

    override fun onResume() {
        super.onResume()
        // Paired with showTabView in onPause, so the tab view comes back whenever this screen
        // stops being in the foreground.
        hideBottomNavHandler?.hideTabView()
    }

    override fun onPause() {
        super.onPause()
        hideBottomNavHandler?.showTabView()
    }

}
