/*
 * Runs the first step of a refund request: it lists an order's refundable products, lets the user
 * pick products from one seller, and passes them to the details step. Each tap asks the view model
 * whether that product is returnable. The answer arrives through orderRefundReturnableEvent, which
 * marks the remembered row selected or not and sets the selected seller id, whose observer enables
 * the continue button. The list lives in the view model's updatedProductList and is rebuilt from a
 * copy of the response each time the view is created. newInstance sets response, its copy and
 * orderId, so the view must be created after it.
 */
package tr.com.seldefen.pazarama.orders.ui.refund

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.response.OrderRefundInfoResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentMakeRefundFirstBinding
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.orders.ui.demand.MakeRefundDetailsFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToDial
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.copyAllFields
import tr.com.seldefen.pazarama.utils.Resource

class MakeRefundFirstFragment : PzBaseFragment(R.layout.pz_orders_fragment_make_refund_first) {

    private var response: OrderRefundInfoResponse? = null
    /**
     * An unchanged copy taken in newInstance. onViewCreated copies from it, so selections and
     * document objects written into response on an earlier view are dropped.
     */
    private var responseCpy: OrderRefundInfoResponse? = null
    private var selectedOrderRefundableProduct: OrderRefundableProduct? = null
    /**
     * The row whose returnable check is pending. The event observer reads updatedProductList at
     * this position, so it has to match the positions the adapter was given.
     */
    private var selectedOrderRefundableProductIndex: Int? = null
    private var orderId: String = ""

    private val binding by viewBinding(PzOrdersFragmentMakeRefundFirstBinding::bind)
    /**
     * This is null when the host activity does not implement the handler, and then onResume leaves
     * the tab view alone.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    /**
     * Row taps go to onProductClick, deselects go to unselectItem, and the third callback's value
     * goes to navigateToDial.
     */
    private val refundAdapter: OrderRefundListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderRefundListAdapter(
            { product, index -> onProductClick(product, index) },
            { unselectItem(it) },
            { navigateToDial(it) }
        )
    }

    private val refundViewModel: MakeDemandViewModel by inject()
    /**
     * This list is emptied and refilled on every continue click, so repeated taps do not add the
     * same products twice.
     */
    private var selectedOrderRefundableProducts: MutableList<OrderRefundableProduct> = mutableListOf()

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray

    companion object {
        const val TAG = "MakeRefundFirstFragment"

        fun newInstance(response: OrderRefundInfoResponse, orderId: String) = MakeRefundFirstFragment().apply {
            this.response = response
            this.responseCpy = copyAllFields(response, OrderRefundInfoResponse::class.java)
            this.orderId = orderId
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        setTitle(
            getStringFromLocale(
                "CREATE_RETURN_REQUEST",
                null, ResourcesR.string::class.java,
                "pz_orders_make_demand_make_demand_title",
                null
            )
        )

        binding.subtitle.setText(
            "SELECT_PRODUCT_FOR_RETURN",
            ResourcesR.string.pz_select_product_for_return.str()
        )
        binding.splitOrderRefundInfoMessage.setText(
            "ORDER_TEXT_REFUND_OF_ORDER_SPLIT",
            R.string.pz_orders_view_split_order_refund_info_message.str()
        )

        // Work on a fresh copy so that changes from a previous visit are discarded
        response = copyAllFields(responseCpy, OrderRefundInfoResponse::class.java)
        // This list feeds both the adapter and every selection check. It is assigned before
        // initView, because initView passes it to the adapter.
        refundViewModel.updatedProductList =
            response?.getRefundUiList()?.toMutableList()
        initView()
        observers()
        listeners()
    }

    /**
     * An empty id disables the button. For example, unselecting the last chosen product pushes ""
     * and the button turns off.
     */
    private fun checkButton(sellerId: String) {
        binding.btnGoToRefundDetails.isEnabled = sellerId.isNotNullOrBlank()
    }

    /**
     * Returns whether any product row is selected. As a side effect it writes the first selected
     * product's seller, or "", into _selectedSellerId. Entries that are not OrderRefundableProduct
     * are skipped.
     */
    private fun hasSelectedProduct(): Boolean {
        val selectedProduct = refundViewModel.updatedProductList?.filterIsInstance<OrderRefundableProduct>()
            ?.firstOrNull { it.isSelected == true }
        return if (selectedProduct != null) {
            refundViewModel._selectedSellerId.value = selectedProduct.sellerId
            true
        } else {
            refundViewModel._selectedSellerId.value = ""
            false
        }
    }

    private fun initView() = with(binding) {
        recyclerViewRefund.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = refundAdapter
        }
        // The banner is shown only when plusMessage has text. A null or blank value hides it.
        if (response?.plusMessage.isNotNullOrBlank()) {
            plusMessage.visibility = View.VISIBLE
            plusMessageText.text = response?.plusMessage
        } else {
            plusMessage.visibility = View.GONE
        }
        refundAdapter.setItems(refundViewModel.updatedProductList)
        btnGoToRefundDetails.text =
            getStringFromLocale(
                "CONTINUE_LONG",
                null, ResourcesR.string::class.java,
                "pz_btn_go_on",
                null
            )
    }

    private fun listeners() {
        binding.btnGoToRefundDetails.setOnSingleClickListener {
            selectedOrderRefundableProducts = mutableListOf()
            refundViewModel.updatedProductList?.filterIsInstance<OrderRefundableProduct>()?.filter { it.isSelected as Boolean }
                ?.forEach { selectedOrderRefundableProducts.add(it) }
            // Each chosen product gets three fresh, empty DocumentObject entries before the
            // handoff. This replaces anything set on an earlier visit.
            selectedOrderRefundableProducts.forEach { product ->
                product.documentObjects = listOf(
                    DocumentObject(),
                    DocumentObject(),
                    DocumentObject()
                )
            }
            // onProductClick keeps all selected products to one seller, so matching on the first
            // one finds their group. The result is null if nothing is selected or no group has
            // that seller id.
            val filteredSellerProductGroups = response?.sellerProductGroups?.firstOrNull {
                it.seller?.sellerId == selectedOrderRefundableProducts.firstOrNull()?.sellerId
            }

            navigationListener.navigate(
                MakeRefundDetailsFragment.newInstance(
                    orderId,
                    selectedOrderRefundableProducts,
                    response,
                    filteredSellerProductGroups,
                ),
                null,
                true
            )
        }
    }

    private fun observers() = with(refundViewModel) {
        orderRefundReturnableEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success<*>) {
                // Only the row remembered at tap time is updated. If no tap has set an index, a
                // success event changes nothing. The cast assumes that position holds an
                // OrderRefundableProduct.
                selectedOrderRefundableProductIndex?.let { selectedIndex ->
                    (refundViewModel.updatedProductList?.get(
                        selectedIndex
                    ) as OrderRefundableProduct).apply {
                        val response = resource.data as OrderRefundReturnableResponse
                        this.isReturnable = response.returnable
                        this.returnableMessage = response.message
                        // Selection follows the answer. If returnable is false or null, the row
                        // stays unselected and the message is stored for it. If it is true, the
                        // row becomes selected.
                        this.isSelected = response.returnable == true
                        // The seller id is set only on a positive answer. A rejected check does
                        // not clear an id that earlier selections set.
                        if (this.isSelected == true) refundViewModel._selectedSellerId.value =
                            this.sellerId
                        refundAdapter.notifyItemChanged(selectedIndex)
                    }
                }
            }
        }
        selectedSellerId.observe(viewLifecycleOwner) { sellerId ->
            checkButton(sellerId)
        }
    }

    private fun onProductClick(product: OrderRefundableProduct, index: Int) {
        // hasSelectedProduct also refreshes selectedSellerId before the comparison below. Example:
        // a product from seller "A" is selected and a product from seller "B" is tapped. The ids
        // differ, so an error is shown and no request is sent.
        if (hasSelectedProduct()) {
            if (product.sellerId == refundViewModel.selectedSellerId.value) {
                selectedOrderRefundableProduct = product
                selectedOrderRefundableProductIndex = index
                refundViewModel.orderRefundReturnable(
                    OrderRefundReturnableRequest(
                        orderId,
                        product.sellerId,
                        product.productId
                    )
                )
            } else {
                showNotification(
                    NotificationType.ERROR,
                    getStringFromLocale(
                        "RETURN_REQUESTS_CANNOT_BE_MADE_FOR_DIFFERENT_SELLERS",
                        null, ResourcesR.string::class.java,
                        "pz_refund_seller_error_text",
                        null
                    )
                )
                // The row is redrawn from its unchanged data, so it shows no selection for the
                // rejected tap.
                refundAdapter.notifyItemChanged(index)
            }
        } else {
            // With nothing selected, a product from any seller can start the returnable check, and
            // its answer sets the seller.
            selectedOrderRefundableProduct = product
            selectedOrderRefundableProductIndex = index
            refundViewModel.orderRefundReturnable(
                OrderRefundReturnableRequest(
                    orderId,
                    product.sellerId,
                    product.productId
                )
            )
        }
    }

    /**
     * The product is matched by productId in updatedProductList and its isSelected is cleared. The
     * seller id is then recomputed. If no product matches, it is still recomputed, so the button
     * state stays in step with the list.
     */
    private fun unselectItem(product: OrderRefundableProduct) {
        refundViewModel.updatedProductList?.filterIsInstance<OrderRefundableProduct>()
            ?.firstOrNull { item -> item.productId == product.productId }?.apply {
                this.isSelected = false
                hasSelectedProduct()
            } ?: hasSelectedProduct()
    }
}
