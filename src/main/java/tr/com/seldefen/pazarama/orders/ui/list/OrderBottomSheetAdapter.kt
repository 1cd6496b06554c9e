/*
 * Shows LabelKeyValue rows, each with its label and a checkbox that is checked when the row's
 * position equals mSelectedItem. Items arrive through setItems and ListAdapter's diffing. A tap
 * reports the position and item to onRowClick, moves mSelectedItem to that row, then rebinds every
 * row so the previously checked box is redrawn too.
 */
package tr.com.seldefen.pazarama.orders.ui.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.orders.data.LabelKeyValue
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemBinding

internal class OrderBottomSheetAdapter(selectedPosition: Int, private val onRowClick: (Int, LabelKeyValue) -> Unit) :
    ListAdapter<LabelKeyValue, OrderBottomSheetAdapter.OrderSheetViewHolder>(Companion) {
    /**
     * Holds a position, not an item id, so after the list changes it refers to whatever row now
     * sits at that index; NO_POSITION (-1) leaves checkboxes untouched in bind.
     */
    private var mSelectedItem: Int = selectedPosition

    /**
     * Passing null clears the list; ListAdapter diffs a non-null list against the current one
     * before rows update.
     */
    fun setItems(itemList: List<LabelKeyValue>?) {
        submitList(itemList)
    }

    // bind
    override fun onBindViewHolder(holder: OrderSheetViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, mSelectedItem)
    }

    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSheetViewHolder {
        val binding =
            PzOrdersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderSheetViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal inner class OrderSheetViewHolder(private val binding: PzOrdersItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, so it reads bindingAdapterPosition at click time
         * because the holder is reused for other rows.
         */
        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the row is being removed or the adapter has pending changes,
                // so the tap is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val onClick: Function2<Int, LabelKeyValue, Unit> = onRowClick
                    val position: Int = bindingAdapterPosition
                    val item: LabelKeyValue = getItem(bindingAdapterPosition)
                    // The callback runs before the selection moves and the rows rebind.
                    onClick.invoke(position, item)
                    this@OrderBottomSheetAdapter.mSelectedItem = bindingAdapterPosition
                    // Both the old and the new checked row must rebind; for example, with row 2
                    // selected, tapping row 0 unchecks row 2 and checks row 0.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(item: LabelKeyValue, position: Int, selectedPosition: Int) {
            binding.text.text = item.label
            // With no selection the checkbox keeps whatever state the recycled view had.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                binding.checkBox.isChecked = selectedPosition == position
            }
        }
    }

    /**
     * Rows match by id, and contents match by LabelKeyValue's equals.
     */
    companion object : DiffUtil.ItemCallback<LabelKeyValue>() {
        override fun areItemsTheSame(oldItem: LabelKeyValue, newItem: LabelKeyValue): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LabelKeyValue, newItem: LabelKeyValue): Boolean {
            return oldItem == newItem
        }
    }
}
