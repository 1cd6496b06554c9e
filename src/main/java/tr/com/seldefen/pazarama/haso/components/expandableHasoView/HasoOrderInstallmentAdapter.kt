/*
 * Binds installment rows to a RecyclerView, each row with cost, date, an optional fee line and a
 * checkbox. A checkbox click looks up the row's current item and hands it to onRowClick, so the
 * owner decides what changes and then calls setItems. Paid rows show a green check and cannot be
 * clicked. An unpaid row's checked and enabled states come from its own item and from the item
 * before it in the current list. The diff treats entries with the same date as the same item and
 * uses full equality to decide whether their contents changed.
 */
package tr.com.seldefen.pazarama.haso.components.expandableHasoView

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.databinding.PzHasoItemHasoOrderInstallmentBinding
import tr.com.seldefen.pazarama.mapper.Installment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class HasoOrderInstallmentAdapter(private val onRowClick: (Installment) -> Unit) :
    ListAdapter<Installment, RecyclerView.ViewHolder>(diffCallback) {

    inner class HasoOrderViewHolder(private val binding: PzHasoItemHasoOrderInstallmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once per holder, before any bind, so a recycled holder that showed the paid
         * drawable can be reset to the normal checkbox.
         */
        private val defaultButtonDrawable =
            CompoundButtonCompat.getButtonDrawable(binding.pzWalletItemHasoOrderInstallmentStatus)

        init {
            binding.pzWalletItemHasoOrderInstallmentStatus.setOnClickListener {
                // The position can be NO_POSITION while the row is being removed or laid out, and
                // then the click is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onRowClick(getItem(position))
            }
        }

        fun bind(installment: Installment): MaterialCheckBox {
            binding.tvPaid.text = "PAID_SPACE".getLocaleText(R.string.pz_paid_space.str())
            binding.pzWalletItemHasoOrderInstallmentOrder.text = installment.row
            binding.pzWalletItemHasoOrderInstallmentDate.text = installment.date
            binding.pzWalletItemHasoOrderInstallmentCost.text = installment.cost?.valueString.orEmpty()
            // Rows are recycled, so both branches set the fee view's visibility. The fee text is
            // the label, then the whole part, separator and fraction part of the fee.
            installment.fee?.let { fee ->
                binding.pzWalletItemHasoOrderInstallmentComission.text = "TRANSACTION_FEE".getLocaleText(R.string.pz_transaction_fee.str()) + " ${fee.wholePartString}${fee.decimalSeparator}${fee.fractionPartString}"
                binding.pzWalletItemHasoOrderInstallmentComission.isVisible = true

            } ?: run { binding.pzWalletItemHasoOrderInstallmentComission.hide() }
            return binding.pzWalletItemHasoOrderInstallmentStatus.apply {
                // A null isPaid counts as unpaid.
                if (installment.isPaid == true) {
                    binding.paidLabel.isVisible = true
                    setButtonDrawable(R.drawable.pz_ic_checkbox_checked_green)
                    isClickable = false
                } else {
                    binding.paidLabel.isVisible = false
                    setButtonDrawable(defaultButtonDrawable)
                    isClickable = true
                    // Checked state comes from the list currently held by the adapter at this
                    // row's position.
                    isChecked = getItem(bindingAdapterPosition).isSelectedInstallment
                    // Only the first installment, or one following a paid or selected installment, can be toggled
                    isEnabled = !(bindingAdapterPosition != 0 &&
                            (bindingAdapterPosition == 0 || getItem(bindingAdapterPosition - 1).isPaid != true) &&
                            (bindingAdapterPosition == 0 || getItem(bindingAdapterPosition - 1).isSelectedInstallment != true))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            // The returned checkbox is not used here. Holders that are not HasoOrderViewHolder are
            // skipped.
            getItem(position)?.let { (holder as? HasoOrderViewHolder)?.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): HasoOrderViewHolder =
        with(PzHasoItemHasoOrderInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            HasoOrderViewHolder(this)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(installmentList: List<Installment>) {
        submitList(installmentList)
        // A row's enabled state depends on the row before it, so every row is rebound after a
        // change, not only the rows the diff reports.
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback =
            DiffCallback<Installment>({ old, new -> old.date == new.date }, { old, new -> old == new })
    }
}
