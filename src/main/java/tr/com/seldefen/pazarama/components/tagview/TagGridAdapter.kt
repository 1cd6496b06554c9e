/*
 * A grid-style twin of the variant adapter: open variants use the tag-view layout, which can be
 * selected and tapped, and closed ones use a plain label layout. The view-type code, the holder
 * built for it and the cast made when binding all come from the item's isOpen flag. For this
 * reason a list whose items change isOpen needs a new submitList so their rows are rebuilt.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemCloseVariantBinding
import tr.com.seldefen.pazarama.components.databinding.PzComponentTagViewBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.VariantUIModel

class TagGridAdapter(
    private val onClickCallback: ((VariantUIModel) -> Unit)?,
) : ListAdapter<VariantUIModel, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    companion object {
        /**
         * Items with the same name are treated as one row across updates, and a changed field that
         * equals detects triggers a rebind.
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

    inner class PzClosedTagViewHolder(val binding: PzComponentItemCloseVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: VariantUIModel) {
            binding.labelClosed.text = detail.name
        }
    }

    inner class TagGridAdapterViewHolder(val binding: PzComponentTagViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(detail: VariantUIModel) {
            binding.apply {
                image.visibility = View.GONE
                label.visibility = View.VISIBLE
                label.text = detail.name

                root.isSelected = detail.isSelected
                // The callback is nullable, so a tap does nothing when no callback was given. The
                // listener is replaced on each bind so recycled rows report their current item.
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A closed item whose holder came from code 1 would fail this cast. That never happens as
        // long as getItemViewType and this test both read isOpen.
        getItem(position)?.let { item ->
            if (item.isOpen) {
                (holder as TagGridAdapterViewHolder).bind(item)
            } else {
                (holder as PzClosedTagViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Code 1 inflates the selectable tag layout. Every other code, 0 included, falls back to
        // the closed label layout.
        return if (viewType == 1) {
            val binding = PzComponentTagViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TagGridAdapterViewHolder(binding)
        } else {
            val binding = PzComponentItemCloseVariantBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PzClosedTagViewHolder(binding)
        }
    }

    fun setItems(itemList: List<VariantUIModel>?) {
        // The list is passed to ListAdapter as is, so changing it in place afterwards can go
        // unseen by the diff.
        submitList(itemList)
    }
}
