/*
 * Shows payment invoices in a RecyclerView, one card per InvoiceListInfo with bank logo, bank
 * name, masked card number, date and amount. setItems appends each new batch to the rows already
 * shown and submits the merged list to ListAdapter for diffing. bind also fills the fixed labels
 * from localized text keys. It wires the show-invoice button to the onRowClick callback passed to
 * the constructor.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusBillsItemBinding
import tr.com.seldefen.pazarama.network.response.InvoiceListInfo
import tr.com.seldefen.pazarama.resources.R

/**
 * onRowClick receives the clicked invoice's transactionId, which may be null.
 */
@SuppressLint("ClickableViewAccessibility")
class PlusBillsAdapter(private val onRowClick: (String?) -> Unit) :
    ListAdapter<InvoiceListInfo, PlusBillsAdapter.PlusBillsViewHolder>(DIFF_CALL) {

    /** Set items */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(billsItem: List<InvoiceListInfo>? = null) {
        // Starts from a copy of the current rows, so each call adds to the list: 10 shown rows
        // plus a batch of 5 submits 15.
        val newData = currentList.toMutableList()
        // A null batch adds nothing, but the unchanged copy is still submitted.
        if (billsItem != null) {
            newData.addAll(billsItem)
        }
        submitList(newData)
    }

    inner class PlusBillsViewHolder(private val binding: PzPlusBillsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** Bind to the view */
        @SuppressLint("SetTextI18n")
        fun bind(billsData: InvoiceListInfo) = with(binding) {

            // Each label is looked up through getStringFromLocale with the resource class and a
            // resource name. The payment date and amount labels get a colon appended.
            tvPaymentDate.text = PzDataManager.pazaramaAppTextKeys.PAYMENT_DATE.getStringFromLocale(
                null, R.string::class.java, "pz_lottery_plus_pay_day", null
            ) + ":"
            tvAmount.text = PzDataManager.pazaramaAppTextKeys.AMOUNT.getStringFromLocale(
                null, R.string::class.java, "pz_amount", null
            ) + ":"
            tvPaymentCard.text = PzDataManager.pazaramaAppTextKeys.PAYMENT_CARD.getStringFromLocale(
                null, R.string::class.java, "pz_payment_card", null
            )
            showInvoice.text = PzDataManager.pazaramaAppTextKeys.VIEW_INVOICE.getStringFromLocale(
                null, R.string::class.java, "pz_lottery_plus_show_invoice", null
            )

            cardIconBills.loadUrl(billsData.bankLogo)
            cardNameBills.text = billsData.bankName
            cardNumberBills.text = billsData.maskedCardNumber
            billsDate.text = billsData.invoiceDate
            // A null amount sets null text, which leaves the price field empty.
            billsPrice.text = billsData.amount?.valueString
            // The listener is replaced on every bind, so a recycled holder reports the
            // transactionId of the invoice it currently shows.
            showInvoice.setOnSingleClickListener {
                onRowClick.invoke(billsData.transactionId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusBillsViewHolder {
        return PlusBillsViewHolder(
            PzPlusBillsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlusBillsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** DIFF CALL BACK */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<InvoiceListInfo>() {
            // Both callbacks use InvoiceListInfo equality, so after an append, rows equal to
            // existing ones stay in place and only the new ones are inserted.
            override fun areItemsTheSame(oldItem: InvoiceListInfo, newItem: InvoiceListInfo) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: InvoiceListInfo, newItem: InvoiceListInfo) =
                oldItem == newItem
        }
    }
}
