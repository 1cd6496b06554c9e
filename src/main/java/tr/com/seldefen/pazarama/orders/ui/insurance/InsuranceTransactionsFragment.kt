/*
 * Shows one order line's seller, product, insurance items and insurance info message, and offers
 * two actions: viewing the policy and asking for its cancellation. The response and product come
 * from the arguments, and the view models come from the fields that newInstance fills.
 * onViewCreated fills the views, wires the buttons, then subscribes to view model events. The
 * view-policy button asks the view model for policy items, and its result comes back through
 * getInsurancePolicyItems, which opens a bottom sheet or an alert. The order detail's GTM view
 * model, when present, triggers the insurance details analytics event.
 */
package tr.com.seldefen.pazarama.orders.ui.insurance

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.addClickableText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentInsuranceTransactionsBinding
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancePolicyCancelFragment
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancePolicyViewItemsBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancesOrderDetailAdapter
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToDial
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Shows the seller, product and insurance items of one order line, with actions to view or cancel
 * the policy. It must be built through newInstance, which keeps the response and product in the
 * arguments and hands over the order detail's view models.
 */
class InsuranceTransactionsFragment :
    PzBaseFragment(
        R.layout.pz_orders_fragment_insurance_transactions,
        "insurance_transactions",
        AnalyticsVerticalType.MarketPlace
    ) {
    private val binding: PzOrdersFragmentInsuranceTransactionsBinding by viewBinding(
        PzOrdersFragmentInsuranceTransactionsBinding::bind
    )

    /**
     * A safe cast, so a missing bundle, a null product (which newInstance accepts) or a value of
     * another type all give null. Every use below therefore reads it with safe calls.
     */
    private val product by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_PRODUCT) as? OrderProductNew }
    override fun getNavigationIcon(): Int =
        ResourcesR.drawable.pz_ic_arrow_left_gray
    /**
     * The order detail's, set only by newInstance. A screen the system recreates has none, and the
     * details event, sent already, is not observed again.
     */
    private var viewModelGTM: GTMCategoryHierarchyViewModel? = null

    /**
     * Unlike product, this has no fallback: requireArguments throws when there are no arguments,
     * and the hard cast throws when the key is missing or holds another type.
     */
    private val orderInsuranceResponse by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(KEY_RESPONSE) as OrderInsuranceItemsResponse
    }
    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, in which case
     * onResume hides nothing.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Non-null only between newInstance and a system recreation; the viewModel delegate falls back
     * to Koin when it is null.
     */
    private var orderDetailViewModel: OrderDetailViewModel? = null

    /**
     * The order detail's view model that newInstance hands over. A screen the system recreates has
     * none and gets its own for the product's order, with the product marked as the order detail
     * marks it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // With a null product, Koin receives a null order id as the first parameter, and
        // setInsuranceProductClicked receives null.
        orderDetailViewModel ?: get<OrderDetailViewModel> { parametersOf(product?.orderId, "") }
            .apply { setInsuranceProductClicked(product) }
    }

    companion object {

        const val TAG = "InsuranceTransactionsFragment"
        private const val KEY_RESPONSE = "key_response"
        private const val KEY_PRODUCT = "key_product"

        /**
         * The response and product go into the arguments, which the system keeps when it
         * recreates the fragment. The view models cannot, so they are assigned to fields.
         */
        fun newInstance(
            response: OrderInsuranceItemsResponse,
            product: OrderProductNew?,
            viewModel: OrderDetailViewModel,
            viewModelGTM: GTMCategoryHierarchyViewModel,
        ) =
            InsuranceTransactionsFragment()
                .apply {
                    // bundleOf throws IllegalArgumentException for value types a Bundle cannot
                    // hold, so both types must be storable; a null product is stored as a null
                    // entry.
                    arguments = bundleOf(KEY_RESPONSE to response, KEY_PRODUCT to product)
                    this.orderDetailViewModel = viewModel
                    this.viewModelGTM = viewModelGTM
                }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the tab bar is hidden again when the user
        // comes back from a screen pushed on top.
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same text key and string name as InsuranceTitleText in initViews, so the
        // toolbar title and the in-page title match.
        setTitle(
            getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.INSURANCE_OPERATIONS,
                null,
                ResourcesR.string::class.java,
                "pz_orders_insurance_transactions",
                null
            )
        )
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)
        // observers must run here, after the view exists, because it observes with
        // viewLifecycleOwner; listeners and observers also trigger the first, possibly
        // Koin-backed, creation of viewModel.
        initViews()
        listeners()
        observers()
    }

    private fun initViews() {
        binding.apply {
            sellerName.text =
                product?.sellerName

            sellerScore.text =
                product?.sellerScore.toString()

            orderImage.loadUrl(
                product?.product?.imageUrl,
                placeHolder = ResourcesR.drawable.pz_home_broken_image
            )

            productSellerName.text =
                product?.sellerName

            orderName.text =
                product?.product?.name
            // The count label is the localized COUNT text joined to the quantity, so a quantity of
            // 2 reads as that text followed by ": 2".
            orderCount.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.COUNT,
                    null,
                    ResourcesR.string::class.java,
                    "pz_count",
                    null
                ) + ": " + product?.quantity.toString()
            // LinkMovementMethod is what lets the text view pass touches to the clickable spans
            // added below; without it the phone links would not respond.
            orderInsuranceResponse.insuranceInfoMessage?.let { insuranceInfoMessage ->
                tvInsuranceInfoMessage.movementMethod = LinkMovementMethod.getInstance()
                // Each style at index i adds a clickable span for its subText, and a tap dials
                // that style's phone number when it has one. Color.parseColor throws
                // IllegalArgumentException on a color string it cannot parse. A null text leaves
                // the view empty.
                tvInsuranceInfoMessage.text = insuranceInfoMessage.text?.let { SpannableString.valueOf(it) }
                    ?.also { spannableString ->
                        insuranceInfoMessage.styles?.forEachIndexed { spanIndex, style ->
                            with(style) {
                                spannableString.addClickableText(
                                    context = PzContextManager.appContext,
                                    index = spanIndex,
                                    clickableText = subText,
                                    color = Color.parseColor(textColor),
                                    underline = underline == true,
                                    bold = bold == true,
                                ) { _, _ ->
                                    phoneNumber?.let { navigateToDial(it) }
                                }
                            }
                        }
                        // Runs after all clickable spans have been added, applying the whole style
                        // list to the same spannable once more.
                        spannableString.setStyle(
                            PzContextManager.appContext,
                            insuranceInfoMessage.styles
                        )
                    }
            }
            // Visibility depends only on whether the message object exists, not on whether its
            // text is null.
            tvInsuranceInfoMessage.isVisible =
                orderInsuranceResponse.insuranceInfoMessage.isNotNull()
            // A null or empty list leaves the RecyclerView with no layout manager and no adapter,
            // so it shows nothing.
            orderInsuranceResponse.insurances?.let {
                if (it.isNotEmpty()) {
                    // The inner it is the new adapter and shadows the list, which is why the list
                    // is read again from the response.
                    InsurancesOrderDetailAdapter().also {
                        insurances.layoutManager =
                            LinearLayoutManager(insurances.context, RecyclerView.VERTICAL, false)
                        insurances.adapter = it
                        it.setItems(orderInsuranceResponse.insurances, false)
                    }
                }
            }
            tvPolicyCancel.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.REQUEST_POLICY_CANCELLATION,
                    null,
                    ResourcesR.string::class.java,
                    "pz_orders_insurance_transactions_cancel_policy",
                    null
                )

            tvShowInsurancePolicy.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.VIEW_INSURANCE_POLICY,
                    null,
                    ResourcesR.string::class.java,
                    "pz_orders_insurance_transactions_show_policy",
                    null
                )

            InsuranceTitleText.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.INSURANCE_OPERATIONS,
                    null,
                    ResourcesR.string::class.java,
                    "pz_orders_insurance_transactions",
                    null
                )

        }

    }

    private fun listeners() {
        binding.apply {
            // Only starts the request; the result arrives through getInsurancePolicyItems in
            // observers. With a null product both ids are null.
            btnShowInsurancePolicy.setOnSingleClickListener {
                viewModel.getOrderInsurancePolicyViewItems(product?.orderId, product?.orderItemId)
            }

            btnPolicyCancel.setOnSingleClickListener {
                // Passes the view model's insuranceProductClicked rather than this screen's
                // product. When the order detail's view model is handed over, that is whatever the
                // order detail set; on recreation it is the product set in the viewModel delegate.
                InsurancePolicyCancelFragment.newInstance(
                    response = orderInsuranceResponse,
                    product = viewModel.insuranceProductClicked,
                    viewModel = viewModel,
                ).also {
                    navigationListener.navigate(it)
                }
            }
        }
    }

    private fun observers() {
        // An error shows the alert with the server message, a success opens the policy bottom
        // sheet with the returned data, and any other state, such as loading, is ignored. The
        // sheet's callback reports the chosen policy name through sendGtmEvent.
        viewModel.getInsurancePolicyItems.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    showAlert(message = it.message)
                }
                is Resource.Success -> {
                    showDialogFragment(
                        InsurancePolicyViewItemsBottomSheetFragment.newInstance(it.data) {
                            sendGtmEvent(it)
                        }
                    )
                }
                else -> Unit
            }
        }

        // Null after recreation, so then no subscription is made. A success sends the details
        // event only if a product is marked as clicked, and errors are ignored.
        viewModelGTM?.getProductSellerCategoryHierarchyEvent?.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {}
                is Resource.Success -> {
                    viewModel.insuranceProductClicked?.let { viewModel.sendInsuranceDetailsButtonGtmEvent(
                        it
                    ) }
                }
                else -> Unit
            }
        }
    }
    /**
     * Reports the product from the arguments, whereas the details event above uses the view
     * model's insuranceProductClicked.
     */
    private fun sendGtmEvent(policyName:String){
        viewModel.sendInsurancePolicyViewGtmEvent(product,policyName)
    }

}
