/*
 * Shows account menu entries in a RecyclerView with two row layouts: the assistant entry gets its
 * own layout, and every other entry uses the generic text row. getItemViewType picks the layout
 * from the item's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills only the generic rows. Both holders report taps through the onRowClick callback from the
 * constructor, looking up the item by its position at tap time. New lists arrive through setItems
 * and are diffed by equality.
 */
package tr.com.seldefen.pazarama.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountAssistantItemBinding
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemBinding
import tr.com.seldefen.pazarama.account.ui.repository.AccountListItem
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.resources.R

internal class MyAccountListAdapter(
    private val onRowClick: (AccountListItem) -> Unit
) : ListAdapter<AccountListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The row type comes from the item's runtime class. For example, a PazaramaAssistant item
     * returns ASSISTANT.value, so onCreateViewHolder inflates the assistant layout for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is AccountListItem.PazaramaAssistant) {
            AccountListItemType.ASSISTANT.value
        } else {
            AccountListItemType.NORMAL.value
        }
    }

    /**
     * Any viewType that fromInt does not map to ASSISTANT falls back to the generic row. Inflation
     * passes attachToParent false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (AccountListItemType.fromInt(viewType)) {
            AccountListItemType.ASSISTANT -> MyAccountListAssistantViewHolder(
                PzAccountAssistantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> MyAccountListViewHolder(
                PzAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyAccountListViewHolder -> holder.bind(getItem(position))
            is MyAccountListAssistantViewHolder -> { /* no dynamic binding required for assistant row */ }
        }
    }

    fun setItems(itemList: List<AccountListItem>?) {
        // A copy is submitted so that later edits to the caller's list cannot change the list
        // ListAdapter diffs against. A null argument clears the adapter.
        submitList(itemList?.toMutableList())
    }

    inner class MyAccountListViewHolder(
        private val binding: PzAccountItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is read when the tap happens, not captured at bind, so it stays
                // right after items move. NO_POSITION means the holder is no longer tied to an
                // item, and the tap is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Each branch sets the style and visibility both ways because recycled holders keep the
         * previous row's state. The title flag drives both the text style and the divider, and the
         * clickable flag drives the arrow.
         */
        fun bind(item: AccountListItem) {
            binding.textItemAccount.text = item.text
            if (item.isTitle) {
                binding.textItemAccount.setTextAppearance(
                    binding.textItemAccount.context,
                    R.style.PzText_Lato_SemiBold_16,
                )
            } else {
                binding.textItemAccount.setTextAppearance(
                    binding.textItemAccount.context,
                    R.style.PzText_Lato_13,
                )
            }
            binding.iconArrow.visibility = if (item.isClickable) View.VISIBLE else View.GONE
            binding.divider.visibility = if (item.isTitle) View.VISIBLE else View.GONE
        }
    }

    inner class MyAccountListAssistantViewHolder(
        private val binding: PzAccountAssistantItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Assistant taps go through the same callback as generic rows, with the same
                    // stale-position guard.
                    onRowClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    companion object {
        /**
         * areItemsTheSame uses full equality, so an item whose fields change is treated as a
         * removal plus an insertion, not an in-place update. areContentsTheSame is therefore only
         * reached for items that are already equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountListItem>() {
            override fun areItemsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
