/*
 * Shows a waiting screen for a pay-in-vehicle fuel purchase. It asks the view model for the user's
 * last transaction for a plate and company type, shows the returned plate, icon and styled
 * description, and then acts on the transaction's return status. A NONE status sends another
 * request ten seconds later, START waits one second and hands the transaction details to the
 * payment route contract, and ERROR opens a one-button bottom sheet. The fields set in newInstance
 * must be in place before the view model is first read, because its lazy injection uses them as
 * parameters.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.common.CompanyTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.common.StatusTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVSearchFuelResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivSearchFuelPointFragmentBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PIVSearchFuelPointFragment : PzBaseFragment(R.layout.pz_piv_search_fuel_point_fragment) {

    companion object {
        private const val KEY_ON_BACK_PRESSED = "KEY_ON_BACK_PRESSED"

        /**
         * companyType and plate are kept as plain fields rather than in the fragment arguments,
         * and they are assigned before the view model is first read in onViewCreated.
         */
        fun newInstance(companyType: Int?, plate: String?, title: String?) =
            PIVSearchFuelPointFragment().apply {
                this.companyType = companyType
                this.plateNumber = plate
                setTitle(title)
            }
    }

    private var companyType: Int? = null
    private var plateNumber: String? = null

    /**
     * Resolved at most once, without locking; it is null when the host activity does not implement
     * the handler, and then onResume skips hiding the tab view.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val paymentSummaryContract: FeaturePaymentRouteContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val binding: PzPivSearchFuelPointFragmentBinding by viewBinding(PzPivSearchFuelPointFragmentBinding::bind)
    /**
     * The parameters are read only on first access, so newInstance(2, "34ABC12", t) leads to
     * UserLastTransactionRequest(plate = "34ABC12", companyType = 2).
     */
    private val viewModel: SearchFuelStationViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(UserLastTransactionRequest(plate = plateNumber, companyType = companyType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
        observer()
        // The first request is sent after observer() has registered, so its result has a listener
        // waiting.
        viewModel.postUserLastTransaction()
        TelnenixAnalyticsManager.getInstance()
            .sendScreenView(this.activity, "pivSearchFuelPoint")
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is false only between onResume and onStop, where it is set back to true.
        PzDataManager.shouldShowPIVBottomSheet = false
        hideBottomNavHandler?.hideTabView()
    }

    override fun onStop() {
        super.onStop()
        PzDataManager.shouldShowPIVBottomSheet = true
    }

    private fun initView() {
        binding.appbar.run {
            toolbarTitle.text = title
            pzBackButton.setImageResource(ResourcesR.drawable.pz_ic_arrow_left)
        }
    }

    private fun bindData(response: PzPIVSearchFuelResponse) {
        with(binding) {
            tvNumber.text = response.formattedPlate?.text
            imgFuel.loadUrl(response.imageIconUrl)
            // The description is wrapped in a SpannableString so setStyle can apply the response's
            // styles to it; when the text is null, null is passed to showTextOrGone.
            tvSearchFuel.showTextOrGone(response.descriptionInfo?.text?.let { SpannableString.valueOf(it) }
                ?.apply {
                    setStyle(requireContext(), response.descriptionInfo.styles)
                })
        }
    }

    private fun listener() {
        binding.appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
        // Another screen can post a bundle under this key with a true boolean to make this
        // fragment go back; a false value is ignored.
        setFragmentResultListener(KEY_ON_BACK_PRESSED) { _, data ->
            if (data.getBoolean(KEY_ON_BACK_PRESSED)) {
                navigationListener.onBackPressed()
            }
        }
    }

    private fun observer() {
        viewModel.userLastTransaction.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Runs in the fragment's lifecycleScope, so the delays suspend instead of
                    // blocking the main thread, and the scope's cancellation drops any pending
                    // launch or next request.
                    lifecycleScope.launch {
                        it.data.apply {
                            bindData(it.data)
                            // Any status other than ERROR, START or NONE only binds the data, and
                            // no further request is made.
                            when (returnStatus) {
                                StatusTypeEnum.ERROR.id -> {
                                    showErrorBottomSheet(description.orEmpty())
                                }
                                StatusTypeEnum.START.id -> {
                                    // After the one-second pause, the payment flow receives the
                                    // transaction id, dealer, pre-authorisation flag and branch
                                    // name from the same response.
                                    delay(1000)
                                    paymentSummaryContract.launchPIV(
                                        from = this@PIVSearchFuelPointFragment,
                                        channelModel = PaymentChannelModel(CheckoutChannel.PAY_IN_VEHICLE.type),
                                        companyType = this@PIVSearchFuelPointFragment.companyType,
                                        transactionId = transactionId,
                                        dealerCode = dealerId,
                                        isPreAuth = isPreAuth,
                                        stationName = companyBranchName
                                    )
                                }
                                // Poll again until the transaction leaves the NONE state
                                StatusTypeEnum.NONE.id -> {
                                    // Each NONE result starts a new coroutine that waits 10000 ms
                                    // and then sends one more request, so requests go out one at a
                                    // time until the status changes or a Resource.Error sends the
                                    // user back.
                                    delay(10000L)
                                    viewModel.postUserLastTransaction()
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> navigationListener.onBackPressed()
                else -> {}
            }
        }
    }

    private fun showErrorBottomSheet(errorDescription: String) {
        // The contract is injected locally, each time the sheet is shown.
        val featureShared: FeatureSharedPlatformContract by inject()
        featureShared.showTwoButtonWithImageBottomSheetFragment(
            from = this,
            isCancellable = false,
            subTitle = errorDescription,
            positiveButtonText = getLocaleText(
                "OK",
                str(ResourcesR.string.pz_btn_ok)
            ),
            buttonCount = 1,
            subTitleTextSize = 20,
            onPositiveButtonAction = {
                if (companyType == CompanyTypeEnum.PETROL_OFISI.id) {
                    // This runs only for the PETROL_OFISI company type, navigating back to the
                    // named fragment; for any other company type the positive action does nothing
                    // here, and the sheet cannot be cancelled.
                    navigationListener.navigateBack("PoasFragment")
                }
            },
            onNegativeButtonAction = {
                // No Action
            }
        )
    }

}
