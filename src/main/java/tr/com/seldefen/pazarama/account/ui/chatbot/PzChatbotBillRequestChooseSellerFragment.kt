/*
 * Lets the user pick a seller from an order's products and sends that choice back to the caller as
 * a fragment result. When the view is created, it asks OrderDetailViewModel for the order detail,
 * using the order id from the arguments, and asks MakeDemandViewModel for demand subjects. It then
 * sets up the list and both buttons and starts observing the order detail. Each successful result
 * fills the adapter. The create button packs the adapter's selected seller into a BillRequestData
 * under TAG_BILL_REQUEST and goes back, and callers unpack it with fromResult.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentChatbotChooseSellerFragmentBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.BillRequestData
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.orders.ui.demand.OrderDemandListAdapter
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PzChatbotBillRequestChooseSellerFragment : PzBaseFragment(
    R.layout.pz_account_fragment_chatbot_choose_seller_fragment
) {

    companion object {
        const val TAG = "PzChatbotBillRequestChooseSellerFragment"
        const val TAG_BILL_REQUEST = "bill_request"

        private const val KEY_REQUEST_OBJECT = "KEY_REQUEST_OBJECT"

        private const val DETAIL_REQUEST_OBJECT = "productList"
        private const val SELLERS = "sellers"
        private const val ORDER_NO = "order_no"
        private const val ORDER_ID = "order_id"

        /**
         * Puts only the order id under DETAIL_REQUEST_OBJECT, and orderId tries that key as a
         * String first.
         */
        fun newInstance(orderId: String?): PzChatbotBillRequestChooseSellerFragment {
            return PzChatbotBillRequestChooseSellerFragment().apply {
                arguments = bundleOf(
                    DETAIL_REQUEST_OBJECT to orderId
                )
            }
        }

        /**
         * Stores a list under the same DETAIL_REQUEST_OBJECT key that the first overload uses for
         * the order id, so orderId is read from ORDER_ID for instances built this way.
         */
        fun newInstance(
            productList: List<Any>,
            sellers: List<OrderSeller>?,
            orderNo: Long,
            orderId: String = ""
        ): PzChatbotBillRequestChooseSellerFragment {
            return PzChatbotBillRequestChooseSellerFragment().apply {
                arguments = bundleOf(
                    DETAIL_REQUEST_OBJECT to productList,
                    ORDER_NO to orderNo,
                    SELLERS to sellers,
                    ORDER_ID to orderId
                )
            }
        }

        /**
         * Reads the bundle that the create button delivers under TAG_BILL_REQUEST. It returns null
         * when KEY_REQUEST_OBJECT is absent or holds a Parcelable of another type.
         */
        internal fun fromResult(bundle: Bundle): BillRequestData? =
            bundle.getParcelable<Parcelable>(KEY_REQUEST_OBJECT) as? BillRequestData?
    }


    /**
     * Null when there are no arguments, or when the stored value is not a String and there is no
     * non-empty ORDER_ID entry. It is only read on the main thread, so no lazy locking is needed.
     */
    private val orderId by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.get(DETAIL_REQUEST_OBJECT) as? String)
            ?: arguments?.getString(ORDER_ID)?.takeIf { it.isNotEmpty() }
    }

    private val binding by viewBinding(PzAccountFragmentChatbotChooseSellerFragmentBinding::bind)

    /**
     * Koin resolves this on first access with orderId and an empty string as parameters. So the
     * arguments must already be set, which both newInstance overloads do before the fragment is
     * used.
     */
    private val viewModel: OrderDetailViewModel by inject { parametersOf(orderId, "") }

    private val viewModelDemand: MakeDemandViewModel by inject()

    /**
     * Built lazily because requireContext() throws until the fragment is attached. The first use
     * comes from prepareRecycleView, after onViewCreated.
     */
    private val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderDemandListAdapter(requireContext(), true) {

        }
    }

    /**
     * Requests both data sets, then wires the list and buttons, then sets the cancel label. The
     * label comes from getStringFromLocale with the app text key and the local string resource.
     */
    private fun init() {
        viewModel.getOrderDetail()
        viewModelDemand.getDemandSubjectList(1)
        prepareRecycleView()
        prepareCancelButton()
        prepareCreateBillRequestButton()
        binding.buttonCancelBillRequest.text =
            getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.CANCEL,
                ResourcesR.string.pz_cancel,
            )
    }

    private fun observers() {
        viewModel.orderDetailEvent.observeEvent(viewLifecycleOwner, { resource ->
            if (resource is Resource.Success) {
                // Only Success replaces the list. Other states leave the current items, or an
                // empty list, as they are.
                productListAdapter.setItems(resource.data.getUiProductList())
            }
        })
    }

    private fun prepareCancelButton() {
        binding.buttonCancelBillRequest.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
    }

    private fun prepareCreateBillRequestButton() {
        binding.buttonCreateBillRequest.apply {
            setOnSingleClickListener {
                // The item returned here decides both ids. Either id is null when its seller,
                // group or product is missing.
                val selectedSellerData = productListAdapter.getSelectedSellerItem()
                // Example: a seller whose first group's first product exists gives that product's
                // id. If the seller has no product groups, productId is null. The result is set
                // before going back, so the listener registered for TAG_BILL_REQUEST gets it.
                setFragmentResult(
                    TAG_BILL_REQUEST,
                    bundleOf(
                        KEY_REQUEST_OBJECT to BillRequestData(
                            sellerId = selectedSellerData.seller?.sellerId,
                            productId = selectedSellerData.productGroups?.firstOrNull()?.products?.firstOrNull()?.product?.productId
                        )
                    )
                )
                navigationListener.onBackPressed()
            }
            // Same lookup as the cancel label: an app text key, with a string resource from this
            // module.
            text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.CREATE_INVOICE_REQUEST,
                R.string.pz_btn_invoice_demand,
            )
        }
    }

    private fun prepareRecycleView() {
        binding.rvSellers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Lets the list scroll together with an enclosing scrolling parent instead of on its
            // own.
            isNestedScrollingEnabled = false

        }
    }


    /**
     * Observers are registered after the detail request is made in init.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observers()
    }
}
