/*
 * Shows each cash-installment entry as a row with its description, total installment amount, a
 * fixed icon and an action label, and passes row taps to an optional listener. The item count
 * falls back to zero when the list is null, so a missing list gives an empty view.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up the child views once, so
 * binding only has to assign values.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.CashInstallmentListItem
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

class CashAdvanceInstallmentAdapter(
    private var items: List<CashInstallmentListItem>?,
    private val rowClickListener: RowClickListener<CashInstallmentListItem>?
) : RecyclerView.Adapter<CashAdvanceInstallmentAdapter.ViewHolder>() {

    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val firmNameText: MaksimumTextView = itemView.findViewById(R.id.text_firm_name)
        val amountText: MaksimumTextView = itemView.findViewById(R.id.text_amount)
        val imageView: ImageView = itemView.findViewById(R.id.image_view_transaction)
        val actionText: MaksimumTextView = itemView.findViewById(R.id.text_action)
        val installmentNoText: MaksimumTextView = itemView.findViewById(R.id.text_installment_no)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.cash_advance_inst_row, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This assumes items is non-null, which holds because RecyclerView binds only positions
        // below getItemCount, and that count is zero when items is null.
        val item = items!![position]
        holder.firmNameText.text = item.transactionDescription
        // A missing amount shows as empty text.
        holder.amountText.text = item.totalInstallmentAmount?.stringValue ?: ""

        // Type 1 gets the first label, and every other value, null included, gets the second.
        holder.actionText.text =
            if (item.cashTransactionType == 1)
                "Taksitlendir"
            else "Taksitlendirme İptal"
        // This is hidden on every bind, so the row's installment number never shows in this list.
        holder.installmentNoText.visibility = View.GONE

        holder.imageView.setImageResource(Utility.getCategoryIcon(11))

        holder.rootView.setOnClickListener { view ->
            rowClickListener?.onRowClick(position, item)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
