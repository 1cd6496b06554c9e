/*
 * Binds the installment rows of a payment plan into a RecyclerView. Each row shows its month index
 * and the plan length, and copies the installment, interest, tax and principal amount texts and
 * the statement and last payment dates from one GetPaymentPlanRes.PaymentPlan. A tap is passed to
 * the optional RowClickListener.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.utils.RowClickListener

class CashInstallmentPlanAdapter(
    ctx: Context,
    private var items: List<GetPaymentPlanRes.PaymentPlan>?,
    private val rowClickListener: RowClickListener<GetPaymentPlanRes.PaymentPlan>?
) : RecyclerView.Adapter<CashInstallmentPlanAdapter.ViewHolder>() {

    private var context: Context? = null

    init {
        this.context = ctx
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, which is what lets onBindViewHolder use items!! without a
        // null check.
        return if (items != null) items!!.size else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]

        // Month is one-based and term is the list size: with 12 plans the third row shows 3. AY
        // and 12 AY.
        holder.monthView.text = (position + 1).toString() + ". AY"
        holder.termView.text = items!!.size.toString() + " AY"
        // Null amounts pass a null string through to the view.
        holder.installmentAmountView.text = item.installmentAmount?.stringValue
        holder.interestAmountView.text = item.interestAmount?.stringValue
        holder.taxAmountView.text = item.interestTaxAmount?.stringValue
        holder.hktView.text = item.statementDate
        holder.lastPaymentDateView.text = item.lastPaymentDate
        holder.principalView.text = item.principalAmount?.stringValue

        // The lambda captures the bind-time position and item and forwards them to onRowClick.
        holder.rootView.setOnClickListener { view -> onRowClick(position, item, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_cash_advance_plan_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * With no listener set, the click is dropped.
     */
    private fun onRowClick(position: Int, item: GetPaymentPlanRes.PaymentPlan, v: View) {
        if (rowClickListener != null) {
            rowClickListener.onRowClick(position, item)
            return
        }
    }

    /**
     * Each holder looks its eight text views up once by id and casts them to MaksimumTextView, so
     * a layout whose views are of another type fails when the holder is created.
     */
    class ViewHolder(var rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        var termView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_vade) as MaksimumTextView

        var installmentAmountView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_taksit_tutar) as MaksimumTextView

        var interestAmountView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_faiz_tutari) as MaksimumTextView

        var hktView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_hkt) as MaksimumTextView

        var lastPaymentDateView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_son_odeme_tarihi) as MaksimumTextView

        var taxAmountView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_vergi_tutari) as MaksimumTextView

        var monthView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_ay) as MaksimumTextView

        var principalView: MaksimumTextView = AppConnectInternal.findViewById(rootView, R.id.text_anapara) as MaksimumTextView
    }
}
