/*
 * Shows the products of one seller from an order, so the user can pick one and open a question
 * form about it. The seller, order number and origin flag arrive through the arguments that
 * newInstance sets. getUiList flattens the seller's product groups into the adapter, a row tap
 * stores the selection, and checkButton enables the ask button only once a product is selected.
 * The ask button then passes product, seller and order data to the question-and-answer navigation.
 */
package tr.com.seldefen.pazarama.orders.ui.askseller

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentAskSellerBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

class OrderAskSellerFragment :
    PzBaseFragment(contentLayoutId = tr.com.seldefen.pazarama.orders.R.layout.pz_orders_fragment_ask_seller) {

    /**
     * This is null when the hosting activity does not implement the interface, and then onResume
     * skips hiding the tab bar.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val binding by viewBinding(PzOrdersFragmentAskSellerBinding::bind)

    /**
     * The adapter's callback sends each row tap to onSelectItem.
     */
    private val productsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderAskSellerProductsAdapter {
            onSelectItem(it)
        }
    }

    /**
     * Read from the arguments newInstance sets, so a fragment the system recreates still has them.
     */
    private val seller by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_SELLER) as? OrderSeller }
    private val orderNo by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_ORDER_NO) }
    /**
     * This is held only in memory, so after the fragment is recreated it is null again, and
     * onResume disables the ask button until the user picks a product.
     */
    private var selectedProduct: OrderProductNew? = null
    /**
     * This defaults to false when the arguments are missing.
     */
    private val fromOrderProgress by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(KEY_FROM_ORDER_PROGRESS) ?: false }

    private fun checkButton() {
        binding.askButton.isEnabled = if (selectedProduct.isNotNull()) true else false
    }

    private fun clickAskButton() {
        // This is resolved from Koin inside the click handler, and the lazy delegate looks it up
        // on first use at the launch call below.
        val questionAndAnswerNavigation by inject<FeatureQuestionAndAnswerNavigation>(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        )

        // productId may stay null, while a missing seller id or name becomes an empty string, and
        // orderNo is null when no number was passed.
        val productId = selectedProduct?.product?.productId
        val sellerId = seller?.seller?.sellerId.orEmpty()
        val sellerName = seller?.seller?.sellerName.orEmpty()

        questionAndAnswerNavigation.launchQuestionFormDetail(
            from = this,
            productId = productId,
            sellerId = sellerId,
            sellerName = sellerName,
            orderNo = orderNo?.toLong(),
            hideTab = false,
            fromOrderProgress = fromOrderProgress
        )
    }

    /**
     * Products keep their group order, and groups without a product list are skipped. For groups
     * holding [a, b], null and [c], the result is [a, b, c], and a missing seller gives an empty
     * list.
     */
    private fun getUiList(): List<OrderProductNew> {
        return ArrayList<OrderProductNew>().apply {
            seller?.productGroups?.forEach {
                it.products?.let { products ->
                    addAll(products)
                }
            }
        }
    }

    private fun initViews() {
        prepareRecyclerView()
        binding.tvHeader.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.SELECT_PRODUCT_FOR_ASK_QUESTION,
            null,
            R.string::class.java,
            "pz_order_ask_seller_choose_product",
            null
        )
        binding.askButton.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.ASK_QUESTION,
            null,
            R.string::class.java,
            "pz_order_ask",
            null
        )
        binding.orderSellerValue.showTextOrGone(seller?.seller?.sellerName)
        binding.sellerScore.text = seller?.rating.toString()
        binding.askButton.setOnSingleClickListener { clickAskButton() }
    }

    private fun onSelectItem(orderProduct: OrderProductNew) {
        selectedProduct = orderProduct
        checkButton()
    }

    private fun prepareRecyclerView() {
        binding.rvProducts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productsAdapter
        }

        // Items are set once for each created view, taken from the arguments.
        productsAdapter.setItems(getUiList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(
            getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.ASK_QUESTION_STORE,
                null,
                R.string::class.java,
                "pz_order_ask_seller",
                null
            )
        )
        initToolbar(toolbar = binding.appbar.toolbar)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
        // This is checked again on every resume, so the button state always matches
        // selectedProduct.
        checkButton()
    }

    companion object {
        /**
         * These keys link newInstance to the lazy readers above, so renaming one without the other
         * leaves the value unread.
         */
        private const val KEY_SELLER = "key_seller"
        private const val KEY_ORDER_NO = "key_order_no"
        private const val KEY_FROM_ORDER_PROGRESS = "key_from_order_progress"

        fun newInstance(
            seller: OrderSeller,
            orderNo: String,
            fromOrderProgress: Boolean = false,
        ): OrderAskSellerFragment {
            // The values go into the arguments, which the system keeps when it recreates the
            // fragment.
            return OrderAskSellerFragment().apply {
                // bundleOf accepts only values a Bundle can hold, so OrderSeller must be
                // Parcelable or Serializable for this call to succeed.
                arguments = bundleOf(
                    KEY_SELLER to seller,
                    KEY_ORDER_NO to orderNo,
                    KEY_FROM_ORDER_PROGRESS to fromOrderProgress
                )
            }
        }
    }

}
