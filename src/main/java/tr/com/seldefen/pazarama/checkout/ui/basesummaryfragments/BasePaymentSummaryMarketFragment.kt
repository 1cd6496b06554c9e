/*
 * Runs the market checkout payment summary. It first puts the values given to newInstance into the
 * activity-scoped PaymentSummaryViewModel, then embeds a PaymentSummaryFragment and passes this
 * class to it as its BasePaymentSummaryListener. The listener overrides here check the user's
 * selections and drive the child's view pager. Payment work goes back to the child: the HASO
 * status check, direct payment, market order creation and login results. State is shared only
 * through the view model and the fragment field, which is set in onViewCreated and cleared in
 * onDestroy, so each call through that field is skipped while it is null.
 */
package tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.market.DeliveryPreferencesState
import tr.com.seldefen.pazarama.checkout.ui.BasePaymentSummaryListener
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryFragment
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.TabOrderApprovalFragment
import tr.com.seldefen.pazarama.checkout.ui.tab.payment.TabPaymentsFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class BasePaymentSummaryMarketFragment :
    PzBaseFragment(R.layout.pz_payment_activity, "market_checkout_successful", AnalyticsVerticalType.Market),
    BasePaymentSummaryListener {

    /**
     * Set only by newInstance, directly on the instance; this field and the next one are read only
     * by initViewModel on first creation.
     */
    private var channelModel: PaymentChannelModel? = null
    private var checkOutDetailResponse: CheckoutDetailResponse? = null
    /**
     * Child summary screen, created or looked up in onViewCreated and set to null in onDestroy, so
     * every use goes through a safe call.
     */
    private var fragment: PaymentSummaryFragment? = null

    /**
     * Scoped to the host activity, so its state is shared with that activity's other fragments and
     * outlives this fragment until onBackPressed clears the store.
     */
    private val viewModel: PaymentSummaryViewModel by activityViewModel()

    /**
     * Uses the market channel type when no channel model or channel is given. The detail response
     * is copied with the last selected market address as both its delivery and billing address.
     * The temp response is null if no response was passed, and both ids are null if no address is
     * stored.
     */
    private fun initViewModel() {
        viewModel.channelType =
            channelModel?.paymentChannel ?: CheckoutChannel.MARKET.type
        val lastSelectedAddressId = PzDataManager.getLastSelectedMarketAddress()?.id
        viewModel.tempCheckOutDetailResponse = checkOutDetailResponse?.copy(
            deliveryAddressId = lastSelectedAddressId,
            billingAddressId = lastSelectedAddressId
        )
        viewModel.verticalType = AnalyticsVerticalType.Market
    }

    private fun setFragmentResultListeners() {
        // The result is ignored
        setFragmentResultListener("TAG_ADD_ADDRESS") { _, _ ->
        }

        // Takes the string stored in the bundle under the same key as the request key, wraps it in
        // a PaymentResultRequest and hands it to the child. It is dropped if the child is not set.
        setFragmentResultListener("LOGIN_RESULT_DATA_KEY") { _, bundle ->
            fragment?.tehPaymentResult(
                PaymentResultRequest(
                    bundle.getString(
                        "LOGIN_RESULT_DATA_KEY"
                    )
                )
            )
        }
    }

    /**
     * Does nothing until both the child and its view binding exist. If the address is valid but a
     * location is still needed, it opens the location picker and skips the required-field checks.
     * Otherwise it shows the first pager page before checking.
     */
    override fun actionClickValidation() {
        fragment?.let { currentFragment ->
            currentFragment.binding?.let { binding ->
                if (viewModel.isAddressValid()) {
                    if (viewModel.shouldGetLocation) {
                        fragment?.navigateToPickAddressLocation()
                        return
                    } else {
                        binding.viewPager.setCurrentItem(0)
                    }
                } else {
                    showNotification(
                        NotificationType.ERROR,
                        getLocaleText(
                            "ENTER_ADDRESS_INFO",
                            str(ResourcesR.string.pz_please_enter_info)
                        )
                    )
                }
                // Runs in both branches above unless a location pick was started. An invalid address therefore gets its notification
                // here too, and the checks stop at the address step.
                checkRequiredFields()
            }
        }
    }

    /*
     This method checks whether all the required fields selected or not.
     */
    override fun checkRequiredFields() {
        // Checks run in the order address, payment method, agreement and stop at the first
        // failure, so only one message appears. Example: a valid address with no payment method
        // shows only SELECT_PAYMENT_METHOD, and the agreement is never checked.
        if (!viewModel.isAddressValid()) {
            showNotification(
                NotificationType.ERROR,
                getLocaleText(
                    "SELECT_DELIVERY_ADDRESS",
                    str(ResourcesR.string.pz_payment_summary_choose_addr)
                )
            )
            return
        } else if (!viewModel.isPaymentMethodSelected) {
            showNotification(
                NotificationType.ERROR,
                getLocaleText(
                    "SELECT_PAYMENT_METHOD",
                    str(ResourcesR.string.pz_select_payment_method)
                )
            )
            return
        } else if (!viewModel.isAgreementChecked) {
            showNotification(
                NotificationType.ERROR,
                getLocaleText(
                    "MARKET_TEXT_CONFIRM_THE_CONTRACTS",
                    str(ResourcesR.string.pz_market_confirm_the_contracts)
                )
            )
            return
        }
        // HASO payments are checked by the child fragment. All other types build a market order
        // below; a shop basket (any other channel) is paid directly.
        when (viewModel.selectedPaymentType) {
            PaymentType.HASO.type -> {
                fragment?.checkHasoPaymentStatus()
            }
            else -> {
                // With no current payment type, the only feedback is the HASO-disabled warning. If
                // HASO is not disabled, the tap has no visible effect.
                if (viewModel.currentSelectedPaymentType == PaymentType.NONE.type) {
                    if (viewModel.isHasoDisable) {
                        showNotification(
                            NotificationType.ERROR,
                            getLocaleText(
                                "HASO_PAYMENT_DISABLE_ERROR",
                                str(ResourcesR.string.pz_haso_incompatible_products_warning)
                            )
                        )
                    }
                } else if (viewModel.channelType != CheckoutChannel.MARKET.type) {
                    fragment?.doPayment()
                } else {
                    // The preferences value must be a DeliveryPreferencesState here, or the cast
                    // throws. ringBell is the inverse of noBell, so noBell = true sends ringBell =
                    // false.
                    val marketModel = viewModel.marketPreferences.value as DeliveryPreferencesState
                    val orderRequest = MarketCreateOrderRequest(
                        basketId = viewModel.checkoutDetailResponse?.basketId,
                        slotId =
                        (viewModel.marketPreferences.value as DeliveryPreferencesState).deliverySlot?.slotId,
                        ringBell = !marketModel.noBell,
                        contractlessDelivery = marketModel.noContact,
                        maskedCardNumber = viewModel.cardInfo?.cardNumberDisplay,
                        addressId = viewModel.selectedDeliveryAddress?.id,
                        billingAddressId = viewModel.selectedBillAddress?.id,
                        invoiceType = 1,
                        orderNote = marketModel.userNote,
                        paymentType = viewModel.selectedPaymentType
                    )
                    // Address ids come from the view model's current selections, not from the ids
                    // copied into the temp response in initViewModel.
                    fragment?.createMarketOrder(orderRequest)
                }
            }
        }
    }

    /**
     * Index 0 is the payments tab and index 1 the order approval tab. The page indexes 0 and 1
     * used in actionClickValidation and goToResultFragment should stay in step with this order.
     */
    override fun fragmentList(): ArrayList<Fragment> {
        return arrayListOf(
            TabPaymentsFragment.newInstance(),
            TabOrderApprovalFragment.newInstance(
                getStringFromLocale("ORDER_CONFIRMATION", localTextFieldName = "pz_order_confirmation"),
                true
            )
        )
    }

    override fun goToResultFragment() {
        // Switches to page 1 and hides the app bar and shadow, leaving the result with a
        // back-to-home action. Nothing happens if the child or its binding is missing.
        fragment?.binding?.apply {
            viewPager.setCurrentItem(1)
            appbar.root.visibility = View.GONE
            shadow.visibility = View.GONE
            expandableLayout.showBackToHome()
        }
    }

    override fun onBackPressed(): Boolean {
        // Clearing the activity's store discards every activity-scoped view model, including the
        // shared PaymentSummaryViewModel, before the default back handling runs.
        activity?.viewModelStore?.clear()
        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the child reference so later listener calls become no-ops.
        fragment = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeding only on first creation keeps a restored view model from being overwritten by the
        // fields from newInstance.
        if (savedInstanceState == null) {
            initViewModel()
        }
        // Registered on every view creation, because a recreated fragment instance starts with no
        // listeners.
        setFragmentResultListeners()

        if (savedInstanceState == null) {
            val fragmentManager = childFragmentManager
            fragmentManager.commit {
                setReorderingAllowed(true)
                // The child receives this instance as its listener, so its listener calls land
                // here.
                fragment = PaymentSummaryFragment.newInstance(
                    getLocaleText(
                        "SECURE_PAYMENT",
                        str(ResourcesR.string.pz_secure_payment)
                    ),
                    this@BasePaymentSummaryMarketFragment
                )
                add(R.id.frameLayoutPaymentContainer, fragment!!)
            }
        } else {
            // After recreation the fragment manager has already restored the child, so it is
            // looked up by container id rather than added again. The safe cast leaves the field
            // null if none is found.
            fragment = childFragmentManager.findFragmentById(R.id.frameLayoutPaymentContainer) as? PaymentSummaryFragment
        }
    }

    companion object {
        private const val timeInMillis: Long = 1000

        fun newInstance(
            channelModel: PaymentChannelModel?,
            checkOutDetailResponse: CheckoutDetailResponse?
        ) =
            BasePaymentSummaryMarketFragment().apply {
                // Values are kept in fields, not in the fragment's arguments Bundle.
                this.channelModel = channelModel
                this.checkOutDetailResponse = checkOutDetailResponse
            }
    }
}
