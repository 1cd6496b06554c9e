/*
 * Registers the chatbot order menu objects with Koin: each request for the repository interface
 * builds a new implementation from one injected dependency, and the view model also gets one
 * resolved dependency.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tr.com.seldefen.pazarama.account.ui.chatbot.order.PzChatbotOrderMenuViewModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatbotOrderMenuRepository
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatbotOrderMenuRepositoryImpl

val chatbotModule = module {

    factory<ChatbotOrderMenuRepository> {
        ChatbotOrderMenuRepositoryImpl(get())
    }

    viewModel {
        PzChatbotOrderMenuViewModel(get())
    }
}
