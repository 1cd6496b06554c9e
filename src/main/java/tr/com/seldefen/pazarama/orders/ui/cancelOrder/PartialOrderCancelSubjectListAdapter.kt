/*
 * Shows a list of cancellation reasons as single-choice radio rows. setItems picks the first
 * selected row by matching its type code, then submits the list. Each row click stores the row's
 * position in mSelectedItem, reports whether that reason needs a description, and redraws every
 * row. bind reads the shared mSelectedItem to decide which radio is checked, and selectedItem
 * returns the chosen reason.
 */
package tr.com.seldefen.pazarama.orders.ui.cancelOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderCancelType
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemRefundSubjectBinding

internal class PartialOrderCancelSubjectListAdapter constructor(
    private val onRowClick: (isDescriptionRequired: Boolean) -> Unit
) :
    ListAdapter<OrderCancelType, PartialOrderCancelSubjectListAdapter.ItemViewHolder>(DIFF_CALLBACK) {
    /**
     * Index into the current list; it defaults to the first row.
     */
    private var mSelectedItem: Int = 0

    val selectedItem: OrderCancelType get() = getItem(mSelectedItem)

    /**
     * Example: with types [3, 5, 7] and selectedType 5, the selection becomes index 1. An
     * unmatched type or SELECTED_NO_POSITION keeps the earlier selection.
     */
    fun setItems(list: List<OrderCancelType>?, selectedType: Int) {
        if (selectedType != SELECTED_NO_POSITION) {
            // firstOrNull gives null when list is null or no item has selectedType.
            val type = list?.firstOrNull { it.type == selectedType }
            if (type != null) {
                mSelectedItem = list.indexOf(type)
            }
            // A fresh copy is submitted so ListAdapter diffs it against the previous list.
            submitList(list?.toList())
        } else {
            submitList(list?.toList())
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), position, mSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzOrdersItemRefundSubjectBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    internal companion object {
        const val SELECTED_NO_POSITION = -1

        /**
         * Both checks use equals, so an item whose fields change counts as one removed and one
         * inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderCancelType>() {
            override fun areItemsTheSame(
                oldItem: OrderCancelType,
                newItem: OrderCancelType
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OrderCancelType,
                newItem: OrderCancelType
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder constructor(private val binding: PzOrdersItemRefundSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            subject: OrderCancelType,
            position: Int,
            selectedPosition: Int
        ) {
            if (selectedPosition == SELECTED_NO_POSITION && position == 0) {
                binding.radioBtnDemand.isChecked = true
            } else {
                // Checks only the row whose position equals the stored selection.
                binding.radioBtnDemand.isChecked = selectedPosition == position
            }
            binding.subjectTitle.text = subject.name
        }

        init {
            binding.root.setOnSingleClickListener {
                // Skips clicks on rows that are being removed or are not yet laid out.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mSelectedItem = bindingAdapterPosition
                    onRowClick.invoke(selectedItem.isDescriptionRequired)
                    // Rebinds all rows so the radio that was checked before is cleared.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
