/*
 * Shows variants in a RecyclerView and picks one of two row layouts for each item from its isOpen
 * flag. Lists arrive through setItems, and ListAdapter diffs them against the shown list before
 * applying them. getItemViewType, onCreateViewHolder and onBindViewHolder must agree that code 1
 * means open and 0 means closed, because the bind step casts the holder on that same flag. Only
 * open rows show selection and report taps to the optional callback. The selection helpers read
 * the list that is currently applied.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemFirstVariantCloseBinding
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemFirstVariantOpenBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.VariantUIModel

class FirstVariantTagAdapter(
    private val onClickCallback: ((VariantUIModel) -> Unit)?,
) : ListAdapter<VariantUIModel, RecyclerView.ViewHolder>(
    REPO_COMPARATOR
) {
    companion object {
        /**
         * Rows are matched by name, so two variants with the same name count as the same row.
         * Contents are compared with ==, which uses whatever equals VariantUIModel defines.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VariantUIModel>() {
            override fun areItemsTheSame(oldItem: VariantUIModel, newItem: VariantUIModel): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: VariantUIModel, newItem: VariantUIModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ClosedVariantViewHolder(val binding: PzComponentItemFirstVariantCloseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: VariantUIModel) {
            binding.labelClosed.text = detail.name
        }
    }

    inner class OpenVariantViewHolder(val binding: PzComponentItemFirstVariantOpenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(detail: VariantUIModel) {
            binding.apply {
                image.visibility = View.GONE
                label.visibility = View.VISIBLE
                label.text = detail.name

                root.isSelected = detail.isSelected
                // The listener is set again on every bind, so a recycled holder reports the item
                // it shows now and not one it showed earlier.
                root.setOnSingleClickListener {
                    onClickCallback?.invoke(detail)
                }
            }
        }
    }

    // View type 1 is an open variant, 0 a closed one
    override fun getItemViewType(position: Int): Int {
        val detailItem = getItem(position)
        return detailItem?.let { item ->
            if (item.isOpen) {
                1
            } else 0
        } ?: 0
    }

    /**
     * Returns the index of the first selected variant, or -1 if none is selected. With selected
     * items at indices 2 and 5 it returns 2.
     */
    fun getSelectedItemPosition() = currentList.firstOrNull { it.isSelected }?.let {
        currentList.indexOf(it)
    } ?: - 1
    fun getSelectedVariantName() = currentList.firstOrNull { it.isSelected }?.name


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast repeats the isOpen test from getItemViewType, so an open item always meets a
        // holder built for code 1. If one test changes without the other, the cast throws
        // ClassCastException.
        getItem(position)?.let { item ->
            if (item.isOpen) {
                (holder as OpenVariantViewHolder).bind(item)
            } else {
                (holder as ClosedVariantViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than 1 gets the closed layout.
        return if (viewType == 1) {
            val binding = PzComponentItemFirstVariantOpenBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            OpenVariantViewHolder(binding)
        } else {
            val binding = PzComponentItemFirstVariantCloseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ClosedVariantViewHolder(binding)
        }
    }

    fun setItems(itemList: List<VariantUIModel>?) {
        // A null list clears the adapter. The update is applied asynchronously, so currentList and
        // the selection helpers reflect it only after the diff finishes.
        submitList(itemList)
    }
}
