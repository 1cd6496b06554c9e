/*
 * Renders one offer's payment plans as selectable rows and cuts the row count down when a
 * visibleLimit is given. Rows are striped by position and report taps through onChildRowClick with
 * the plan that was tapped.
 */
package tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.installments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentPayWithIsPaymentInstallmentItemBinding
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.TehAvkPaymentPlan
import tr.com.seldefen.pazarama.resources.R

class TehAvkSelectionChildAdapter(
    private val onChildRowClick: (TehAvkPaymentPlan) -> Unit,
    private val visibleLimit: Int? = null
) : ListAdapter<TehAvkPaymentPlan, TehAvkSelectionChildAdapter.InstallmentViewHolder>(DIFF_CALLBACK) {

    inner class InstallmentViewHolder(
        private val binding: PzPaymentPayWithIsPaymentInstallmentItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is looked up at tap time so that it matches the current list.
                // NO_POSITION means the holder is not tied to adapter data, so such taps are
                // ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onChildRowClick.invoke(getItem(position))
                }
            }
        }

        fun bind(
            item: TehAvkPaymentPlan?,
            position: Int
        ) {
            // A null plan or a null isSelected leaves the radio button unchecked.
            binding.rbPaymentType.isChecked = item?.isSelected.orFalse()
            binding.tvTerm.text = item?.columnValues?.get("Term").orEmpty()
            binding.tvInterestRate.text = item?.columnValues?.get("InterestRate").orEmpty()
            binding.tvInstallmentAmount.text =
                item?.columnValues?.get("InstallmentAmount").orEmpty()
            binding.tvTotalPaymentAmount.text =
                item?.columnValues?.get("TotalPaymentAmount").orEmpty()
            binding.tvAnnualInterestRate.text =
                item?.columnValues?.get("AnnualInterestRate").orEmpty()

            // The background alternates by position: 0 is gray, 1 is white, 2 is gray, and so on.
            // Both branches set a colour, so a recycled row never keeps the stripe from its
            // earlier position.
            if (position % 2 == 0) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.pz_grayscale)
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.pz_white)
                )
            }
        }
    }

    // Shows at most visibleLimit rows when a limit is set
    override fun getItemCount(): Int {
        // With visibleLimit 3, a list of 5 plans reports 3 rows. A list of 2 plans reports 2,
        // because takeIf fails and the full count is used. A null limit always reports the full
        // count.
        return visibleLimit?.takeIf { super.getItemCount() > it } ?: super.getItemCount()
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val binding = PzPaymentPayWithIsPaymentInstallmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InstallmentViewHolder(binding, parent.context)
    }

    companion object {
        /**
         * Returning false from both checks makes every submitted list replace all rows rather than
         * match them to existing ones.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TehAvkPaymentPlan>() {
            override fun areItemsTheSame(
                oldItem: TehAvkPaymentPlan,
                newItem: TehAvkPaymentPlan
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: TehAvkPaymentPlan,
                newItem: TehAvkPaymentPlan
            ): Boolean {
                return false
            }
        }
    }
}
