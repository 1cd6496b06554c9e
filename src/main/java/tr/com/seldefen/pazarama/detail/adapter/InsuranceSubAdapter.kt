/*
 * Shows insurance options as a list in which at most one row is selected, and a second tap on the
 * selected row clears the selection. The selected row is tracked as an index in lastSelectedPos,
 * which starts at the constructor's selectedPosition, where -1 means none. A tap on a row updates
 * the items' isSelected flags and reports the new and previous product through the
 * selectedInsuranceProduct callback. It then asks the adapter to reload, and bind redraws each
 * row's checked state from lastSelectedPos. When isPassive is true, rows are drawn but cannot be
 * tapped.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemInsuranceOptionBinding
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.InsuranceProduct
import tr.com.seldefen.pazarama.resources.R

class InsuranceSubAdapter(
    val isPassive:Boolean,
    val selectedPosition: Int,
    val selectedInsuranceProduct: (newProduct: InsuranceProduct?, oldProduct: InsuranceProduct?) -> Unit
) :
    ListAdapter<InsuranceProduct, RecyclerView.ViewHolder>(DIFF_CALL) {

    companion object {
        private val DIFF_CALL: DiffUtil.ItemCallback<InsuranceProduct> =
            object : DiffUtil.ItemCallback<InsuranceProduct>() {
                // Both checks return false, so a submitted list is treated as all new items and
                // every row is rebound.
                override fun areItemsTheSame(
                    oldItem: InsuranceProduct,
                    newItem: InsuranceProduct
                ): Boolean = false

                override fun areContentsTheSame(
                    oldItem: InsuranceProduct,
                    newItem: InsuranceProduct
                ): Boolean = false
            }
    }

    /**
     * Index of the selected row in currentList, or -1 when nothing is selected; the click handler
     * and bind both read it.
     */
    private var lastSelectedPos = selectedPosition

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return InsuranceOptionViewHolder(
            PzProductDetailItemInsuranceOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as InsuranceOptionViewHolder).bind(it)
        }
    }

    inner class InsuranceOptionViewHolder(private val binding: PzProductDetailItemInsuranceOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read when the holder is created, before bind changes it, so a recycled row can get its
         * original price weight back.
         */
        private val defaultPriceWeight: Float =
            (binding.pzProductDetailItemInsuranceMultiOptionPrice.layoutParams as LinearLayout.LayoutParams).weight

        init {
            binding.pzProductDetailItemInsuranceOptionLayout.setOnClickListener {
                // True when the tapped row is already the selected one, so this tap clears the
                // selection instead of moving it.
                val isSelected = lastSelectedPos == bindingAdapterPosition
                currentList.firstOrNull { element -> element.isSelected }?.isSelected =
                    false // Önceki seçili olanı false yaparız
                currentList[bindingAdapterPosition].isSelected = !isSelected
                // For example, with lastSelectedPos 2 and a tap on row 0, the callback gets (item
                // 0, item 2) and the index becomes 0. Tapping row 0 again then gives (null, item
                // 0) and the index becomes -1.
                selectedInsuranceProduct.invoke(
                    if (!isSelected) currentList[bindingAdapterPosition] else null,
                    if (lastSelectedPos != -1) currentList[lastSelectedPos] else null
                )
                lastSelectedPos = if (!isSelected) bindingAdapterPosition else -1

                this@InsuranceSubAdapter.reloadUISafely()
            }
        }

        fun bind(item: InsuranceProduct) {
            // Passive mode disables both the option control and the row's click target.
            binding.pzProductDetailItemInsuranceMultiOption.isEnabled = !isPassive
            binding.pzProductDetailItemInsuranceOptionLayout.isClickable=!isPassive
            binding.pzProductDetailItemInsuranceMultiOptionLabel.text = "+" +
                    item.warrantyYear +
                    " ${PzDataManager.pazaramaAppTextKeys.YEAR_WARRANTY.getStringFromLocale(null, R.string::class.java, "pz_year_guarantee", null)}"

            // With no warranty years the label is hidden and the price takes the full row weight
            // of 1. Recycled rows can hold either layout, so both branches set the weight.
            if (item.warrantyYear.isLessThan(1)) {
                binding.pzProductDetailItemInsuranceMultiOptionLabel.visibility = View.GONE;
                var param: LinearLayout.LayoutParams =
                    binding.pzProductDetailItemInsuranceMultiOptionPrice.layoutParams as LinearLayout.LayoutParams;
                param.weight = 1f;
                binding.pzProductDetailItemInsuranceMultiOptionPrice.layoutParams = param;
            } else {
                binding.pzProductDetailItemInsuranceMultiOptionLabel.visibility = View.VISIBLE
                val param: LinearLayout.LayoutParams =
                    binding.pzProductDetailItemInsuranceMultiOptionPrice.layoutParams as LinearLayout.LayoutParams
                param.weight = defaultPriceWeight
                binding.pzProductDetailItemInsuranceMultiOptionPrice.layoutParams = param
            }
            binding.pzProductDetailItemInsuranceMultiOptionPrice.text =
                item.salePrice?.valueString
            // The checked state comes from lastSelectedPos rather than item.isSelected, so the row
            // that shows as checked is the one the click handler last recorded.
            binding.pzProductDetailItemInsuranceMultiOption.isChecked =
                currentList.indexOf(item) == lastSelectedPos
            binding.pzProductDetailItemInsuranceOptionCard.isChecked =
                currentList.indexOf(item) == lastSelectedPos
        }
    }

}
