package com.mirabex.hub.network

import android.app.Activity
import android.content.Context
import android.view.View
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.util.HostAppEventData
import com.mirabex.hub.util.listener.HubPazaramaLoginListener
import java.lang.ref.WeakReference
import java.util.function.Consumer

/**
 * The hub's settings and the state that the host app hands over: where the backend is, which app
 * hosts the hub, who is logged in, and the host's screens and callbacks that hub screens return to.
 *
 * The backend's base URL comes from the same setting as the bank's services, the system property
 * [BACKEND_URL_PROPERTY]; runs and tests point it at the loopback backend stand-in. The host may
 * still replace it through [baseUrl]. It is joined with paths that start with a slash, so it is
 * kept without a trailing one.
 */
object PaymentHubInit {

    const val BACKEND_URL_PROPERTY = "parakod.backend.url"
    private const val DEFAULT_BACKEND_URL = "https://backend.invalid/"

    var baseUrl: String = System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL)!!.trimEnd('/')
        set(value) {
            field = value.trimEnd('/')
        }

    /** Application context; PaymentHubService reads its cookie store and texts from it. */
    var context: Context? = null

    var appName: AppName = AppName.MAXIMUMMOBIL

    /** True when the hub runs inside the bank's app and calls the bank's service paths. */
    var isMaximum: Boolean = true

    /** The host's primary (pink) theme, else the blue one. */
    var isPrimaryTheme: Boolean = true
    var isProduction: Boolean = false
    var isRooted: Boolean = false
    var hashKey: String? = null

    var isLoggedIn: Boolean = false
    private var pazaramaLoggedIn: Boolean = false
    private var customerInfoLoaded: Boolean = false
    private var specialBankCode: Boolean = false

    val isPazaramaLoggedIn: Boolean get() = pazaramaLoggedIn
    val isCustomerInfoLoaded: Boolean get() = customerInfoLoaded
    val isSpecialBankCode: Boolean get() = specialBankCode
    var isSealQrEnabled: Boolean = false
    var isSealAsisCardEnabled: Boolean = false

    /** Set by the host when Uçuşum Güvende opens at step 5 for a booking (extras Pnr, Phone): the
     * step then loads that booking's flights and travellers once. */
    var shouldFetchBookingDetails: Boolean = false

    var customerInfo: CustomerInfoResponse? = null

    /** The hub screen in front; PaymentHubService shows its dialogs and login on it. */
    var activityReference: WeakReference<out Activity>? = null

    /** The host's login screen, opened when the session is gone, and its request code. */
    lateinit var loginActivityClass: Class<out Activity>
    const val loginRequestCode = 116
    private var loginActivity: Activity? = null
    /** What runs once the host's login answers OK: the request PaymentHubService holds after a failed session refresh. */
    var loginSuccessAction: (() -> Unit)?
        get() = loginResultCallback
        set(value) { loginResultCallback = value }

    /** The host's fraud-check screen and the response class the held handler waits for. */
    lateinit var fdsActivityClass: Class<out Activity>
    var fdsResponseType: Class<*>? = null

    /** The host's screen that MOI's "no card" leaves the hub for (extras IsOtherBankCustomer, NoCard). */
    lateinit var mainActivityClass: Class<out Activity>

    /** The host's screen that Utility.launchPaymentHubActivity opens for a result (extra
     * PHBaseActivity.actionKey) when no user is logged in: the bank's log-in, which asks its
     * permissions and answers with their result. */
    private lateinit var entryActivityClass: Class<out Activity>

    /** Where a result screen's home button goes: the host's home. */
    lateinit var targetActivityClass: Class<out Activity>
    private var blockingDialogEnabled: Boolean = false

    fun setEntryActivityClass(activityClass: Class<out Activity>) {
        entryActivityClass = activityClass
    }

    fun getEntryActivityClass(): Class<out Activity> = entryActivityClass

    fun setBlockingDialogEnabled(enabled: Boolean) {
        blockingDialogEnabled = enabled
    }

    fun isBlockingDialogEnabled(): Boolean = blockingDialogEnabled

    /** The host's payment screen: it picks a card for a PaymentCardModelV2 handed as "ext_1" (the
     * card comes back as "ext_0"), and sends a payment handed as "ext_0" with "isAnadoluSigorta"
     * (the insurance steps 5; the payment's answer comes back as "ext_0"). */
    private lateinit var paymentClass: Class<out Activity>

    fun setPaymentClass(activityClass: Class<out Activity>) {
        paymentClass = activityClass
    }

    fun getPaymentClass(): Class<out Activity> = paymentClass

    /** The standard (bank) host shows the hub's own dialogs; the Isyerim host its own. */
    fun isStandardApp(): Boolean = appName != AppName.ISYERIM

    fun isUserLoggedIn(): Boolean = isLoggedIn

    fun isPinkTheme(): Boolean = isPrimaryTheme

    /** True once the host has set the hub up (given it its context). */
    val isEnabled: Boolean get() = context != null

    fun activityTarget(): Class<out Activity> = targetActivityClass

    /** The host's screen tracking, told when a hub screen starts and stops. */
    var screenListener: ScreenListener? = null

    fun activityHeaderListener(): ScreenListener? = screenListener

    /** True while a user is logged in, to the bank or to Pazarama: a hub action then needs no
     * permission step first (Utility.launchPaymentHubActivity). */
    fun isSessionActive(): Boolean = isLoggedIn || pazaramaLoggedIn

    /** True while a hub screen is open (PHBaseActivity.onResume takes it, onDestroy ends it). */
    fun isInitialized(): Boolean = activityReference?.get() != null

    /** The host's handler for leaving the hub (a success screen's done or return button). */
    var backHandler: ((Activity, Int) -> Unit)? = null

    var hostAppEventConsumer: Consumer<HostAppEventData>? = null
    var unauthorizedConsumer: Consumer<String>? = null
    var headerListener: HeaderListener? = null

    /** Session refresh: the host refreshes when asked and reports back through the callback. */
    var sessionRefreshListener: ((Boolean) -> Unit)? = null
    var sessionRefreshCallback: ((Boolean?) -> Unit)? = null
    var loginResultCallback: (() -> Unit)? = null

    private var pazaramaLoginListener: HubPazaramaLoginListener? = null

    fun setCurrentActivity(activity: WeakReference<out Activity>?) {
        activityReference = activity
    }

    fun setLoginActivity(activity: Activity?) {
        loginActivity = activity
    }

    fun setPazaramaLoginListener(listener: HubPazaramaLoginListener?) {
        pazaramaLoginListener = listener
    }

    @JvmName("setLoggedInFlag")
    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    fun isPazaramaUser(): Boolean = pazaramaLoggedIn

    fun setPazaramaLoggedIn(loggedIn: Boolean) {
        pazaramaLoggedIn = loggedIn
        pazaramaLoginListener?.onLoginStatusChanged(loggedIn)
    }

    fun setSpecialBankCode(special: Boolean) {
        specialBankCode = special
    }

    fun setIsSealQrEnabled(enabled: Boolean) {
        isSealQrEnabled = enabled
    }

    fun setIsSealAsisCardEnabled(enabled: Boolean) {
        isSealAsisCardEnabled = enabled
    }

    fun setCustomerInfoLoaded(loaded: Boolean) {
        customerInfoLoaded = loaded
    }

    /**
     * The standard apps show the hub's new screens and belong to the eco system; İşyerim, the
     * merchant app, keeps the older ones.
     */
    val isNewUI: Boolean get() = isStandardApp()
    fun isEcoSystem(): Boolean = isStandardApp()
    fun isNewDesignEnabled(): Boolean = isStandardApp()
    fun isMerchant(): Boolean = !isStandardApp()

    /** The legal information page that the hub browser opens for "-1", on the hub backend. */
    fun legalInfoUrl(): String = "$baseUrl/legal-information"

    /** Drops the loaded customer info after a payment, so the next flow loads it again with the new balances. */
    fun reset() {
        customerInfo = null
        customerInfoLoaded = false
    }

    /** Any theme other than the primary (pink) one. */
    fun isCustomTheme(): Boolean = !isPrimaryTheme

    /** Host switches: BKM QR payment signed and sent at once, the steps toolbar, vouchers instead of receipts. */
    private var directPaymentEnabled = false
    private var stepsEnabled = false
    private var voucherEnabled = false
    private var paymentHubMode = true
    fun setDirectPaymentEnabled(enabled: Boolean) { directPaymentEnabled = enabled }
    fun isDirectPaymentEnabled(): Boolean = directPaymentEnabled
    fun setStepsEnabled(enabled: Boolean) { stepsEnabled = enabled }
    fun isStepsEnabled(): Boolean = stepsEnabled
    fun setVoucherEnabled(enabled: Boolean) { voucherEnabled = enabled }
    fun isVoucherEnabled(): Boolean = voucherEnabled
    /** The QR scanner runs inside the hub (true) or for the host alone. */
    fun setPaymentHub(enabled: Boolean) { paymentHubMode = enabled }
    fun isPaymentHub(): Boolean = paymentHubMode
    /** The host shows its own options (1..3, to [backHandler]) on a refund's result instead of one done button. */
    private var multiOption = false
    fun setMultiOptionAvailable(available: Boolean) { multiOption = available }
    fun multiOptionAvailable(): Boolean = multiOption

    /** The host's screen that shows a scanned QR that is not a BKM QR. */
    private lateinit var resultActivityClass: Class<out Activity>
    fun setResultActivityClass(activityClass: Class<out Activity>) { resultActivityClass = activityClass }
    fun getResultActivityClass(): Class<out Activity> = resultActivityClass

    /** Told the end of a BKM QR payment and of the MOI id verification, with a result code. */
    var onBkmQrPaymentResult: ((Activity, Int) -> Unit)? = null
    var moiResultCallback: ((Activity, Int) -> Unit)? = null

    /**
     * The cookie pairs of a Set-Cookie header, without their attributes, joined as a Cookie
     * header: "a=1; Path=/, b=2; HttpOnly" gives "a=1; b=2". Null or blank gives "".
     */
    fun parseCookie(setCookie: String?): String {
        if (setCookie.isNullOrBlank()) return ""
        return setCookie.split(Regex(",(?=[^;]+?=)"))
            .map { it.substringBefore(';').trim() }
            .filter { it.contains('=') }
            .joinToString("; ")
    }

    interface ScreenListener {
        fun onScreenStart(view: View, tag: String)
        fun onScreenStop(view: View, tag: String)
    }

    /** Told the session values after every hub reply that carries a RandNo. */
    fun interface HeaderListener {
        fun onHeadersChanged(randNo: String, sessionId: String, cookie: String)
    }
}
