/*
 * Fills one chatbot order address row by copying the model's title into the header view and its
 * address line into the detail view, with no other logic.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders

import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderAddressBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatAddressUIModel

class ChatbotAddressViewHolder(val binding: PzAccountItemChatbotOrderAddressBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(model: ChatAddressUIModel) = with(binding) {
        addressHeader.text = model.title

        addressDetail.text = model.addressLine
    }
}
