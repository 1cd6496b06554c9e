package tr.com.seldefen.pazarama.orders.ui.cancelOrder

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.response.OrderCancelPartialResponse
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentPartialCancelOrderSuccessBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Shown once a partial cancel request has been taken: which product it was for and the way back
 * to the home page.
 */
class PartialCancelOrderSuccessFragment :
    PzBaseFragment(R.layout.pz_orders_fragment_partial_cancel_order_success) {

    private var refund: OrderCancelPartialResponse? = null
    private var orderId: String = ""
    private var sellerId: String = ""
    private var productName: String = ""

    private val binding by viewBinding(PzOrdersFragmentPartialCancelOrderSuccessBinding::bind)

    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    companion object {
        fun newInstance(
            refund: OrderCancelPartialResponse,
            orderId: String,
            sellerId: String,
            productName: String,
        ) = PartialCancelOrderSuccessFragment().apply {
            this.refund = refund
            this.orderId = orderId
            this.sellerId = sellerId
            this.productName = productName
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbarTitle.text = getString(R.string.pz_orders_partial_cancel_success_title)
            messageTitleSuccess.text = getString(R.string.pz_orders_partial_cancel_success_message)
            messageSubtitleSuccess.text = productName
            successDescription.text = refund?.confirmationMessages.orEmpty().joinToString("\n")
            pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            homepageBtn.text = getString(ResourcesR.string.pz_home_page)
            homepageBtn.setOnSingleClickListener {
                navigationListener.navigateHome()
                navigationListener.navigateTab(PazaramaTab.HOME)
            }
        }
    }
}
