/*
 * Lets the user pick which products of an order to cancel, give each one a cancel reason, and send
 * a partial cancellation through OrderDetailViewModel. `newInstance` fills the order id, product
 * list, cancel types and optional banner text before the view exists. Row clicks and reason
 * results from the subject bottom sheet change `productList` and then re-check the submit button.
 * A click builds `reqItems` and `sellerId`. The response observer then does one of three things:
 * it shows an error alert, opens a confirmation sheet that re-sends the same items with the
 * confirm flag set, or navigates to the success screen.
 */
package tr.com.seldefen.pazarama.orders.ui.cancelOrder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.CancelProductModel
import tr.com.seldefen.pazarama.network.request.OrderCancelPartialRequest
import tr.com.seldefen.pazarama.network.response.OrderCancelProduct
import tr.com.seldefen.pazarama.network.response.OrderCancelType
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentPartialOrderCancelBinding
import tr.com.seldefen.pazarama.orders.ui.demand.MakeRefundConfirmationBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Also serves as the adapter's OnProductClickListener, so the adapter can ask whether any row is
 * selected.
 */
class PartialOrderCancelFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.orders.R.layout.pz_orders_fragment_partial_order_cancel),
    OnProductClickListener {

    private lateinit var orderId: String
    /**
     * Holds mixed rows, and only OrderCancelProduct entries take part in selection and requests;
     * `onItemClick` replaces it with the adapter's current list.
     */
    private lateinit var productList: List<Any>
    private lateinit var cancelTypes: List<OrderCancelType>
    private var plusMessage: String? = null
    /**
     * Rebuilt on every submit click and reused later by the confirmation step and the success
     * navigation, so both send or show exactly what the last click collected.
     */
    private var reqItems = mutableListOf<CancelProductModel>()
    /**
     * Holds the seller of the last selected product seen in the loop, and that one value goes into
     * the request header and every item.
     */
    private var sellerId = ""

    /**
     * Null when the hosting activity does not implement the handler, and then `onResume` skips
     * hiding the tab view.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Koin's `inject` is lazy, so `orderId` must already be set by `newInstance` before the first
     * use of `viewModel`, or the lateinit read throws.
     */
    private val viewModel: OrderDetailViewModel by inject {
        parametersOf(
            orderId,
            ""
        )
    }

    private val binding: PzOrdersFragmentPartialOrderCancelBinding by viewBinding(
        PzOrdersFragmentPartialOrderCancelBinding::bind
    )

    /**
     * The subject callback opens the reason sheet for the tapped row with all cancel types, and
     * its result comes back through the listener in `listener()`.
     */
    private val partialCancelOrderAdapter: PartialCancelOrderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PartialCancelOrderAdapter(this,
            onItemClickListener = { _, product -> onItemClick(product) },
            navigateToSubjectBottomSheet = {
                showDialogFragment(
                    PartialCancelSubjectBottomSheetFragment.newInstance(
                        it,
                        cancelTypes
                    ), "tag_cancel_subject"
                )
            })
    }

    override fun getNavigationIcon(): Int =
        R.drawable.pz_ic_arrow_left_gray

    /**
     * Leaves the button enabled only if every selected product has a cancel type that is neither
     * null nor -1. For example, with selected rows of types 3 and null, the first row enables the
     * button, the second disables it and returns. With no selected rows the loop changes nothing
     * and the final check disables the button.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun buttonEnabled(){
        // Every selected product needs a cancel reason before the request can be sent
        productList.forEach { item ->
            if (item is OrderCancelProduct && item.isSelected) {
                if (item.cancelType.isNotNull() && item.cancelType != -1) {
                    binding.btnCancelDemand.isEnabled = true
                } else {
                    binding.btnCancelDemand.isEnabled = false
                    return
                }
            }
        }
        if (productList.none { it is OrderCancelProduct && it.isSelected }) {
            binding.btnCancelDemand.isEnabled = false
        }
    }

    /**
     * Sets the button and subtitle texts from app text keys, passing a string resource name along
     * with each key.
     */
    private fun initFireBaseStrings() {
        with(binding) {

            btnCancelDemand.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.CREATE_CANCELLATION_REQUEST,
                null,
                R.string::class.java, "pz_create_partial_cancel_order",
                null
            )

            subTitleInfo.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SELECT_PRODUCT_FOR_REQUEST,
                null,
                R.string::class.java, "pz_select_product_for_request",
                null
            )
        }
    }

    private fun listener() {

        // Registered on the parent fragment under the key the subject sheet answers with. The
        // result is matched to a row by id, and its reason fields are copied onto that product in
        // place.
        parentFragment?.setFragmentResultListener("TAG_ORDER_CANCEL_PARTIAL_FOR_SUBJECT") { _, result ->
            val cancelProduct =
                PartialCancelSubjectBottomSheetFragment.fromResult(result)

            productList.forEach { product ->
                if (product is OrderCancelProduct && cancelProduct?.id == product.id) {
                    product.cancelExplanation = cancelProduct?.cancelExplanation
                    product.cancelName = cancelProduct?.cancelName
                    product.cancelType = cancelProduct?.cancelType
                }
            }
            // The button state is re-checked before the full refresh, because a reason may have
            // just become valid or invalid.
            buttonEnabled()
            partialCancelOrderAdapter.notifyDataSetChanged()
        }
        binding.btnCancelDemand.setOnSingleClickListener {
            // Starts from an empty list so that repeated clicks do not pile up items from earlier
            // attempts.
            reqItems = mutableListOf()

            productList.forEach { product ->
                if (product is OrderCancelProduct && product.isSelected) {
                    sellerId = product.sellerId.toString()
                    reqItems.add(
                        CancelProductModel(
                            product.id,
                            product.cancelType,
                            product.cancelExplanation,
                            0,
                            sellerId,
                            product.name
                        )
                    )
                }
            }

            // The first send uses false as the third argument; the confirmation step re-sends the
            // same items with true.
            viewModel.postOrderCancelPartial(
                OrderCancelPartialRequest(orderId, sellerId, false, reqItems)
            )
        }
    }

    private fun observers() {
        // Tied to the view lifecycle, so events arriving after the view is destroyed are not
        // delivered to stale bindings.
        viewModel.postOrderCancelPartialEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    showAlert(message = response.message) {
                        // After the user dismisses the error alert, the screen is left.
                        navigationListener.onBackPressed()
                    }
                }
                is Resource.Success -> {
                    with(response.data) {
                        // Non-empty confirmation messages mean the server wants the user to
                        // confirm before the cancellation goes through.
                        if (this.confirmationMessages.isNullOrEmpty().not()) {
                            showDialogFragment(
                                MakeRefundConfirmationBottomSheetFragment.newInstance(
                                    this.confirmationMessages,
                                    confirmStep = {
                                        viewModel.postOrderCancelPartial(
                                            OrderCancelPartialRequest(
                                                orderId,
                                                sellerId,
                                                true,
                                                reqItems,
                                            )
                                        )
                                    }
                                )
                            )
                        } else {
                            // The seller id and product name for the success screen come from the
                            // first item of the last request.
                            navigationListener.navigate(
                                PartialCancelOrderSuccessFragment.newInstance(
                                    refund = this,
                                    orderId = this@PartialOrderCancelFragment.orderId,
                                    sellerId = reqItems.first().sellerId.orEmpty(),
                                    productName = reqItems.first().productName.orEmpty(),
                                ), "PartialCancelOrderSuccessFragment"
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Server or base-level error messages show up as an error notification instead of an alert.
     */
    override fun onErrorMessage(message: String) {
        this.showNotification(
            notificationType = NotificationType.ERROR,
            message = message
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(product: OrderCancelProduct) {
        // The adapter toggles the row's selection. Reading `currentList` back keeps `productList`
        // in line with what the adapter shows for the button check and for the request.
        partialCancelOrderAdapter.notifyItemSelected(product)
        productList = partialCancelOrderAdapter.currentList
        buttonEnabled()
    }

    private fun prepareRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = partialCancelOrderAdapter
        }
        // Hands the initial list to the adapter; later selection changes come back through
        // `onItemClick`.
        partialCancelOrderAdapter.setItems(productList)
    }

    /**
     * Ignores non-product rows, so a list made up only of headers answers false.
     */
    override fun isAnyProductSelected() = productList.any {
        it is OrderCancelProduct && it.isSelected
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar stays hidden when the user comes back from dialogs
        // or other screens.
        hideBottomNavHandler?.hideTabView()
    }

    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(
            getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.CREATE_CANCELLATION_REQUEST,
                null,
                R.string::class.java, "pz_create_partial_cancel_order",
                null
            )
        )
        initToolbar(binding.cancelAppbar.toolbar)
        // The banner is shown only for non-blank text; otherwise it is hidden, so an empty message
        // leaves no blank box.
        if (plusMessage.isNotNullOrBlank()) {
            binding.plusMessage.isVisible = true
            binding.plusMessageText.text = plusMessage
        } else {
            binding.plusMessage.isVisible = false
        }
        initFireBaseStrings()
        // The adapter must be attached and filled before the listeners run, because the result
        // listener and the click handler read `productList` and notify the adapter.
        prepareRecyclerView()
        observers()
        listener()
    }

    companion object {
        const val TAG = "PartialOrderCancelFragment"

        /**
         * Arguments are stored straight on the instance fields through `apply`, not through a
         * Bundle.
         */
        fun newInstance(
            orderId: String,
            productList: List<Any>,
            cancelTypes: List<OrderCancelType>,
            plusMessage: String? = null
        ) =
            PartialOrderCancelFragment().apply {
                this.orderId = orderId
                // `toList` gives the fragment its own list, but the product objects are shared, so
                // selection and reason changes are also seen by the caller's items.
                this.productList = productList.toList()
                this.cancelTypes = cancelTypes
                this.plusMessage = plusMessage
            }
    }
}
