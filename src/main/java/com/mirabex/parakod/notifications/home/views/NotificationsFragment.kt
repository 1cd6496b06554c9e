/*
 * Shows the user's notifications as a paged list and lets them mark items read and delete them,
 * either one by swipe or several by selection. Each server call goes through a request flow
 * object. A progress dialog is shown on the host NotificationsActivity, the flow runs, and its
 * listener dismisses the dialog and reads the result from that same flow. Loaded pages are
 * appended to the adapter, and the fragment's messages list is then taken from the adapter, so
 * deletions must update both in step. Scrolling near the end increments page and loads the next
 * one until the server reports the last page.
 */
package com.mirabex.parakod.notifications.home.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.flows.DeleteNotificationReqFlow
import com.mirabex.parakod.flows.UpdateNotificationStatusFlow
import com.mirabex.parakod.notifications.home.adapter.NotificationsRecycleAdapter
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesReqObj
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesResObj
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesResObj.MessageList
import com.mirabex.parakod.notifications.home.data.ReadUnreadNottifyMessageReq
import com.mirabex.parakod.notifications.home.flow.GetNotificationsRequestFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.SwipeHelperClass
import com.mirabex.parakod.utils.Utility

/**
 * The fragment is also the adapter's row click listener, which is why the adapter is created with
 * this.
 */
class NotificationsFragment : Fragment(), RowClickListener<MessageList> {

    // UI components
    private lateinit var mNotificationsRecycle: RecyclerView
    private lateinit var mNoNotificationsText: TextView
    private lateinit var img_maxi_icon: ImageView
    private val adapter = NotificationsRecycleAdapter(this)

    // Pagination
    private val pageSize = 10
    /**
     * One-based page number sent with each load; only the scroll listener increments it, just
     * before loading the next page.
     */
    private var page = 1
    /**
     * True from the start of a load until its Success callback, which keeps the scroll listener
     * from starting overlapping loads.
     */
    private var loading = false
    /**
     * Set from the server's isLastPage flag; once true, scrolling requests no further pages.
     */
    private var lastPageReached = false

    // Data
    private var response: GetNottifyMessagesResObj? = null
    private var requestFlow: GetNotificationsRequestFlow? = null
    /**
     * Replaced by the adapter's messages after every successful load; swipe positions index into
     * it, so it must stay in the adapter's order.
     */
    private var messages = ArrayList<MessageList>()
    private var statusUpdateFlow: UpdateNotificationStatusFlow? = null

    // State
    private var allSelected = false
    private var swipedPosition = 0

    // For tracking which items should appear read
    private val pendingDeleteIds = ArrayList<String>()

    /**
     * Casts the host on first use, so it must not be read before the fragment is attached; a host
     * other than NotificationsActivity fails with a cast error. No locking is used.
     */
    private val activityLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireActivity() as NotificationsActivity
    }
    private val activity: NotificationsActivity
        get() = activityLazy.value

    /**
     * Deletes the given messages on the server and updates the list only when the response reports
     * success. Example: with 10 messages loaded and select-all active, deleting all 10 just
     * switches to the empty state. Deleting 1 removes that item from both messages and the
     * adapter. Deleting 3 selected ones removes them from messages and lets the adapter drop its
     * own current selection.
     */
    private fun deleteMessages(itemsToDelete: List<MessageList>) {
        val ids = itemsToDelete.map { it.id }

        activity.showMdialog()
        val flow = DeleteNotificationReqFlow.getInstance()
        flow.setIds(ids)

        flow.deleteNotifications(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorDialog(activity, getString(com.mirabex.parakod.R.string.error_desc), null)
            }

            override fun Success() {
                activity.dismissMdialog()

                if (flow.response.isSuccess()) {
                    // Branches are checked in order, so only the first matching one runs.
                    when {
                        // All items are selected
                        allSelected && itemsToDelete.size == messages.size -> {
                            showEmptyState()
                        }

                        // We have messages but not all are selected
                        messages.isNotEmpty() -> {
                            if (itemsToDelete.size == 1) {
                                // Delete single item
                                val deletedItem = itemsToDelete[0]
                                messages.remove(deletedItem)
                                adapter.removeMessage(deletedItem)
                            } else {
                                // Delete multiple items
                                messages.removeAll(itemsToDelete)
                                // Removes whatever the adapter currently has selected rather than
                                // itemsToDelete itself, so it relies on the two matching.
                                adapter.removeSelected()
                            }

                            // Switches to the empty state once the last row is gone.
                            if (adapter.itemCount == 0) showEmptyState()
                        }

                        // No messages to begin with
                        messages.isEmpty() && adapter.itemCount == 0 -> {
                            showEmptyState()
                        }
                    }
                } else {
                    Utility.showResponseError(activity, flow.response.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(activity, flow.unauthorizedResponse)
            }
        })
    }

    /**
     * Requests the current page and appends its messages to the adapter; callers set page first.
     * An empty page shows the empty state only if nothing was loaded before, so an empty later
     * page leaves the list as it is.
     */
    private fun loadNotifications() {
        activity.showMdialog()
        loading = true

        val requestObj = GetNottifyMessagesReqObj()
        requestObj.setPage(page)

        requestFlow = GetNotificationsRequestFlow.getInstance()
        requestFlow?.setRequest(requestObj)

        requestFlow?.getNotifications(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                // Load errors pass the activity's finishRunnable, unlike the delete and read
                // calls, which pass null.
                Utility.showErrorDialog(activity, getString(com.mirabex.parakod.R.string.error_desc), activity.finishRunnable)
            }

            override fun Success() {
                activity.dismissMdialog()
                loading = false

                if (requestFlow?.response?.isSuccess == true) {
                    response = requestFlow?.response
                    // A missing flag counts as not the last page.
                    lastPageReached = response?.isLastPage == true

                    val newMessages = response?.messageList
                    if (newMessages != null && newMessages.isNotEmpty()) {
                        adapter.addMessages(newMessages)
                    } else if (adapter.itemCount == 0) {
                        showEmptyState()
                    }

                    // Keeps messages in step with the adapter's list after each append.
                    messages = adapter.messages
                } else {
                    Utility.showResponseError(activity, requestFlow?.response?.rError, activity.finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(activity, requestFlow?.unauthorizedResponse)
            }
        })
    }

    /**
     * Sends a read-status update for one message id; on success nothing local changes, and only
     * failures are reported.
     */
    private fun markAsRead(id: String) {
        val updateReq = ReadUnreadNottifyMessageReq()
        updateReq.setMessageId(id)

        activity.showMdialog()
        statusUpdateFlow = UpdateNotificationStatusFlow.getInstance()
        statusUpdateFlow?.setRequest(updateReq)

        statusUpdateFlow?.updateNotificationStatus(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorDialog(activity, "", null)
            }

            override fun Success() {
                activity.dismissMdialog()
                if (statusUpdateFlow?.response?.isSuccess() != true) {
                    Utility.showResponseError(activity, statusUpdateFlow?.response?.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(activity, statusUpdateFlow?.errorResponse)
            }
        })
    }

    /**
     * Hides the list together with the activity's step text and bottom bar, and shows the icon and
     * the no-notifications text.
     */
    private fun showEmptyState() {
        activity.ActionBarStepTextView.visibility = View.GONE
        img_maxi_icon.visibility = View.VISIBLE
        mNoNotificationsText.visibility = View.VISIBLE
        activity.bottom_layout.visibility = View.GONE
        mNotificationsRecycle.visibility = View.GONE
    }

    /**
     * Sets up swipe-to-delete and paging; both use the RecyclerView, so this must run after the
     * views are bound. The swipe helper is created with the RecyclerView and is not stored.
     */
    private fun listeners() {
        // Swipe to delete
        object : SwipeHelperClass(activity, mNotificationsRecycle) {
            override fun addUnderlayButtons(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                val deleteButton = UnderlayButton(
                    "Sil",
                    0,
                    Color.parseColor("#FF3C30"),
                    { pos: Int ->
                        swipedPosition = pos
                        // pos is used directly as an index into messages, which assumes messages
                        // and the adapter list share the same order.
                        val itemToDelete = messages[pos]

                        // Remove from pending delete list
                        pendingDeleteIds.remove(itemToDelete.id)

                        // A single-item list takes the single-item branch of deleteMessages.
                        deleteMessages(listOf(itemToDelete))
                    }
                )
                underlayButtons.add(deleteButton)
            }
        }

        mNotificationsRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // The cast holds because the GridLayoutManager set in onViewCreated is a subclass
                // of LinearLayoutManager.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

                val logData = java.lang.String.format(
                    "visibleItemCount %s | totalItemCount %s | firstVisibleItemPosition %s",
                    visibleItemCount, totalItemCount, firstVisibleItemPosition
                )

                L.i("onScrolled $logData")

                // Load more when we're near the end
                if (!loading &&
                    !lastPageReached &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= pageSize
                ) {
                    // Example: with 10 loaded rows, 6 visible and the first visible at index 4, 6
                    // + 4 >= 10 and 10 >= pageSize, so page goes from 1 to 2. A first page shorter
                    // than pageSize never triggers this.
                    page++
                    loadNotifications()
                }
            }
        })
    }

    /**
     * Records the clicked row's id in pendingDeleteIds, the list handed to the adapter through
     * setReadIds, skipping duplicates. It then asks the server to mark the item read unless it
     * already is; nothing is sent when the item or its id is null.
     */
    override fun onRowClick(position: Int, item: MessageList?) {
        // Remember the id of the clicked item
        if (!pendingDeleteIds.contains(item?.id)) {
            pendingDeleteIds.add(item?.id.toString())

        }

        // Mark as read if unread
        if (item?.isRead != true) {
            item?.id?.let { markAsRead(it) }
        }
    }

    /**
     * Sets the flag that makes deleteSelected send the whole messages list.
     */
    fun selectAllItems() {
        adapter.selectAll()
        allSelected = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.mirabex.parakod.R.layout.activity_notification_fragments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views
        img_maxi_icon = view.findViewById(com.mirabex.parakod.R.id.img_maxi_icon)
        mNotificationsRecycle = view.findViewById(com.mirabex.parakod.R.id.notification_recycle)
        mNoNotificationsText = view.findViewById(com.mirabex.parakod.R.id.text_no_notifications)

        // Setup RecyclerView
        mNotificationsRecycle.layoutManager = GridLayoutManager(activity, 1)

        // Pass pending delete IDs to adapter
        adapter.setReadIds(pendingDeleteIds)
        // The adapter receives pendingDeleteIds, the list of clicked ids, before it is attached.
        mNotificationsRecycle.adapter = adapter

        // Must run after the views above are bound and the adapter is set.
        listeners()

        // Loads only for a logged-in user, or when the stored SHOW_NOTIF_WITHOUT_LOGIN preference
        // is true. Otherwise it shows the empty state with a not-logged-in message in place of the
        // usual text.
        if (ApplicationConstants.userStatus.isLogin) {
            loadNotifications()
        } else if (PreferenceConnector.readBoolean(activity, "SHOW_NOTIF_WITHOUT_LOGIN", false)) {
            loadNotifications()
        } else {
            showEmptyState()
            mNoNotificationsText.setText(com.mirabex.parakod.R.string.str_notif_warn_not_login)
        }
    }

    /**
     * Forwards enabled to the adapter's setNormalMode; turning it off also clears the selection
     * and the select-all flag.
     */
    fun setSelectionMode(enabled: Boolean) {
        adapter.setNormalMode(enabled)
        if (!enabled) {
            adapter.clearSelection()
            allSelected = false
        }
    }

    /**
     * Deletes every loaded message when select-all was used, and otherwise the adapter's selected
     * messages after dropping their ids from pendingDeleteIds. Nothing is sent when
     * Utility.isEmptyList reports messages empty.
     */
    fun deleteSelected() {
        if (Utility.isEmptyList(messages)) return

        if (allSelected) {
            deleteMessages(messages)
        } else {
            // Get selected items from adapter
            val selectedItems = adapter.selectedMessages
            val selectedIds = selectedItems.map { it.id }

            // Remove them from pending delete list
            pendingDeleteIds.removeAll(selectedIds)

            deleteMessages(selectedItems)
        }
    }

    companion object {
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
