/*
 * Shows the smart sorting options as a single-choice list. Tapping a row unchecks every option in
 * the current list, checks the tapped one and passes it to onRowClick. The checked state lives in
 * the SmartSortingType objects themselves, and bind reads it to set the checkbox and its content
 * description.
 */
package tr.com.seldefen.pazarama.productList.ui.smartSorting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.productList.databinding.PzProductListItemSmartSortingBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class SmartSortingAdapter(
    private val onRowClick: (SmartSortingType) -> Unit,
) : ListAdapter<SmartSortingType, SmartSortingAdapter.SmartSortingViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartSortingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzProductListItemSmartSortingBinding.inflate(layoutInflater, parent, false)
        return SmartSortingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SmartSortingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SmartSortingViewHolder(
        private val binding: PzProductListItemSmartSortingBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // Ignores taps on a holder that no longer maps to an adapter position, such as one
                // being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    clearChecked()
                    getItem(bindingAdapterPosition).isChecked = true
                    onRowClick(getItem(bindingAdapterPosition))
                }
            }
        }

        private fun clearChecked() {
            for (item in currentList) {
                item.isChecked = false
            }
        }

        fun bind(item: SmartSortingType) {
            binding.apply {
                text.setText(item.name)
                // A null isChecked counts as unchecked; the description then reads
                // sort_check_selected or sort_check_unselected to match.
                checkBox.isChecked = item.isChecked == true
                checkBox.contentDescription = "sort_check_${if (checkBox.isChecked) "selected" else "unselected"}"
            }
        }
    }

    companion object {
        /**
         * Two rows are the same option when their ids match, and unchanged when the objects are
         * equal.
         */
        private val diffCallback = DiffCallback<SmartSortingType>(
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }
}
