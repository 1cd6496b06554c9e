/*
 * Displays candidate name strings as checkable rows and reports choices to the caller through the
 * given RowClickListener. Only the row at selectedPosition is checked. A click reports the row's
 * position and name, moves selectedPosition to that row and rebinds every row so the check mark
 * follows. For example, with three names and row 2 clicked, the listener gets (2, third name) and
 * only row 2 is checked.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.Row26characterNameBinding
import com.mirabex.parakod.utils.RowClickListener

class CardSelectNameAdapter(
    private val rowClickListener: RowClickListener<String>
) : ListAdapter<String, CardSelectNameAdapter.NameHolder>(diffCallback) {
    /**
     * Starts at 0, so the first name is checked and reported before any click.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        val currentList = getItem(position)
        holder.bind(currentList, rowClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder {
        val binding = Row26characterNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NameHolder(binding)
    }

    inner class NameHolder(private val binding: Row26characterNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Report the current selection so a name is chosen before any click
            rowClickListener.onRowClick(selectedPosition, getItem(selectedPosition))
            binding.a.setOnClickListener { itemView ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    rowClickListener.onRowClick(
                        bindingAdapterPosition, getItem(
                            bindingAdapterPosition
                        )
                    )
                    selectedPosition = bindingAdapterPosition
                    // A full rebind is needed because both the old and the new checked rows
                    // change.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(item: String, rowClickListener: RowClickListener<String>) {
            binding.a.text = item
            binding.a.isChecked = (bindingAdapterPosition == selectedPosition)
            binding.executePendingBindings()
        }
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    // Names are compared by value for both identity and contents, so equal strings
                    // count as the same item.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
