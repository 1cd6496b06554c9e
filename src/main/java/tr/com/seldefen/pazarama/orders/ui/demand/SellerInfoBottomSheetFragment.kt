/*
 * Bottom sheet that shows a seller's tax details as a header text and a list of key and value rows
 * rendered by SellerInfoAdapter. newInstance hands the seller in and keeps it in a field.
 * onViewCreated then fills the views from that field and wires the close button to dismiss the
 * sheet.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomsheetSellerInfoBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class SellerInfoBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottomsheet_seller_info) {
    private val binding: PzOrdersBottomsheetSellerInfoBinding by viewBinding(
        PzOrdersBottomsheetSellerInfoBinding::bind
    )
    /**
     * Set only by newInstance; if the fragment is built another way it stays null, and the header
     * and list are left untouched.
     */
    private var orderSeller: OrderSeller? = null
    /**
     * Created on first use without synchronization; it is only touched from view setup on the main
     * thread.
     */
    private val sellerInfoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SellerInfoAdapter()
    }

    private fun initViews() {
        binding.apply {
            rvItems.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = sellerInfoAdapter
            }

            orderSeller?.sellerTaxDetail?.let { tax ->
                header.showTextOrGone(tax.sellerInfoText.orEmpty())
                // A null or empty detail list is never submitted, so the list stays empty in that
                // case.
                if (!tax.sellerTaxDetails.isNullOrEmpty()) {
                    sellerInfoAdapter.submitList(tax.sellerTaxDetails)
                }
            }
        }
    }

    private fun listeners() {
        binding.apply {
            closeButton.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listeners()
    }

    companion object {
        fun newInstance(orderSeller: OrderSeller?): SellerInfoBottomSheetFragment {
            return SellerInfoBottomSheetFragment().apply {
                this.orderSeller = orderSeller
            }
        }
    }
}
