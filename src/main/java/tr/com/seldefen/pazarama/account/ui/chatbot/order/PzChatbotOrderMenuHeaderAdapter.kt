/*
 * Shows chat entries in a RecyclerView as text, order or address rows, chosen by each entry's
 * concrete model type. getItemViewType turns the model into an ItemType code times index,
 * onCreateViewHolder divides it back to inflate the matching binding and holder, and
 * onBindViewHolder casts the item to the model its holder expects. Cargo actions in order rows
 * reach the caller through cargoListener.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderAddressBinding
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderDetailBinding
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderTextBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders.ChatbotAddressViewHolder
import tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders.ChatbotOrderViewHolder
import tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders.ChatbotTextViewholder
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatAddressUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatOrderUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatTextUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatUIModel
import tr.com.seldefen.pazarama.network.response.OrderProgress

/**
 * index must be nonzero, because onCreateViewHolder divides every view type by it.
 */
class PzChatbotOrderMenuHeaderAdapter(
    private val cargoListener: (OrderProgress) -> Unit = {},
    private val index: Int
) : ListAdapter<ChatUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Only these codes are scaled by index; any other model gets -1 in getItemViewType and is
    // rejected when a holder is created.
    enum class ItemType(val type: Int) {
        TEXT(1), ORDER(2), ADDRESS(3)
    }

    // View types are scaled by index; onCreateViewHolder divides it back out
    override fun getItemViewType(position: Int) = index * when (getItem(position)) {
        is ChatTextUIModel -> ItemType.TEXT.type
        is ChatOrderUIModel -> ItemType.ORDER.type
        is ChatAddressUIModel -> ItemType.ADDRESS.type
        else -> -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // With index 3, an order entry reports view type 6, and 6 / 3 gives 2, which is ORDER. An
        // unknown model gives -3, which divides to -1 and reaches the throwing else branch.
        return when (viewType / index) {
            ItemType.TEXT.type -> ChatbotTextViewholder(
                PzAccountItemChatbotOrderTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Forwards each OrderProgress from the row to cargoListener; the default listener
            // ignores it.
            ItemType.ORDER.type -> ChatbotOrderViewHolder(
                { orderProgress: OrderProgress ->
                    cargoListener(orderProgress)
                },
                PzAccountItemChatbotOrderDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ItemType.ADDRESS.type -> ChatbotAddressViewHolder(
                PzAccountItemChatbotOrderAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw NotImplementedError()
        }
    }

    // Each cast holds because the holder was created from the same item's view type. A holder of
    // any other class is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatbotTextViewholder -> holder.bind(getItem(position) as ChatTextUIModel)
            is ChatbotOrderViewHolder -> holder.bind(getItem(position) as ChatOrderUIModel)
            is ChatbotAddressViewHolder -> holder.bind(getItem(position) as ChatAddressUIModel)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatUIModel>() {
            // Entries with equal type fields count as the same item, so only equals in
            // areContentsTheSame decides whether they are rebound.
            override fun areItemsTheSame(oldItem: ChatUIModel, newItem: ChatUIModel) =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ChatUIModel, newItem: ChatUIModel) =
                oldItem == newItem
        }
    }

    // Passing null clears the list, because ListAdapter.submitList treats null as empty.
    fun setItems(list: List<ChatUIModel>?) {
        submitList(list)
    }
}
