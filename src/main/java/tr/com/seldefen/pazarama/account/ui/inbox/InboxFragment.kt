package tr.com.seldefen.pazarama.account.ui.inbox

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentInboxBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Shows the inbox message list, with read and delete handling, an empty state, a progress
 * indicator and a see-more button, all driven by InboxViewModel LiveData.
 */
internal class InboxFragment : PzBaseFragment(
    contentLayoutId = R.layout.pz_account_fragment_inbox,
) {

    /**
     * When true, a message tap goes to navigateToDeeplink instead of this fragment's own deeplink
     * navigation.
     */
    private var fromMaximumMobileNotificationPanel: Boolean = false
    /**
     * Callback for message taps when fromMaximumMobileNotificationPanel is true; if it is null,
     * the tap does not navigate.
     */
    private var navigateToDeeplink: ((String) -> Unit)? = null
    private var isToolbarVisible: Boolean = true

    private val binding by viewBinding(PzAccountFragmentInboxBinding::bind)

    private val viewModel: InboxViewModel by inject()

    override fun getNavigationIcon(): Int {
        return ResourcesR.drawable.pz_ic_arrow_left_gray
    }

    /**
     * Built on first access, without synchronization, so one adapter is kept for the fragment's
     * lifetime and reused if the view is recreated.
     */
    private val inboxMessageAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        InboxMessageAdapter(
            onClick = { inboxMessage ->
                viewModel.setInboxMessageAsRead(inboxMessage.id)
                if (true == inboxMessage.isClickable) {
                    PzDataManager.setComeFromInbox(true)
                    val targetUrl = inboxMessage.data?.targetUrl
                    if (fromMaximumMobileNotificationPanel) {
                        // A null targetUrl is passed on as an empty string, so the callback must
                        // handle "".
                        navigateToDeeplink?.invoke(targetUrl.orEmpty())
                    } else {
                        // On this path a null targetUrl means no navigation happens.
                        targetUrl?.let { customActivity.navigateDeeplink(Uri.parse(it)) }
                    }
                }
            },
            onDelete = { inboxMessage ->
                viewModel.deleteInboxMessage(inboxMessage.id)
            }
        )
    }

    private fun setListeners() {
        with(binding) {
            btnInboxSeeMore.setOnClickListener {
                // Hides the button through the view model, so the isSeeMoreButtonVisible observer
                // hides it and keeps it hidden after view recreation.
                viewModel.setSeeMoreButtonVisibility(false)
                inboxMessageAdapter.setSeeMoreButtonClicked()
            }
        }
    }

    private fun setObservers() {
        viewModel.getInboxMessages().observe(viewLifecycleOwner) { inboxMessageList ->
            inboxMessageAdapter.submitList(inboxMessageList)

            with(binding) {
                // The empty state also depends on the current isLoading value, so an empty list
                // that arrives while loading does not show it.
                layoutEmptyState.isVisible = inboxMessageList.isNullOrEmpty() && viewModel.isLoading().value?.not().orFalse()
                scrollViewInbox.isVisible = inboxMessageList.isNotEmpty()
            }
        }

        // This observer and the list observer both set scrollViewInbox, and the see-more observer
        // also sets btnInboxSeeMore, so whichever emits last decides their visibility.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            with(binding) {
                progressIndicator.isVisible = isLoading
                scrollViewInbox.isVisible = isLoading.not()
                btnInboxSeeMore.isVisible = isLoading.not()
            }
        }

        viewModel.isSeeMoreButtonVisible().observe(viewLifecycleOwner) { isSeeMoreButtonVisible ->
            with(binding) {
                btnInboxSeeMore.isVisible = isSeeMoreButtonVisible
            }
        }
    }

    private fun setUI() {
        with(binding) {
            setTitle(getString(ResourcesR.string.pz_menu_notifications))

            initToolbar(appbar.toolbar)
            // Set after initToolbar, so a toolbar hidden through newInstance stays hidden.
            appbar.toolbar.isVisible = isToolbarVisible

            with(recyclerViewInbox) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = inboxMessageAdapter
            }

            // Looks up the text by key and passes the named local string resource, presumably as
            // the fallback text.
            textViewEmptyInbox.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.YOU_HAVE_NO_NOTIFICATION,
                localTextFieldName = "pz_you_have_no_notification"
            )
            tvShowMore.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SHOW_MORE,
                localTextFieldName = "pz_show_more"
            )
        }
    }

    /**
     * Clears all shown notifications when the screen starts.
     */
    private fun resetNotificationBadge() {
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (PzDataManager.deviceSdkVersion >= Build.VERSION_CODES.M && notificationManager != null) {
            notificationManager.cancelAll()
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the fragment becomes visible again, so notifications are cleared
        // on every return, not only on the first one.
        resetNotificationBadge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()
        setListeners()
        // The observers are registered in onViewCreated because viewLifecycleOwner exists only
        // once the view does.
        setObservers()
    }

    companion object {
        /**
         * Options are kept in plain fields rather than in arguments, so an instance recreated by
         * the system uses the defaults and has no callback.
         */
        fun newInstance(
            isToolbarVisible: Boolean = true,
            fromMaximumMobileNotificationPanel: Boolean = false,
            navigateToDeeplink: ((String) -> Unit)? = null
        ) = InboxFragment().apply {
            this.isToolbarVisible = isToolbarVisible
            this.fromMaximumMobileNotificationPanel = fromMaximumMobileNotificationPanel
            this.navigateToDeeplink = navigateToDeeplink
        }
    }
}
