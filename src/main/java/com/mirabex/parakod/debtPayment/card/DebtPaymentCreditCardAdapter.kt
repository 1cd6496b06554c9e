/*
 * Shows credit cards as single-choice rows, each with a radio button, a shortened card number and
 * a formatted billing amount. Selection is held in each item's isSelected flag: selectItem updates
 * the flags and rebinds all rows, and bind reads them back. Because collection is lateinit,
 * setItems must be called before the adapter is attached. The click callback from setOnItemClick
 * is read at bind time.
 */
package com.mirabex.parakod.debtPayment.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemDebtCreditCardBinding
import com.mirabex.parakod.debtPayment.home.DebtHomeFragment
import com.mirabex.parakod.debtPayment.home.PaymentInfo
import java.util.ArrayList

class DebtPaymentCreditCardAdapter : RecyclerView.Adapter<DebtPaymentCreditCardAdapter.ViewHolder>() {
    private lateinit var collection: ArrayList<PaymentInfo>

    override fun getItemCount(): Int = collection.size

    // Marks the given item as selected and clears the selection of all others
    fun selectItem(item: PaymentInfo) {
        item.isSelected = true
        for (info in collection) {
            if (info != item) {
                info.isSelected = false
            }
        }
        // Redraws all rows so only one radio button stays checked, and rebinds each row with the
        // current click listener.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDebtCreditCardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    private var onItemClick: (PaymentInfo) -> Unit = { _ -> }
    fun setOnItemClick(listener: (PaymentInfo) -> Unit) {
        onItemClick = listener
    }

    class ViewHolder(private val binding: ItemDebtCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listObj: PaymentInfo, clickListener: (PaymentInfo) -> Unit) {
            binding.run {
                radioButton.setChecked(listObj.isSelected)
                textCardNumber.setText(
                    listObj.cardNo.trim().takeLast(9)
                )
                val remainingDebt = listObj.billingAmount
                DebtHomeFragment.formatAmount(
                    listObj.billingAmount.toString(),
                    listObj.currencyCode.toString(),
                    textRemainingDebt
                )
                root.setOnClickListener { clickListener.invoke(listObj) }
            }
        }
    }

    fun setItems(collection: ArrayList<PaymentInfo>) {
        this.collection = collection
        notifyDataSetChanged()
    }

}
