package tr.com.seldefen.pazarama.account.ui.chatbot

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentChatbotNotHelpedBinding
import tr.com.seldefen.pazarama.account.ui.customerservice.CustomerServiceViewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Reached when the chatbot did not help: the user picks a request subject, writes a message and
 * sends it as a customer-service request form. The request number is then shown in the success
 * sheet, and closing it leaves the chatbot.
 */
class PzChatbotNotHelpedFragment : PzBaseFragment(R.layout.pz_account_fragment_chatbot_not_helped) {

    companion object {
        fun newInstance() = PzChatbotNotHelpedFragment()
    }

    private val binding by viewBinding(PzAccountFragmentChatbotNotHelpedBinding::bind)
    private val viewModel: CustomerServiceViewModel by viewModel()
    private val demandViewModel: MakeDemandViewModel by inject()
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    private var subjects: List<OrderDemandModel> = emptyList()
    private var selectedSubject: OrderDemandModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        binding.buttonSend.text = getLocaleText("SEND", str(R.string.pz_chatbot_not_helped_send))
        binding.messageSubjectTitle.text = str(R.string.pz_chatbot_not_helped_choose_subject)
        updateSendButton()
        demandViewModel.getDemandSubjectList()
    }

    private fun setListeners() = with(binding) {
        pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        messageSubjectArea.setOnSingleClickListener { showSubjects() }
        message.editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) = updateSendButton()
        })
        buttonSend.setOnSingleClickListener {
            val subject = selectedSubject ?: return@setOnSingleClickListener
            viewModel.createRequestForm(subject.name.orEmpty(), subject.type ?: 0, message.text)
        }
    }

    private fun setObservers() {
        demandViewModel.subjectListEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) subjects = resource.data
        }
        viewModel.requestFormEvent.observeEvent(viewLifecycleOwner) { resource ->
            binding.buttonSend.isEnabled = resource !is Resource.Loading
            when (resource) {
                is Resource.Success -> showDialogFragment(
                    PzChatbotHelpedBottomSheetDialogFragment.newInstance(resource.data?.requestNo) {
                        navigationListener.onBackPressed()
                    }
                )
                // The failure was already shown as a notification.
                is Resource.Error -> updateSendButton()
                Resource.Loading -> Unit
            }
        }
    }

    private fun showSubjects() {
        if (subjects.isEmpty()) {
            showNotification(NotificationType.ERROR, str(R.string.pz_chatbot_not_helped_choose_subject))
            return
        }
        sharedPlatformContract.launchTextListBottomSheetFragment(
            this,
            object : FeatureSharedPlatformContract.TextItemInterface {
                override fun getItemCount(): Int = subjects.size
                override fun getTitle(position: Int): String = subjects[position].name.orEmpty()
                override fun onRowClick(position: Int) {
                    selectedSubject = subjects[position]
                    binding.messageSubjectTitle.text = subjects[position].name
                    updateSendButton()
                }
            }
        )
    }

    /** Sending needs a subject and some text. */
    private fun updateSendButton() {
        binding.buttonSend.isEnabled = selectedSubject != null && binding.message.text.isNotBlank()
    }
}
