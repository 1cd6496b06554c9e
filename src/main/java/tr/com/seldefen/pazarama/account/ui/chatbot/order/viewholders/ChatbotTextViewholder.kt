/*
 * Binds a chatbot text message. The text view shows the model's text and is visible only when
 * isNotNullOrBlank holds for it. The animation view is visible only while isInit is true.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderTextBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatTextUIModel
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank

class ChatbotTextViewholder(val binding: PzAccountItemChatbotOrderTextBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ChatTextUIModel) {
        binding.message.text = model.text
        binding.message.isVisible = model.text.isNotNullOrBlank()
        binding.animationView.isVisible = model.isInit
    }
}
