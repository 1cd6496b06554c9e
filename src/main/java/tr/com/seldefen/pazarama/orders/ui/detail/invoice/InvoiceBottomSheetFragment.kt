/*
 * Shows a bottom sheet with a title, a description and two buttons: cancel only dismisses the
 * sheet, while the demand button runs the caller's callback and then dismisses. newInstance stores
 * the title, description and callback directly on the new instance. onViewCreated then writes the
 * two texts into the bound views and attaches the listeners, so these fields must be set before
 * the view is created.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.invoice

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetInvoiceBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class InvoiceBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_invoice) {

    private var title: String? = null

    private var description: String? = null

    /**
     * Stays null unless newInstance assigns it. The safe call in the demand handler then skips the
     * callback and only dismisses.
     */
    private var clickListener: (() -> Unit)? = null

    private val binding by viewBinding(PzOrdersBottomSheetInvoiceBinding::bind)

    private fun initView() {
        binding.invoiceTitle.setText(title)
        binding.invoiceDescription.setText(description)
    }

    private fun listeners() {
        with(binding) {
            invoiceCancel.setOnSingleClickListener {
                dismiss()
            }
            invoiceDemandBtn.setOnSingleClickListener {
                // The callback runs before dismiss, so it executes while the sheet is still
                // showing. The button is then made unclickable, so later taps on it do nothing.
                clickListener?.invoke()
                dismiss()
                invoiceDemandBtn.isClickable = false
            }

            invoiceDemandBtn.setText(
                PzDataManager.pazaramaAppTextKeys.CREATE_INVOICE_REQUEST,
                str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_invoice_demand)
            )
            invoiceCancel.setText(
                PzDataManager.pazaramaAppTextKeys.CANCEL,
                str(tr.com.seldefen.pazarama.resources.R.string.pz_cancel)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listeners()
    }

    companion object {
        const val TAG_INVOICE_BOTTOM_SHEET = "tag_invoice_bottom_sheet"

        fun newInstance(
            title: String,
            description: String,
            sendInvoiceClickListener: () -> Unit,
        ) = InvoiceBottomSheetFragment().apply {
            this.title = title
            this.description = description
            clickListener = sendInvoiceClickListener
        }
    }
}
