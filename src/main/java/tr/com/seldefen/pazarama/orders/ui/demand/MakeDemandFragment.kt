package tr.com.seldefen.pazarama.orders.ui.demand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentMakeDemandBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Opens a request about an order: the user picks one product of the order, then a subject in the
 * subject sheet, which sends the request; the success screen follows.
 */
class MakeDemandFragment : PzBaseFragment(R.layout.pz_orders_fragment_make_demand), MakeDemandSubjectListener {

    private var productList: List<Any> = emptyList()
    private var sellers: List<OrderSeller>? = null
    private var orderNo: Long = 0L
    private var orderId: String = ""
    private var sellerId: String = ""
    private var selectedProduct: OrderProductNew? = null

    private val binding by viewBinding(PzOrdersFragmentMakeDemandBinding::bind)

    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val demandListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderDemandListAdapter(requireContext()) { product ->
            selectedProduct = product
            binding.demandContinueBtn.isEnabled = true
        }
    }

    companion object {
        const val TAG = "MakeDemandFragment"

        fun newInstance(
            productList: List<Any>,
            sellers: List<OrderSeller>?,
            orderNo: Long,
            orderId: String,
            sellerId: String,
        ) = MakeDemandFragment().apply {
            this.productList = productList
            this.sellers = sellers
            this.orderNo = orderNo
            this.orderId = orderId
            this.sellerId = sellerId
        }
    }

    /** The seller of a product of this order, else the order's first seller. */
    private fun sellerOf(product: OrderProductNew): OrderSeller? =
        sellers?.firstOrNull { it.seller?.sellerId == product.sellerId } ?: sellers?.firstOrNull()

    override fun onDemandSubjectClick(
        requestNo: String,
        message: String,
        requestSubject: String,
        requestDescription: String,
        orderItem: OrderProductNew,
        sellerName: String,
        shipmentCode: String?
    ) {
        navigationListener.navigate(
            MakeDemandSuccessFragment.newInstance(
                requestNo = requestNo,
                message = message,
                requestSubject = requestSubject,
                requestDescription = requestDescription,
                orderItem = orderItem,
                date = ""
            )
        )
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.demandAppbar.toolbar)
        binding.demandAppbar.toolbarTitle.text = getString(tr.com.seldefen.pazarama.resources.R.string.pz_order_make_demand)
        binding.demandRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = demandListAdapter
        }
        demandListAdapter.setItems(productList)
        binding.demandContinueBtn.isEnabled = false
        binding.demandContinueBtn.setOnSingleClickListener {
            val product = selectedProduct ?: return@setOnSingleClickListener
            val seller = sellerOf(product)
            showDialogFragment(
                MakeDemandSubjectBottomSheetFragment.newInstance(
                    selectedProduct = product,
                    sellerId = product.sellerId ?: seller?.seller?.sellerId ?: sellerId,
                    orderNo = orderNo,
                    sellerName = product.sellerName ?: seller?.seller?.sellerName.orEmpty(),
                    orderId = orderId,
                    listener = this
                ),
                MakeDemandSubjectBottomSheetFragment.TAG
            )
        }
    }
}
