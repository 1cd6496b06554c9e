/*
 * Lists provision amounts as selectable rows and reports both a chosen value and row clicks.
 * Selection is held in two places: each item's mutable isSelected flag and the adapter's edtValue.
 * Binding prefers edtValue whenever it is set, so a value typed elsewhere highlights the matching
 * row. A click clears every flag, marks one item, sets edtValue, redraws all rows and then calls
 * onRowClick. Every assignment to edtValue, including those made during binding, fires
 * edtCallback.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.setprovisionlimit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionPrice
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivProvisionItemBinding
import tr.com.seldefen.pazarama.utils.PzContextManager

@SuppressLint("NotifyDataSetChanged")
class PIVProvisionsAdapter constructor(
    private val edtCallback: ((Double?) -> Unit),
    private val onRowClick: ((position: Int, pzProvisionPrice: PzProvisionPrice, provisionValue: Double?) -> Unit)
) :
    ListAdapter<PzProvisionPrice, PIVProvisionsAdapter.PIVProvisionsViewHolder>(DIFF_CALLBACK) {

    /**
     * The setter fires edtCallback on every assignment, even when the value is unchanged. setData
     * reassigns it while binding the highlighted row, so the callback can fire repeatedly during
     * scrolling.
     */
    var edtValue: Double? = null
        set(value) {
            field = value
            edtCallback.invoke(value)
        }

    inner class PIVProvisionsViewHolder(val binding: PzPivProvisionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.provisionItemLayout.setOnClickListener {
                // This skips clicks on rows whose adapter position is not known, such as during a
                // pending layout or a removal.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val selectedDraft = getItem(bindingAdapterPosition)
                    // Items in currentList are mutated in place, so DiffUtil cannot see the
                    // change. The notifyDataSetChanged below is what redraws the old and new
                    // highlight.
                    currentList.forEach {
                        it.isSelected = false
                    }
                    selectedDraft.isSelected = true
                    // Assigning here fires edtCallback before onRowClick runs.
                    edtValue = selectedDraft.amount?.value

                    notifyDataSetChanged()

                    this@PIVProvisionsAdapter.onRowClick.invoke(
                        bindingAdapterPosition,
                        selectedDraft,
                        selectedDraft.amount?.value
                    )
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun setData(pos: Int) {
            val selectedItem = getItem(pos)

            // A non-null edtValue overrides isSelected. For example, with edtValue 500.0 only the
            // row whose amount is 500.0 turns pink. With 750.0 and no matching row, every row
            // stays gray.
            if (edtValue != null) {
                if (edtValue == selectedItem.amount?.value) {
                    binding.provisionItemLayout.background =
                        PzContextManager.getDrawable(R.drawable.pz_piv_background_rounded_pink)
                    binding.provisionItem.setTextColor(
                        color(tr.com.seldefen.pazarama.resources.R.color.pzColorPrimary)
                    )
                    edtValue = selectedItem.amount?.value
                } else {
                    binding.provisionItemLayout.background =
                        PzContextManager.getDrawable(R.drawable.pz_piv_background_rounded_gray)
                    binding.provisionItem.setTextColor(
                        color(tr.com.seldefen.pazarama.resources.R.color.pz_black)
                    )
                }

            } else if (selectedItem.isSelected) {
                // This path is reached only while edtValue is null. It restores edtValue from the
                // flagged item, so the rows bound after it use the edtValue branch.
                binding.provisionItemLayout.background =
                    PzContextManager.getDrawable(R.drawable.pz_piv_background_rounded_pink)
                binding.provisionItem.setTextColor(
                    color(tr.com.seldefen.pazarama.resources.R.color.pzColorPrimary)
                )
                edtValue = selectedItem.amount?.value
            } else {
                binding.provisionItemLayout.background =
                    PzContextManager.getDrawable(R.drawable.pz_piv_background_rounded_gray)
                binding.provisionItem.setTextColor(
                    color(tr.com.seldefen.pazarama.resources.R.color.pz_black)
                )
            }

            // toInt truncates the amount, so 499.9 is shown as "499". A null amount produces a
            // label of a space followed by the currency.
            binding.provisionItem.text =
                "${selectedItem.amount?.value?.toInt() ?: ""} ${(selectedItem.amount?.currency ?: "")}"

        }
    }

    /**
     * All flags are cleared before submitting, but edtValue is kept, so a previous value still
     * highlights a matching amount. notifyDataSetChanged forces a rebind even when DiffUtil finds
     * no difference.
     */
    fun setItems(provisionAmountList: MutableList<PzProvisionPrice>?) {
        provisionAmountList?.forEach {
            it.isSelected = false
        }
        submitList(provisionAmountList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PIVProvisionsViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PIVProvisionsViewHolder {
        val binding = PzPivProvisionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PIVProvisionsViewHolder(binding)
    }

    companion object {
        /**
         * Both checks compare only amount.valueInt. Two prices with the same integer value count
         * as the same item, and isSelected changes are never detected here.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PzProvisionPrice>() {
            override fun areContentsTheSame(
                oldItem: PzProvisionPrice,
                newItem: PzProvisionPrice
            ): Boolean {
                return oldItem.amount?.valueInt == newItem.amount?.valueInt
            }

            override fun areItemsTheSame(
                oldItem: PzProvisionPrice,
                newItem: PzProvisionPrice
            ): Boolean {
                return oldItem.amount?.valueInt == newItem.amount?.valueInt
            }
        }
    }
}
