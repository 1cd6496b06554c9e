/*
 * Lists a product's insurance options as checkbox cards, with at most one checked row tracked by
 * the shared selectedPosition index. Binding detaches the checkbox listener, applies the enabled
 * and selected state, then attaches a listener for the new item, so state set in code fires no
 * callbacks. A user check stores the row's position, rebinds the old row, and calls onChildChecked
 * and then onChildSelectionChanged. setIsItemEnabled rebinds all rows, either faded and unchecked
 * or back to their selection.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.network.response.InsuranceDetailsForProduct
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedInsuranceItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class InsuranceCardItemAdapter :
    ListAdapter<InsuranceDetailsForProduct, InsuranceCardItemAdapter.InsuranceCardItemViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback<InsuranceDetailsForProduct>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }

    /**
     * Called after every check or uncheck the listener accepts, after onChildChecked. It is not
     * called for a reverted check on a disabled row or for rebinds.
     */
    var onChildSelectionChanged: (() -> Unit)? = null

    /**
     * -1 means nothing is selected. It equals RecyclerView.NO_POSITION, which the checked listener
     * compares against. The card list sets it when it binds this adapter's row to a card.
     */
    var selectedPosition = -1

    /**
     * Looks only at the index, so it also counts a selection set directly by the card list.
     */
    fun hasSelection(): Boolean {
        return selectedPosition != -1
    }

    /**
     * Receives the item and its new checked state; each setOnChildCheckedListener call replaces
     * the previous listener.
     */
    private var onChildChecked: ((InsuranceDetailsForProduct, Boolean) -> Unit)? = null

    fun setOnChildCheckedListener(listener: (InsuranceDetailsForProduct, Boolean) -> Unit) {
        this.onChildChecked = listener
    }

    /**
     * When false, items are shown disabled and unchecked, and cannot be selected.
     */
    private var isEnabled = true
    /**
     * Every row is rebound so the new state shows. selectedPosition is kept, so disabling and then
     * re-enabling restores the same check.
     */
    fun setIsItemEnabled(enabled: Boolean) {
        isEnabled = enabled
        notifyDataSetChanged()
    }

    /** Set insurances  */
    fun setItems(itemList: List<InsuranceDetailsForProduct?>?) {
        // The copy gives ListAdapter a new list instance, because it skips diffing when handed the
        // same instance it already holds.
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(holder: InsuranceCardItemViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceCardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzSharedInsuranceItemBinding.inflate(inflater, parent, false)
        return InsuranceCardItemViewHolder(binding)
    }

    inner class InsuranceCardItemViewHolder(private var binding: PzSharedInsuranceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceDetailsForProduct, isSelected: Boolean) {
            binding.apply {
                setupCheckboxState(this, isSelected)
                setupClickForwarding(this)
                setupCheckedChangeListener(this, item)
                bindTexts(this, item)
            }
        }

        /**
         * Gerekli textleri bind eder.
         */
        private fun bindTexts(binding: PzSharedInsuranceItemBinding, item: InsuranceDetailsForProduct) {
            binding.insuranceCardYear.visibility = if (!item.warrantyYear.isGreaterThan(0)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.insuranceCardYear.text =
                binding.root.context.getString(R.string.pz_shared_extra_warranty, item.warrantyYear)
            binding.insuranceCardPrice.text = item.salePrice?.valueString
        }

        /**
         * Checkbox state ini ayarlar
         */
        private fun setupCheckboxState(binding: PzSharedInsuranceItemBinding, isSelected: Boolean) {
            binding.cardCheckBox.apply {
                // Detaching first keeps a recycled holder's old listener, tied to its previous
                // item, from firing while the state is set in code.
                setOnCheckedChangeListener(null)
                alpha = if (this@InsuranceCardItemAdapter.isEnabled) 1f else 0.5f
                isEnabled = this@InsuranceCardItemAdapter.isEnabled
                isChecked = if (!this@InsuranceCardItemAdapter.isEnabled) false else isSelected
            }
            binding.root.isChecked = if (!isEnabled) false else isSelected
        }

        /**
         * Click işlemlerinde checkbox a yönlendirir.
         */
        private fun setupClickForwarding(binding: PzSharedInsuranceItemBinding) {
            binding.insuranceSheetItemOptionLayout.setOnClickListener {
                // Tapping the option layout toggles the box, so it runs the same checked listener
                // as a direct tap.
                binding.cardCheckBox.performClick()
            }
        }

        /**
         * Checkbox'a tıklandığında yapılacak işlemleri ayarlar.
         */
        private fun setupCheckedChangeListener(binding: PzSharedInsuranceItemBinding, item: InsuranceDetailsForProduct) {
            binding.cardCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (!isEnabled) {
                    // A check reaching a disabled row, such as one forwarded by the layout click,
                    // is undone with no callbacks. The reset re-enters this listener with false
                    // and returns here.
                    binding.cardCheckBox.isChecked = false
                    return@setOnCheckedChangeListener
                }
                when {
                    isChecked -> {
                        val prevSelectedPosition = selectedPosition
                        selectedPosition = this@InsuranceCardItemViewHolder.bindingAdapterPosition
                        if (prevSelectedPosition != RecyclerView.NO_POSITION) {
                            // For example, with row 1 selected, checking row 3 sets the index to 3
                            // and rebinds row 1. Row 1 unchecks with its listener detached, so no
                            // false callback is sent for it.
                            notifyItemChanged(prevSelectedPosition)
                        }
                        onChildChecked?.invoke(item, true)
                    }

                    else -> {
                        // Clears the index only when it points at this row, so a stale uncheck
                        // leaves another row's selection alone.
                        if (selectedPosition == this@InsuranceCardItemViewHolder.bindingAdapterPosition) {
                            selectedPosition = RecyclerView.NO_POSITION
                        }
                        onChildChecked?.invoke(item, false)
                    }
                }
                onChildSelectionChanged?.invoke()
            }
        }
    }
}
