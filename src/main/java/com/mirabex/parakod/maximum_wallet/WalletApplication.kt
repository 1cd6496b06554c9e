package com.mirabex.parakod.maximum_wallet

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.HostAppEventType
import com.mirabex.parakod.enums.LoginFlowType
import com.mirabex.parakod.splash.DeepLinkRes
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.sylatix.mcbp.core.ApplicationInfo
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.hce.listener.HCEManagerListener
import com.sylatix.mcbp.mirabex.HCEProcessType
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.utils.createHomeIntent
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import com.mirabex.parakod.frauddetectionsystem.FraudMokActivity
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity
import com.mirabex.parakod.sealSDK.fetchLoginStatus
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.sylatix.mcbp.core.BusinessServices
import com.sylatix.mcbp.core.DefaultCardsManager
import com.sylatix.mcbp.core.MobileDeviceInfo
import com.sylatix.mcbp.core.lde.LocalDataStore
import com.sylatix.mcbp.core.lde.containers.EnvironmentContainer
import com.sylatix.mcbp.crypto.AndroidMCBPCryptoService
import com.sylatix.mcbp.crypto.MCBPCryptoService
import com.sylatix.mcbp.remotemanagement.CMSConfiguration
import com.sylatix.mcbp.remotemanagement.CMSServiceImpl
import com.sylatix.mcbp.remotemanagement.NoPushRNSService
import com.sylatix.mcbp.utils.MCBPTimerFactory
import com.sylatix.mcbp.utils.http.HttpFactory
import com.sylatix.mcbp.utils.json.MCBPJsonFactory
import com.sylatix.mobile_api.task.ThreadedExecutorFactory
import com.valranix.appconnect.sdk.AppConnect
import java.io.File
import java.util.function.Consumer
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

/**
 * The bank app's Application: the process-wide state that the screens share (pending navigation,
 * deep link and push values) and the Volley request queue of the bank's backend calls.
 */
open class WalletApplication : Application() {

    /** Screen to open after a login that a menu item or deep link asked for. */
    @JvmField var pendingActivity: Class<*>? = null
    @JvmField var pendingAction: String = ""
    @JvmField var pendingUrl: String = ""
    @JvmField var pendingScreen: String = ""
    @JvmField var pendingPushType: String? = null
    @JvmField var pendingPaymentRequest: String? = null
    @JvmField var deepLinkId: String? = ""
    @JvmField var deepLinkType: String = ""
    @JvmField var deepLinkObjectId: String? = null
    @JvmField var deepLinkRes: DeepLinkRes? = null
    @JvmField var campaignDeepLink: String? = null
    @JvmField var campaignId: String? = null
    @JvmField var pushType: String = ""
    @JvmField var pushObjectId: String? = null
    @JvmField var loginSessionToken: String = ""
    @JvmField var flowData: String = ""
    @JvmField var currentOperation: String = ""
    @JvmField var currentFlowName: String = ""
    @JvmField var currentFlow: String = ""
    @JvmField var maxiParaStateText: String? = null
    @JvmField var maxiParaStateData: Any? = null
    @JvmField var sslEntered: Boolean = false

    private var requestQueue: RequestQueue? = null

    private var loginFlowType: LoginFlowType = LoginFlowType.DEFAULT

    private lateinit var appConnect: AppConnect

    private var businessServices: BusinessServices? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        isAppAlive = true
        // The HCE manager is an Activity subclass, so it is first made here on the main thread:
        // VolleyHandler asks it for NFC support from Volley's network thread.
        HCEManager.getInstance()
        appConnect = AppConnect(this)
        // The payment hub keeps its cookies and messages under this context and picks the paying card
        // with the bank's card screen.
        PaymentHubInit.context = this
        PaymentHubInit.setPaymentClass(PaymentCardActivityV2::class.java)
        // A hub result's home button and the ends of MOI's onboarding, a BKM QR payment and a
        // transport card's add/remove come back to the home; MOI's "no card" goes on to the card
        // application, which reads its IsOtherBankCustomer and NoCard.
        PaymentHubInit.targetActivityClass = PazaramaHomeActivity::class.java
        // A hub action asked for with no one logged in (BKM QR scan, a transport city) first opens
        // the bank's log-in with the hub's extra (in the Activation state it asks its permissions
        // and answers with their result), then the Pazarama log-in, whose outcome the waiting hub
        // screen hears through setPazaramaLoggedIn.
        PaymentHubInit.setEntryActivityClass(AuthenticationActivity::class.java)
        // The hub's fraud check asking to log off ends the session as the bank's own calls do.
        PaymentHubInit.hostAppEventConsumer = Consumer { event ->
            val screen = PaymentHubInit.activityReference?.get()
            if (event.type == HostAppEventType.LOG_OFF) {
                Utility.logout()
            } else if (event.type == HostAppEventType.OPEN_PAZARAMA_AGREEMENT && screen != null) {
                Utility.checkLoginFlow(screen, true) { loggedIn, _ -> PaymentHubInit.setPazaramaLoggedIn(loggedIn) }
            }
        }
        val backHome: (Activity, Int) -> Unit = { activity, _ -> activity.startActivity(activity.createHomeIntent()) }
        PaymentHubInit.moiResultCallback = backHome
        PaymentHubInit.onBkmQrPaymentResult = backHome
        PaymentHubInit.backHandler = backHome
        PaymentHubInit.mainActivityClass = KartBasvurKartTuruActivity::class.java
        // The bank's log-in, its fraud check (reads and answers "fds1") and its QR screen, which
        // takes a scanned non-BKM code from the hub ("isFromHub", "resultObj").
        PaymentHubInit.loginActivityClass = AuthenticationActivity::class.java
        PaymentHubInit.fdsActivityClass = FraudMokActivity::class.java
        PaymentHubInit.setResultActivityClass(ScanQRCodeActivity::class.java)
        // A hub call answered with an expired session (4026) asks for a refresh: the bank's token
        // refresh, as its own calls answer 4026; a failed one sends the hub to the log-in above.
        PaymentHubInit.sessionRefreshListener = { refresh ->
            if (refresh) Thread { PaymentHubInit.sessionRefreshCallback?.invoke(fetchLoginStatus() is NetworkState.Success) }.start()
        }
        // The shop (the app's home) first: the lifecycle handler asks its container on every resume.
        PzSDKContainer.initPzContainer(this, if (ApplicationConstants.TEST_MODE) "test" else "prod",
            ApplicationConstants.IS_DEBUG, WalletPazaramaListener(this))
        registerActivityLifecycleCallbacks(MyLifecycleHandler())
    }

    /** SplashActivity calls this once the start-up permissions are settled. */
    fun onAppStarted() {
        appStarted = true
    }

    fun getWalletContext(): Context = applicationContext

    fun getLoginFlowType(): LoginFlowType = loginFlowType

    fun setLoginFlowType(type: LoginFlowType) {
        loginFlowType = type
    }

    /** Given the shop's access and refresh tokens when the bank's log-in brought them. */
    var loginTokenCallback: ((String, String) -> Unit)? = null

    /** The masked customer number that the log-in screen shows; dropped after a new activation. */
    var securityStars: String? = null

    /** Logs a click on a home or hamburger menu item. */
    fun logMenuClick(name: String, detail: String) = AnalyticsService.logEvent(name, detail)

    fun trackScreen(screen: String) = AnalyticsService.trackScreen(screen)

    fun getAppConnect(): AppConnect = appConnect

    /** The screen tag of the last paused campaign screen. */
    var currentTag: String? = null

    private val geoFencingManager = com.mirabex.parakod.utils.GeoFencingManager()

    /** Geofencing is switched on and off by the splash screen's location permission answers. */
    fun getGeoFencingManager(): com.mirabex.parakod.utils.GeoFencingManager = geoFencingManager

    /**
     * The HCE payment library, wired on first use: its local store, the card management service
     * at ApplicationConstants.HCE_URL and the push registration stand-in.
     */
    fun getBusinessServices(): BusinessServices {
        businessServices?.let { return it }
        MCBPCryptoService.setInstance(AndroidMCBPCryptoService())
        val store = LocalDataStore(this)
        val cms = CMSServiceImpl(
            HttpFactory(), CMSConfiguration(ApplicationConstants.HCE_URL, ""), MobileDeviceInfo(this),
            MCBPJsonFactory.getInstance(), store, EnvironmentContainer(store, ApplicationConstants.HCE_URL),
            MCBPCryptoService.getInstance(), null,
            ApplicationInfo(packageManager.getPackageInfo(packageName, 0).versionName, "ACTIVE", "")
        )
        store.setCMSService(cms)
        return BusinessServices(
            NoPushRNSService(), MCBPTimerFactory(), cms, ThreadedExecutorFactory.getInstance(), store,
            DefaultCardsManager(store)
        ).also { businessServices = it }
    }

    /** Handles an HCE management push at once (PushUtil's forceHandle), outside PushUtil's one-at-a-time pool. */
    fun interface PushMessageHandler {
        fun handle(message: String)
    }

    fun getPushMessageHandler() = PushMessageHandler { message ->
        HCEManager.getInstance().manage(message, this, getBusinessServices(), "HCE Process", object : HCEManagerListener {
            override fun onStartedHCE() {}
            override fun onSuccessHCE(hceProcessType: HCEProcessType?, cardId: String?) {}
            override fun onSessionErrorHCE(title: String?, message: String?) {}
            override fun onNetWorkErrorHCE() {}
            override fun onErrorHCE(message: String?) {}
            override fun onLogoutHCE() {}
        }, false)
    }

    private fun getRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            // Volley's HttpURLConnection stack and disk cache (what Volley.newRequestQueue builds).
            requestQueue = RequestQueue(DiskBasedCache(File(cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }
        }
        return requestQueue!!
    }

    fun <T> addToRequestQueue(request: Request<T>, tag: String?) {
        request.tag = tag ?: TAG
        getRequestQueue().add(request)
    }

    fun cancelPendingRequests(tag: Any) {
        requestQueue?.cancelAll(tag)
    }

    companion object {
        private const val TAG = "WalletApplication"

        private var app: WalletApplication? = null

        @JvmField var appStarted: Boolean = false
        @JvmField var isAppAlive: Boolean = false

        val instance: WalletApplication
            @JvmName("instanceValue") get() = app!!

        @JvmStatic
        fun getInstance(): WalletApplication = app!!

        @JvmStatic
        fun getAppContext(): Context = app!!.applicationContext

        @JvmStatic
        fun getContext(): Context = app!!.applicationContext
    }
}
