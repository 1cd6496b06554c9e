package com.mirabex.hub.anadolusigorta.ui.insallementScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.databinding.RowInstallmentBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel

/**
 * Rows of the installment options: count, amount of one installment and total. A tap hands the
 * row's option to onSelect.
 */
class InstallmentASAdapter(
    private val installments: List<PaymentInstallmentModel>,
    private val countText: (PaymentInstallmentModel) -> String,
    private val onSelect: (PaymentInstallmentModel) -> Unit
) : RecyclerView.Adapter<InstallmentASAdapter.ViewHolder>() {

    override fun getItemCount() = installments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = installments[position]
        with(holder.binding) {
            installmentCountText.text = countText(item)
            installmentMonthlyPriceText.text = "₺" + item.interestInstallment.orEmpty()
            installmentTotalPriceText.text = "₺" + item.amount.orEmpty()
            installmentRadioButton.isChecked = false
            installmentLayout.setOnClickListener { onSelect(item) }
            installmentRadioButton.setOnClickListener { onSelect(item) }
        }
    }

    class ViewHolder(val binding: RowInstallmentBinding) : RecyclerView.ViewHolder(binding.root)
}
