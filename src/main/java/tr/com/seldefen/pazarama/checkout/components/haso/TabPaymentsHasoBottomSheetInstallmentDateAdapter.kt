/*
 * Shows each PaymentPlan of an installment schedule as a row with its amount, installment text, a
 * transaction fee line and its term date. ListAdapter keeps the current list, and DIFF_CALLBACK
 * compares each new list with it. Rows are matched by installmentNo and redrawn when the plans are
 * not equal.
 */
package tr.com.seldefen.pazarama.checkout.components.haso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoInstallmentDateBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.PaymentPlan

internal class TabPaymentsHasoBottomSheetInstallmentDateAdapter:
    ListAdapter<PaymentPlan, TabPaymentsHasoBottomSheetInstallmentDateAdapter.HasoInstallmentDataViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onBindViewHolder(holder: HasoInstallmentDataViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HasoInstallmentDataViewHolder =
        HasoInstallmentDataViewHolder(
            PzPaymentItemHasoInstallmentDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class HasoInstallmentDataViewHolder(private val binding: PzPaymentItemHasoInstallmentDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: PaymentPlan) = with(binding) {
            // The divider depends on the holder's adapter position. With three plans, rows 0 and 1
            // show it and row 2, the lastIndex, hides it. A holder without a position also hides
            // it.
            when (bindingAdapterPosition){
                RecyclerView.NO_POSITION -> dividerInstallementDate.hide(0L)
                currentList.lastIndex -> {
                    dividerInstallementDate.hide(0L)
                }
                else -> dividerInstallementDate.show(0L)
            }

            tvInstallmentPrice.text=item.installmentAmount?.valueString.orEmpty()
            tvInstallmentCount.text=item.installmentText.orEmpty()
            // The line is the localized fee label, a space and the fee value. When fee is null,
            // only the label and the space remain.
            tvProcessFee.text = "${
                getStringFromLocale(
                    "TRANSACTION_FEE",
                    localTextFieldName = "pz_transaction_fee"
                )
            } ${item.fee?.valueString.orEmpty()}"

            tvInstallmentDate.text=item.formattedTermDate
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentPlan>() {
            // Identity is installmentNo alone, so two plans with the same number count as one row
            // whose content may change.
            override fun areItemsTheSame(
                    oldItem: PaymentPlan,
                    newItem: PaymentPlan
            ): Boolean = oldItem.installmentNo == newItem.installmentNo

            // Content equality uses PaymentPlan's equals. When it returns false, the matched row
            // is bound again.
            override fun areContentsTheSame(
                    oldItem: PaymentPlan,
                    newItem: PaymentPlan
            ): Boolean = oldItem == newItem
        }
    }
}
