/*
 * Supplies variant tags for TagViewLayout from a list of VariantUIModel, exposing at most 99 of
 * them. getView picks an open or closed layout by each model's isOpen. Open holders show the name,
 * track one selected position shared by all holders and report clicks to itemClickListener, while
 * closed holders only show the name.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemCloseVariantBinding
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemOpenVariantBinding
import tr.com.seldefen.pazarama.model.VariantUIModel

class VariantViewAdapter(
    val context: Context, var items: List<VariantUIModel>,
    private var itemClickListener: ((item: VariantUIModel) -> Unit)? = null
) : TagViewBaseAdapter(context) {
    override val itemCount: Int
        get() = if (items.size <= 99) items.size else 99
    /**
     * Shared by all open holders; -1 means nothing has been selected yet.
     */
    private var selectedPosition = -1

    override fun getView(position: Int, parent: ViewGroup?): TagViewBaseViewHolder {
        // parent is only used for inflating with attachToRoot false, so it may be null.
        val holder = if (items[position].isOpen) {
            OpenItemViewHolder(
                PzComponentItemOpenVariantBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } else {
            CloseItemViewHolder(
                PzComponentItemCloseVariantBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
        return holder
    }

    override fun getItem(position: Int): VariantUIModel {
        return items[position]
    }

    inner class OpenItemViewHolder(val binding: PzComponentItemOpenVariantBinding) :
        TagViewBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.let {
                it.label.text = item.name
                // A model marked selected claims selectedPosition while binding, so with several
                // selected models the last one bound wins.
                if (item.isSelected)
                    selectedPosition = position
                rootView.isSelected = selectedPosition == position || item.isSelected
                rootView.setOnClickListener {
                    // Clicking the position that is already selected does nothing, so the listener
                    // fires only when the selection changes.
                    if (selectedPosition == position) return@setOnClickListener
                    selectedPosition = position
                    itemClickListener?.invoke(item)
                }
            }

        }
    }

    inner class CloseItemViewHolder(val binding: PzComponentItemCloseVariantBinding) :
        TagViewBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.let {
                it.labelClosed.text = item.name
            }
        }
    }


}
