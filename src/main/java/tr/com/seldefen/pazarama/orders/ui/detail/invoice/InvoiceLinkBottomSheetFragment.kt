/*
 * Shows a bottom sheet that lists a given set of invoice links and opens a tapped link's URL
 * through the openUrl context extension. newInstance stores the list on the instance.
 * onViewCreated first runs setupUI, which builds the adapter, attaches it to the RecyclerView and
 * submits the list, and then wires the close button to dismiss.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.invoice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetInvoiceLinkBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class InvoiceLinkBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_invoice_link) {

    private val binding by viewBinding(PzOrdersBottomSheetInvoiceLinkBinding::bind)

    /**
     * Starts as an empty list, so a sheet created without newInstance shows no rows.
     */
    private var response: List<InvoiceLinkResponseModel> = listOf()
    override val isCoverContent: Boolean
        get() = true

    private fun setClickListeners() {
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setupUI() {
        binding.title.setText(
            appTextKeys.ORDER_TEXT_INVOICE_LINK,
            str(R.string.pz_orders_view_invoice_link)
        )

        val invoiceLinkAdapter = InvoiceLinkAdapter {
            // Receives the non-null URL the adapter reports for a tapped row and opens it on the
            // fragment's context.
            requireContext().openUrl(it)
        }

        binding.invoiceLinks
            .apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = invoiceLinkAdapter
            }

        // The list is submitted only after the layout manager and adapter are attached, so
        // ListAdapter diffs it against its initial empty list and inserts every item.
        invoiceLinkAdapter.submitList(response)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    companion object {
        internal fun newInstance(
            response: List<InvoiceLinkResponseModel>,
        ): InvoiceLinkBottomSheetFragment {
            return InvoiceLinkBottomSheetFragment().apply {
                this.response = response
            }
        }
    }
}
