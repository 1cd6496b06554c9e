/*
 * Shows debt accounts as single-choice rows, each with a radio button and formatted text. The
 * selection lives in each item's isSelected flag, which bind reads. The activity supplies the list
 * through setItems and a click callback through setOnItemClick. Because collection is lateinit,
 * setItems must be called before the adapter is attached.
 */
package com.mirabex.parakod.debtPayment.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemDebtAccountBinding
import com.mirabex.parakod.walletObjects.DebtAccounts
import java.util.ArrayList

class DebtPaymentAccountAdapter : RecyclerView.Adapter<DebtPaymentAccountAdapter.ViewHolder>() {
    private lateinit var collection: ArrayList<DebtAccounts>

    override fun getItemCount(): Int = collection.size

    // Marks the given item as selected and clears the selection of all others
    fun selectItem(item: DebtAccounts) {
        // With three items and the second tapped, the second becomes selected and the first and
        // third are cleared; items are compared with equals.
        item.isSelected = true
        for (account in collection) {
            if (account != item) {
                account.isSelected = false
            }
        }
        // Rebinds every row so the radio buttons reflect the new flags, and rows bound before
        // setOnItemClick pick up the current listener.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDebtAccountBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    private var onItemClick: (DebtAccounts) -> Unit = { _ -> }
    fun setOnItemClick(listener: (DebtAccounts) -> Unit) {
        onItemClick = listener
    }

    class ViewHolder(private val binding: ItemDebtAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listObj: DebtAccounts, clickListener: (DebtAccounts) -> Unit) {
            binding.run {
                radioButton.setChecked(listObj.isSelected)
                textAccount.setText(listObj.getFormattedTextWithCode())
                root.setOnClickListener { clickListener.invoke(listObj) }
            }
        }
    }

    fun setItems(collection: ArrayList<DebtAccounts>) {
        this.collection = collection
        notifyDataSetChanged()
    }

}
