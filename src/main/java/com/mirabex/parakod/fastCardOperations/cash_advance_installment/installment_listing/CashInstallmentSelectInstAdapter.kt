/*
 * Lists the installment plans offered for one cash-advance entry. Each row shows the installment
 * count, the monthly and total amounts, an optional interest amount and a checkbox. The selection
 * lives in each plan's isChecked flag, not in the adapter: on a tap the owning screen calls
 * clearSelection and getItem and then notifies, and onBindViewHolder copies the flag into the
 * checkbox. The entry is used only for its interest flag.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_listing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.CashInstallmentListItem
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.InstallmentInfoList
import com.mirabex.parakod.utils.RowClickListener

class CashInstallmentSelectInstAdapter(
    private val context: Context,
    private val items: List<InstallmentInfoList>?,
    private val cashInstallmentList: CashInstallmentListItem,
    private val rowClickListener: RowClickListener<InstallmentInfoList>?
) : RecyclerView.Adapter<CashInstallmentSelectInstAdapter.ViewHolder>() {


    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val totalAmountText: MaksimumTextView = itemView.findViewById(R.id.textview_total_amount)
        val installmentTitleText: MaksimumTextView = itemView.findViewById(R.id.textview_taksit_title)
        val interestAmountText: MaksimumTextView = itemView.findViewById(R.id.textview_faiz_tutari)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_installment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            )
                .inflate(
                    R.layout.card_tna_installment_list_row,
                    parent,
                    false
                )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]

        // This only ever hides the view, but the flag is the same for every row of this adapter,
        // so reused holders never need it shown again.
        if (cashInstallmentList.IsCashInterest.not())
            holder.interestAmountText.visibility = View.GONE
        holder.interestAmountText.text = item.interestAmount?.stringValue
        // For example, installCount 3 with monthly text 100,00 gives "3 Taksit \n 100,00 * 3
        // TAKSİT ".
        holder.installmentTitleText.text =
            "${item.installCount} Taksit \n ${item.MonthlyAmount?.stringValue} * ${item.installCount} TAKSİT "
        holder.totalAmountText.text =
            "Toplam Tutar: " + item.installmentAmount?.stringValue

        holder.rootView.setOnClickListener { view ->
            rowClickListener?.onRowClick(position, item)
        }

        // This is set on every bind because holders are reused and the flag is the only source of
        // the tick.
        holder.checkBox.isChecked = item.isChecked
    }

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    /**
     * Resets the flag on every plan without notifying, so the caller must refresh the list
     * afterwards.
     */
    fun clearSelection() {
        items!!.forEach { item ->
            item.isChecked = false
        }
    }

    /**
     * Returns the backing object itself, so a change made to it shows on the next bind.
     */
    fun getItem(position: Int): InstallmentInfoList {
        return items!![position]
    }
}
