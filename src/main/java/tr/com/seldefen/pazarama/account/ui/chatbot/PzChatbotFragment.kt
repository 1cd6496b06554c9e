/*
 * Chatbot entry screen. Its only wired action is a button that opens PzChatbotMessageFragment
 * through navigationListener.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentChatbotBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.order.PzChatbotMessageFragment
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PzChatbotFragment : PzBaseFragment(R.layout.pz_account_fragment_chatbot) {

    companion object {
        const val TAG = "PzChatbotFragment"

        fun newInstance() = PzChatbotFragment()
    }

    private val binding by viewBinding(PzAccountFragmentChatbotBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The single-click listener guards against repeated taps, so they do not push the message
        // screen more than once.
        binding.buttonQuestionAboutOrders.setOnSingleClickListener {
            navigationListener.navigate(PzChatbotMessageFragment.newInstance())
        }
    }

}
