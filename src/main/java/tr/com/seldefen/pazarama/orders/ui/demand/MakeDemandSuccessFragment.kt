package tr.com.seldefen.pazarama.orders.ui.demand

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentMakeDemandSuccessBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Shown once a request about an order has been sent: its number, subject and text.
 */
class MakeDemandSuccessFragment : PzBaseFragment(R.layout.pz_orders_fragment_make_demand_success) {

    private var requestNo: String = ""
    private var message: String = ""
    private var requestSubject: String = ""
    private var requestDescription: String = ""
    private var orderItem: OrderProductNew? = null
    private var date: String = ""

    private val binding by viewBinding(PzOrdersFragmentMakeDemandSuccessBinding::bind)

    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    companion object {
        const val TAG = "MakeDemandSuccessFragment"

        fun newInstance(
            requestNo: String,
            message: String,
            requestSubject: String,
            requestDescription: String,
            orderItem: OrderProductNew,
            date: String,
        ) = MakeDemandSuccessFragment().apply {
            this.requestNo = requestNo
            this.message = message
            this.requestSubject = requestSubject
            this.requestDescription = requestDescription
            this.orderItem = orderItem
            this.date = date
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbarTitle.text = getString(R.string.pz_orders_demand_success_title, requestNo)
            messageTitle.text = requestSubject
            messageDetail.text = listOf(message, requestDescription, date).filter { it.isNotBlank() }.joinToString("\n")
            pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            demandContinueBtn.text = getString(R.string.pz_orders_back_to_order)
            demandContinueBtn.setOnSingleClickListener { navigationListener.onBackPressed() }
        }
    }
}
