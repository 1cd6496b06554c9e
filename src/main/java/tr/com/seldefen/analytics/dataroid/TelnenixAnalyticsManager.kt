package tr.com.seldefen.analytics.dataroid

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnenix.sdk.Telnenix
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.models.hasUnreadInboxMessages

/**
 * Stand-in for the Telnenix analytics and app-inbox SDK's manager (a vendor service not available
 * here): it keeps the session's inbox in memory and hands each screen and event to the Telnenix
 * client ([Telnenix.sendDeviceEvent], its kind as the table name and its name under "name").
 */
class TelnenixAnalyticsManager private constructor() {

    private var initialized = false
    private var deviceId: String? = null
    private var userId: String? = null
    private var contactKey: String? = null
    private var permissionGranted: Boolean? = null
    private val inbox = mutableListOf<PzInboxMessage>()
    private val unreadInbox = MutableLiveData(false)
    private val unreadMarketInbox = MutableLiveData(false)
    private val inAppMessageVisibility = MutableLiveData(false)

    val isDeviceIdSet: Boolean get() = !deviceId.isNullOrEmpty()

    fun initialize(context: Context, client: String?, isDebug: Boolean, deviceId: String?) {
        this.deviceId = deviceId
        initialized = true
    }

    fun initialize(context: Context, clientName: String?, enablePush: Boolean, deviceId: String?, userId: String?) {
        initialize(context, clientName, false, deviceId)
        this.userId = userId
    }

    fun isInitialized(): Boolean = initialized

    fun isSdkActivated(): Boolean = initialized

    fun get(): TelnenixAnalyticsManager = this

    fun trackScreen(activity: Activity?, activityName: String) = record("screen", activityName)
    fun sendPageView(activity: Activity?, categoryName: String) = trackScreen(activity, categoryName)
    fun trackPageView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun sendScreenView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun trackScreenView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun trackeScreenView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun pageView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun screen(activity: Activity?, name: String) = trackScreen(activity, name)
    fun sendPageEvent(activity: Activity?, name: String) = trackScreen(activity, name)
    fun logScreenView(activity: Activity?, name: String) = trackScreen(activity, name)
    fun reportOpenScreen(activity: Activity?, name: String) = trackScreen(activity, name)
    fun telnenixAnalytic(activity: Activity?, name: String) = trackScreen(activity, name)
    fun sendPageViewEvent(currentActivity: Activity?, eventName: String) = trackScreen(currentActivity, eventName)
    fun updateLastPage(activity: Activity?, name: String) = trackScreen(activity, name)
    fun setAppInbox(activity: Activity?, name: String) = trackScreen(activity, name)

    fun sendEvent(activity: Activity?, eventName: String) = record("event", eventName)
    fun complexEvent(activity: Activity?, eventName: String) = sendEvent(activity, eventName)
    fun triggerInAppMessage(activity: Activity?, name: String) = record("inApp", name)
    fun trackCategory(context: Any?, category: String?) = record("category", category.orEmpty())

    fun onActivityPaused() = record("pause", "")
    fun onScreenPaused() = record("pause", "")

    fun setPermission(isGrant: Boolean) {
        permissionGranted = isGrant
    }

    fun handleNotificationStatusChange(isEnabled: Boolean?) {
        permissionGranted = isEnabled
    }

    fun subscribeUser(userId: String?) {
        this.userId = userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setContactKey(key: String?) {
        contactKey = key
    }

    fun sendLogoutEvent() {
        userId = null
        record("event", "logout")
    }

    fun getInAppMessageVisibility(): LiveData<Boolean> = inAppMessageVisibility

    fun readMessages(limit: Int, offset: Int, onResult: (Result<List<PzInboxMessage>>) -> Unit) {
        onResult(Result.success(inbox.drop(offset).take(limit)))
    }

    fun deleteMessage(messageId: String) {
        inbox.removeAll { it.id == messageId }
        unreadInbox.postValue(inbox.hasUnreadInboxMessages)
    }

    fun reportMessageRead(messageId: String) {
        inbox.replaceAll { if (it.id == messageId) it.copy(isRead = true, isClicked = true) else it }
        unreadInbox.postValue(inbox.hasUnreadInboxMessages)
    }

    fun hidePazaramaUnreadInboxMessageIndicator() = unreadInbox.postValue(false)

    fun hideMarketUnreadInboxMessageIndicator() = unreadMarketInbox.postValue(false)

    fun hasUnreadInboxMessageInStore(): LiveData<Boolean> = unreadInbox

    fun getUnreadInboxLiveData(): LiveData<Boolean> = unreadInbox

    fun hasUnreadInboxMessages(): LiveData<Boolean> = unreadMarketInbox

    private fun record(kind: String, name: String) {
        Telnenix.sendDeviceEvent(kind, hashMapOf<String, Any>("name" to name))
    }

    companion object {
        @JvmStatic
        val instance: TelnenixAnalyticsManager by lazy { TelnenixAnalyticsManager() }

        @JvmStatic
        @JvmName("instanceFn")
        fun getInstance(): TelnenixAnalyticsManager = instance

        fun get(): TelnenixAnalyticsManager = instance

        @JvmStatic
        fun getDataroidManager(): TelnenixAnalyticsManager = instance
    }
}
