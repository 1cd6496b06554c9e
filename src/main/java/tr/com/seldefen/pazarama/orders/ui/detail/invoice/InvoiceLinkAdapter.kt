/*
 * Lists invoice links as rows, each labelled with text from getLocaleText plus the row's one-based
 * position, and passes the tapped row's URL to the listener given at construction. ListAdapter
 * diffs submitted lists with the shared callback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands each item to the holder's bind.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersInvoiceLinksItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class InvoiceLinkAdapter(
    private val invoiceClickListener: (String) -> Unit
) : ListAdapter<InvoiceLinkResponseModel, InvoiceLinkAdapter.InvoiceLinkViewHolder>(diffCallback) {

    companion object {
        /**
         * Both item identity and content checks use ==, so a row counts as unchanged only when the
         * old and new models are equal.
         */
        private val diffCallback = DiffCallback<InvoiceLinkResponseModel>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    inner class InvoiceLinkViewHolder(private val binding: PzOrdersInvoiceLinksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: InvoiceLinkResponseModel) {
            // When the holder has no adapter position, nothing is bound, and the row keeps its
            // earlier text and listener.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                binding.invoiceLinkText.setText(
                    getInvoiceTextString(
                        bindingAdapterPosition + 1
                    )
                )

                binding.root.setOnSingleClickListener {
                    // A row whose invoiceUrl is null ignores taps.
                    invoice.invoiceUrl?.let {
                        invoiceClickListener(it)
                    }
                }
            }
        }
    }

    private fun getInvoiceTextString(invoiceNumber: Int): String {
        // Passes the app text key and the string resource to getLocaleText, then appends a space
        // and the number. For example, 2 yields that text followed by " 2".
        return getLocaleText(
            PzDataManager.pazaramaAppTextKeys.ORDER_TEXT_INVOICE,
            str(R.string.pz_orders_view_link_text)
        ) + " $invoiceNumber"
    }

    override fun onBindViewHolder(holder: InvoiceLinkViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.bind(invoice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceLinkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzOrdersInvoiceLinksItemBinding.inflate(inflater, parent, false)
        return InvoiceLinkViewHolder(binding)
    }
}
