package tr.com.seldefen.analytics.dataroid

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the Adjust attribution service (an ad service not reachable here): events are kept
 * in memory and nothing is sent. Deferred deeplinks offered through [onDeferredDeeplink] reach
 * whoever waits in [handleDeeplink].
 */
class AdjustManager private constructor() {

    private val deferredDeeplinks = MutableSharedFlow<Uri>(extraBufferCapacity = 8)

    /** Everything recorded in this process, oldest first. */
    val events: MutableList<String> = mutableListOf()

    private var userProperties: List<Any?> = emptyList()

    fun get(): AdjustManager = this

    fun init() = Unit

    fun trackEvent(eventName: String, productId: String, productSellerId: String, price: Double) =
        record(eventName, "$productId|$productSellerId|$price")

    fun trackProductEvent(eventName: String, productId: String, productSellerId: String, price: Double) =
        trackEvent(eventName, productId, productSellerId, price)

    fun sendProductEvent(eventName: String, productId: String, productSellerId: String, price: Double) =
        trackEvent(eventName, productId, productSellerId, price)

    fun adjustEvent(eventName: String, productId: String, productSellerId: String, price: Double) =
        trackEvent(eventName, productId, productSellerId, price)

    fun trackPurchase(orderNumber: String, contents: Any?, totalAmount: Double) =
        record("purchase", "$orderNumber|$totalAmount")

    fun sendWalkthroughEvent() = record("walkthrough", "")

    /** The checkout's payment step was shown (its details arrived). */
    fun trackCheckout() = record("checkout", "")

    fun setUserProperties(
        isLogin: Boolean,
        pushToken: String?,
        osType: String?,
        client: String?,
        userId: String?,
        uniqueUserId: String?,
        isMember: Boolean,
    ) {
        userProperties = listOf(isLogin, pushToken, osType, client, userId, uniqueUserId, isMember)
    }

    fun updateUserInfo(
        isLogin: Boolean,
        pushToken: String?,
        osType: String?,
        client: String?,
        userId: String?,
        uniqueUserId: String?,
        isMember: Boolean,
    ) = setUserProperties(isLogin, pushToken, osType, client, userId, uniqueUserId, isMember)

    /** Offers a deferred deeplink to the screens that wait for one. */
    fun onDeferredDeeplink(uri: Uri) {
        deferredDeeplinks.tryEmit(uri)
    }

    /** Suspends, handing each deferred deeplink to [onDeeplink]. */
    suspend fun handleDeeplink(onDeeplink: (Uri) -> Unit) {
        deferredDeeplinks.collect { onDeeplink(it) }
    }

    private fun record(eventName: String, detail: String) {
        events.add("$eventName:$detail")
    }

    companion object {
        @JvmStatic
        val instance: AdjustManager by lazy { AdjustManager() }

        @JvmStatic
        @JvmName("instanceFn")
        fun instance(): AdjustManager = instance

        @JvmStatic
        @JvmName("getInstanceFn")
        fun getInstance(): AdjustManager = instance
    }
}
