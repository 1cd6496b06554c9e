/*
 * Lists card transactions with one checkbox each and decides whether a tapped checkbox stays
 * checked. Selection is read from the caller's selectedTransactions list, which this adapter never
 * changes. Binding checks a row when that list holds a transaction with the same txnGuid. A tap
 * first reports the row to the listener, then clears the check unless it passes the currency and
 * installment group rules. Row taps are passed to the checkbox, so both follow one path.
 */
package com.mirabex.parakod.dispute.disputeTransactionSelection

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.RowTransactionsItemBinding
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import java.text.DateFormat
import java.text.SimpleDateFormat

class DisputeTransactionSelectionAdapter(
    selectedTransactions: ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>?,
    private val items: ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>,
    private val rowClickListener: RowClickListener<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>
) : RecyclerView.Adapter<DisputeTransactionSelectionAdapter.ViewHolder>()
{
    /**
     * Filled from the constructor parameter in init, so it holds the caller's list reference.
     */
    private var selectedTransactions: ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>? = null
    /**
     * The transaction whose checkbox was tapped last; set and compared in onTransactionChecked.
     */
    private var selectedTransaction: GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean? = null
    init {
        this.selectedTransactions = selectedTransactions
    }
    /**
     * apiDateFormat reads timestamps to the second with a literal T and no zone, and
     * displayDateFormat writes day, short month name and four-digit year. Both use the default
     * locale.
     */
    private val displayDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
    private val apiDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listValue = items[position]
        holder.binding.dateText.text = getTransactionDate(listValue)
        holder.binding.descriptionText.text = listValue.trxDescription
        holder.binding.amountText.text = listValue.trxAmountStr

        if (!listValue.installInfo.isNullOrEmpty()) {
            holder.binding.installmentText.visibility = View.VISIBLE
            // Appends a fixed suffix word to the installment info. Empty or null info hides the
            // view, so a recycled row does not keep an old label.
            holder.binding.installmentText.text = "${listValue.installInfo} Taksit"
        } else {
            holder.binding.installmentText.visibility = View.GONE
        }

        holder.binding.root.setOnClickListener { performHolderClick(holder, it) }

        // Matches by txnGuid, not by object identity, so rows are checked even when the list holds
        // separate objects. With a null list, no row is checked.
        holder.binding.transactionCheckBox.isChecked = selectedTransactions?.find { x -> x.txnGuid == listValue.txnGuid } != null

        if (rowClickListener != null) {
            holder.binding.transactionCheckBox.setOnClickListener { onTransactionChecked(position, listValue, holder, it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DisputeTransactionSelectionAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RowTransactionsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_transactions_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }


    /**
     * Falls back in order: trxDateStr as given, then trxDate reformatted, then effectiveDateStr
     * when trxDate is empty or fails to parse.
     */
    private fun getTransactionDate(transaction: GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean): String{
        if (!Utility.isNullOrEmpty(transaction.trxDateStr)) {
            return transaction.trxDateStr
        }
        if (!Utility.isNullOrEmpty(transaction.trxDate)) {
            try {
                val date = apiDateFormat.parse(transaction.trxDate)
                val str: String = displayDateFormat.format(date)
                return str
            }  catch (e: Exception){
                Log.d("Error:", "Date Parse error")
            }
        }
        return transaction.effectiveDateStr
    }

    private fun performHolderClick(holder: ViewHolder, v: View) {
        holder.binding.transactionCheckBox.performClick()
    }

    private fun onTransactionChecked(position: Int, transaction: GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean, holder: ViewHolder, v: View)
    {
        // The click has already toggled the checkbox, so isChecked below is the new state. The
        // listener runs before any rule is checked, so it is told of every tap, including ones
        // that end up unchecked.
        rowClickListener.onRowClick(position, transaction)
        selectedTransaction = transaction

        if (holder.binding.transactionCheckBox.isChecked){

            // A new check is kept only when a selection already exists; with a null or empty list
            // the box is cleared.
            if (selectedTransactions != null && selectedTransactions?.size!!>0) {

                var isTransactionGroupChecked = false

                // Another transaction of the same installment group is already selected
                for (item in selectedTransactions!!){
                    // Group members share installMainGuid, and empty ids are skipped. The identity
                    // test stops the tapped object from counting as a member of its own group.
                    if (!Utility.isNullOrEmpty(selectedTransaction?.installMainGuid) && selectedTransaction?.installMainGuid == item.installMainGuid && selectedTransaction !== item){
                        isTransactionGroupChecked = true
                        break
                    }
                }

                // Keep the check only for the first selection's currency and outside an already selected group
                holder.binding.transactionCheckBox.isChecked =
                    selectedTransactions!![0].trxCurrencyCode.toInt() == selectedTransaction!!.trxCurrencyCode.toInt() && selectedTransaction!!.txnGuid == transaction.txnGuid && !isTransactionGroupChecked

            } else {
                holder.binding.transactionCheckBox.isChecked = false
            }
        } else {
            holder.binding.transactionCheckBox.isChecked = false
        }
    }

    class ViewHolder(val binding: RowTransactionsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
