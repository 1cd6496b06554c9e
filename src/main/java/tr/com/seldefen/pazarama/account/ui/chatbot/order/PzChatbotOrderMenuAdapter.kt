/*
 * Shows chatbot menu entries as selectable rows in a RecyclerView and diffs submitted lists by
 * entry title. A tap first tints the row with the secondary colour, then reports the adapter
 * position and the entry to the owner's callback. Binding a row restores the colours it was
 * inflated with, so recycled rows lose the highlight. The constructor index only affects the view
 * type.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderMenuBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzChatbotMenu
import tr.com.seldefen.pazarama.utils.PzContextManager

class PzChatbotOrderMenuAdapter(
    private val index: Int,
    private val onRowClick: (index: Int, history: PzChatbotMenu) -> Unit
) : ListAdapter<PzChatbotMenu, PzChatbotOrderMenuAdapter.ChatbotOrderMenuHeaderViewHolder>(DIFF_CALLBACK) {

    /**
     * Every row of one adapter shares a view type equal to the layout id multiplied by index, so
     * adapters built with different indexes report different types; an index of 0 gives 0.
     */
    override fun getItemViewType(position: Int): Int = R.layout.pz_account_fragment_chatbot_order_menu * index

    override fun onBindViewHolder(holder: ChatbotOrderMenuHeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotOrderMenuHeaderViewHolder {
        return ChatbotOrderMenuHeaderViewHolder(
            PzAccountItemChatbotOrderMenuBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Passing null clears the list, as ListAdapter.submitList does; the diff is computed off the
     * main thread and the new list is applied afterwards.
     */
    fun setItems(header: List<PzChatbotMenu>?) {
        submitList(header)
    }

    inner class ChatbotOrderMenuHeaderViewHolder(private val binding: PzAccountItemChatbotOrderMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the freshly inflated views, before any click recolours them, so bind
         * can restore them.
         */
        private val defaultStrokeColor = binding.container.strokeColor
        private val defaultTextColors = binding.message.textColors

        init {
            binding.root.setOnSingleClickListener {
                // Ignores taps on a row that is no longer bound to an adapter position, for
                // example while it is being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The clicked row is recoloured before the callback runs. bind sets the title
                    // and restores the colours the row was inflated with.
                    binding.container.strokeColor =
                        PzContextManager.getColor(tr.com.seldefen.pazarama.resources.R.color.pzColorSecondary)
                    binding.message.setTextColor(PzContextManager.getColor(tr.com.seldefen.pazarama.resources.R.color.pzColorSecondary))

                    onRowClick(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition)
                    )
                }
            }
        }

        fun bind(item: PzChatbotMenu) {
            binding.message.text = item.title
            binding.container.strokeColor = defaultStrokeColor
            binding.message.setTextColor(defaultTextColors)
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<PzChatbotMenu>() {
                // Rows are matched by title alone, so two entries with the same title count as one
                // item for move and change animations.
                override fun areItemsTheSame(oldItem: PzChatbotMenu, newItem: PzChatbotMenu): Boolean {
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(oldItem: PzChatbotMenu, newItem: PzChatbotMenu): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
