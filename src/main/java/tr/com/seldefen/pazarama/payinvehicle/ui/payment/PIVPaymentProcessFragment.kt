/*
 * Shows a fuel-payment progress screen that keeps asking the injected view model for the last
 * transaction and reacts to the status it returns. newInstance stores the title, transaction id,
 * card number, checkout details and company type in fields. The lazily injected view model reads
 * those fields when it is first accessed in onViewCreated, so they must be set before that point.
 * Each successful result is bound to the views and then acted on: NONE waits and polls again,
 * SUCCESS posts a fragment result, logs an event and goes back, and ERROR opens a one-button
 * bottom sheet. A failed request logs a failure event and goes back without retrying.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.payment

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.maskCardNumber
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.common.CompanyTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.common.StatusTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVSearchFuelResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivFillingProcessFragmentBinding
import tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint.SearchFuelStationViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PIVPaymentProcessFragment :
    PzBaseFragment(R.layout.pz_piv_filling_process_fragment) {

    private val binding by viewBinding(PzPivFillingProcessFragmentBinding::bind)

    /**
     * Resolves to null when the hosting activity does not implement PzTabViewVisibilityHandler,
     * and onResume then leaves the tab view as it is.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * These are plain fields rather than fragment arguments, so they hold values only on the
     * instance that newInstance built.
     */
    private var transactionId: String? = null
    private var cardNumber: String? = null
    private var checkoutDetailResponse: CheckoutDetailResponse? = null
    private var companyType: Int? = null

    companion object {
        fun newInstance(
            title: String,
            transactionId: String?,
            cardNumber: String?,
            checkoutDetailResponse: CheckoutDetailResponse?,
            companyType: Int?
        ) =
            PIVPaymentProcessFragment().apply {
                this.title = title
                this.transactionId = transactionId
                // Mask the card number unless it already contains spaces
                if (cardNumber != null && !cardNumber.contains(" ")) {
                    this.cardNumber = cardNumber.maskCardNumber()
                } else {
                    // A null card number also takes this branch, so it stays null.
                    this.cardNumber = cardNumber
                }
                this.checkoutDetailResponse = checkoutDetailResponse
                this.companyType = companyType
            }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        observeEvent()
        // Starts the first poll. Later polls are started only from the NONE branch of the
        // observer.
        viewModel.lastTransaction()
    }

    /**
     * The request is built from the fields at first access. That happens in observeEvent, so later
     * changes to the fields do not reach the view model.
     */
    private val viewModel by inject<SearchFuelStationViewModel> {
        parametersOf(
            UserLastTransactionRequest(
                transactionId = transactionId,
                cardNumber = cardNumber
            ),
            checkoutDetailResponse
        )
    }

    private fun initToolBar() {
        // The title comes from newInstance. The back button is hidden, so the toolbar gives no way
        // out while polling.
        binding.appbar.toolbarTitle.text = this.title
        binding.appbar.pzBackButton.isVisible = false
    }

    private fun observeEvent() {
        viewModel.apply {
            lastTransaction.observeEvent(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        // Runs in the fragment's lifecycleScope, so the delay suspends without
                        // blocking and ends when the fragment is destroyed.
                        lifecycleScope.launch {
                            bindData(it.data)
                            // A status that matches none of the three ids starts no new poll,
                            // which leaves the last data on screen.
                            when (it.data.returnStatus) {
                                StatusTypeEnum.NONE.id -> {
                                    // Waits 10 000 ms, or 10 seconds. The result of the next call
                                    // comes back into this same observer, which repeats the cycle
                                    // until the status changes.
                                    delay(10000L)
                                    lastTransaction()
                                }
                                StatusTypeEnum.SUCCESS.id -> {
                                    // The same string serves as both the request key and the
                                    // bundle key. A listener in the receiving fragment must use it
                                    // exactly.
                                    setFragmentResult(
                                        "KEY_PO_AS_TRANSACTION_SUCCESS",
                                        bundleOf(
                                            "KEY_PO_AS_TRANSACTION_SUCCESS" to it.data.directPaymentData
                                        )
                                    )
                                    GoogleFirebaseTagManager.getInstance()
                                        .logModelEvent(getFuelOkModel())
                                    // Runs after setFragmentResult, so the result is already
                                    // posted when this screen leaves.
                                    navigationListener.onBackPressed()
                                }
                                StatusTypeEnum.ERROR.id -> {
                                    // A null description becomes an empty subtitle.
                                    showErrorBottomSheet(it.data.description.orEmpty())
                                }

                            }
                        }
                    }
                    is Resource.Error -> {
                        // The error's message and code go into the failure event, and the screen
                        // then leaves without polling again.
                        val fuelFailModel =
                            getFuelFailModel(it.message, it.messageCode)
                        GoogleFirebaseTagManager.getInstance().logModelEvent(fuelFailModel)
                        navigationListener.onBackPressed()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun bindData(data: PzPIVSearchFuelResponse) {
        binding.run {
            // A null plate or plate text clears the field.
            tvNumber.text = data.formattedPlate?.text
            imgFuel.loadUrl(data.imageIconUrl)
            // When there is no description text, null is passed instead of a styled string.
            tvSearchFuel.showTextOrGone(
                data.descriptionInfo?.text?.let { SpannableString.valueOf(it) }?.apply {
                    setStyle(
                        requireContext(),
                        data.descriptionInfo?.styles
                    )
                }
            )
        }
    }

    private fun showErrorBottomSheet(description: String) {
        // The contract is injected again on each call, through a local delegate.
        val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
        // The sheet cannot be cancelled and has one button. Pressing it navigates back to
        // "PoasFragment" only when companyType is PETROL_OFISI, and for other types the action
        // does nothing here.
        featureSharedPlatformContract.showTwoButtonWithImageBottomSheetFragment(
            from = this,
            isCancellable = false,
            subTitle = description,
            positiveButtonText = getLocaleText(
                remoteStr = "OK",
                localStr = str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_ok)
            ),
            buttonCount = 1,
            subTitleTextSize = 20,
            onPositiveButtonAction = {
                if (companyType == CompanyTypeEnum.PETROL_OFISI.id)
                    navigationListener.navigateBack("PoasFragment")
            },
            onNegativeButtonAction = {
            })
    }
}
