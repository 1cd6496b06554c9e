/*
 * Binds a list of payment-code items to RecyclerView rows, one row per item. Each row shows a
 * status-prefixed code, card text, expiry date and formatted amount. onCreateViewHolder inflates
 * the row layout and caches its views in ViewHolder. onBindViewHolder fills those views and, when
 * a listener was given, reports taps with the row position and item.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentCodeStatus
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.utils.RowClickListener

class AytemizTransactionAdapter(
    private var context: Context,
    private val items: ArrayList<AytemizCodeItem>,
    private val listener: RowClickListener<AytemizCodeItem>?
) : RecyclerView.Adapter<AytemizTransactionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_aytemiz_transaction_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Compares the item's raw status with the value of each AytemizPaymentCodeStatus entry,
        // and any status outside these five gets the generic prefix.
        val statusText: String = when (item.paymentCodeStatus) {
            AytemizPaymentCodeStatus.Expired.value -> {
                "Süresi Dolan Kod: "
            }
            AytemizPaymentCodeStatus.Used.value -> {
                "Kullanılmış Kod: "
            }
            AytemizPaymentCodeStatus.ReadyToUse.value -> {
                "Aktif Kod: "
            }
            AytemizPaymentCodeStatus.Canceled.value -> {
                "İptal Edilen Kod: "
            }
            AytemizPaymentCodeStatus.Using.value -> {
                "İşlemi Süren Kod: "
            }
            else -> {
                "Akaryakıt Ödeme Kod: "
            }
        }

        // Each prefix already ends with a colon and a space, so an active item with code 1234
        // reads as the active label followed directly by 1234.
        holder.codeView.text = statusText + item.paymentCode
        holder.cardView.text = item.cardInfo
        holder.dateView.text = item.expireDateStr
        holder.amountView.text = item.money.formattedAmount

        // With a null listener no click handler is attached. The lambda captures the position
        // passed at bind time.
        listener?.run {
            holder.root.setOnClickListener { onRowClick(position, item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val root: View = root
        val codeView: MaksimumTextView = root.findViewById(R.id.tvCode)
        val cardView: MaksimumTextView = root.findViewById(R.id.tvCard)
        val dateView: MaksimumTextView = root.findViewById(R.id.tvDate)
        val amountView: MaksimumTextView = root.findViewById(R.id.tvAmount)
    }
}
