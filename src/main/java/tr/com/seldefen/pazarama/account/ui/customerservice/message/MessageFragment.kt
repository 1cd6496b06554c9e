/*
 * Shows the customer-service message list: it sets the title and toolbar, binds a vertical
 * RecyclerView to a MessageAdapter, and observes the MessageViewModel's list events. The ViewModel
 * gets a repository wrapping the Koin-provided PazaramaBFFService and starts fetching when
 * created. Only a Success event reveals the main layout, fills the adapter and, for an empty list,
 * shows an empty state. Tapping a row opens MessageDetailFragment as a dialog.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.message

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMessageBinding
import tr.com.seldefen.pazarama.account.ui.customerservice.messageDetail.MessageDetailFragment
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepositoryImpl
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class MessageFragment :
    PzBaseFragment(
        R.layout.pz_account_fragment_message,
        "myaccount_customerservice_messages",
        AnalyticsVerticalType.MarketPlace
    ) {

    companion object {
        fun newInstance() = MessageFragment()
    }

    private val binding by viewBinding(PzAccountFragmentMessageBinding::bind)
    /**
     * Built on first use with no locking; every access here happens on the main thread, from
     * onViewCreated and the LiveData observer.
     */
    private val messageAdapter: MessageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The click callback ignores its first argument and passes the clicked item to
        // MessageDetailFragment, shown as a dialog under this fragment's tag.
        MessageAdapter { _, item ->
            showDialogFragment(MessageDetailFragment.newInstance(item), tag)
        }
    }

    /**
     * The factory lambda runs only if no ViewModel is already stored; a retained one is reused
     * across configuration changes, so its init fetch is not repeated.
     */
    private val viewModel: MessageViewModel by viewModels {
        val bffService: PazaramaBFFService by inject()
        MessageViewModelFactory(CustomerServiceRepositoryImpl(bffService))
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PzDataManager.getPazaramaAppTextKeys()
        val title = getStringFromLocale(
            "MY_MESSAGES",
            R.string::class.java,
            null,
            "pz_account_messages_title",
            null
        )
        setTitle(title)

        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)

        binding.messagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = messageAdapter
            setHasFixedSize(true)
        }

        // Every event hides the main layout first; Loading and Error leave it hidden, since only
        // the Success branch makes it visible again.
        viewModel.messageListEvent.observeEvent(viewLifecycleOwner) { result ->
            binding.mainLayout.isInvisible = true
            when (result) {
                is Resource.Success -> {
                    binding.mainLayout.isVisible = true
                    messageAdapter.setItems(result.data)
                    // Checked after setItems so the count reflects the new data; with an empty
                    // list the layout stays visible and the state view shows the no-messages text
                    // and icon.
                    if (messageAdapter.itemCount == 0) {
                        PzDataManager.getPazaramaAppTextKeys()
                        binding.stateView.showEmptyState(
                            getStringFromLocale(
                                "NO_MESSAGES",
                                null,
                                ResourcesR.string::class.java,
                                "pz_no_messages",
                                null
                            ),
                            ResourcesR.drawable.pz_ic_account_empty_messages
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
