/*
 * Holds the module's process-wide configuration as a singleton. init records the app type, market
 * type, endpoint environment and module listener, and sets up the context, activity tracking and
 * Lottie. Each URL property is a getter that is recomputed on every read from apiEndpointType, so
 * a later change of environment applies from the next read. When the system property is set, the
 * backend base URLs and the CDN host come from it instead. withMock and withLogLevel return the
 * same object, so they can be chained after init.
 */
package tr.com.seldefen.pazarama.container

import android.app.Application

import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig

import org.koin.core.component.KoinComponent

import tr.com.seldefen.pazarama.ui.base.ResumedActivityTracker
import tr.com.seldefen.pazarama.ui.base.ThemeManager
import tr.com.seldefen.pazarama.utils.PzContextManager

object PazaramaContainer : KoinComponent {

    /**
     * Lateinit, so reading it before init assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var moduleListener: PazaramaModuleListener

    /**
     * Defaults to PAZARAMA until init runs, although init's own default is MM. Being private, the
     * setter can only be reached from inside this object, and it calls ThemeManager.updated() on
     * every assignment, including the one in init.
     */
    var appType: PazaramaAppType = PazaramaAppType.PAZARAMA
        private set(value) {
            field = value
            ThemeManager.updated()
        }

    /**
     * Only init assigns it; its default PAZARAMA_MARKET differs from init's default, MM_MARKET.
     */
    var marketType: AppMarketType = AppMarketType.PAZARAMA_MARKET
        private set

    /**
     * Anyone can write it. Every URL getter below reads it on each access, so an assignment after
     * init redirects every later URL read.
     */
    var apiEndpointType: PazaramaApiEndpointType = PazaramaApiEndpointType.PROD

    /**
     * FULL by default, which keeps debug true until withLogLevel(PazaramaLogLevel.NONE) is called.
     */
    var logLevel: PazaramaLogLevel = PazaramaLogLevel.FULL

    /**
     * The setter is internal, so code outside the module changes it through withMock.
     */
    internal var isMock = false

    /**
     * The app's one backend setting (system property parakod.backend.url, shared with the bank's
     * ApplicationConstants). When it is set, every backend base URL below is this URL, which runs
     * and tests point at a loopback server; when unset, the hosts follow apiEndpointType.
     */
    const val BACKEND_URL_PROPERTY = "parakod.backend.url"

    /**
     * Read fresh from the system property on each access. A missing or blank value gives null, and
     * the getters then fall back to apiEndpointType. Otherwise a slash is added when one is
     * missing, e.g. "host:8080" becomes "host:8080/", while "host:8080/" stays as it is.
     */
    private val backendUrl: String?
        get() = System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * A single OAuth scope value. SCOPE_OFFLINE_ACCESS is the same scope followed by
     * offline_access and openid, separated by spaces as OAuth scope lists are.
     */
    const val SCOPE = "maxmobilegateway.fullaccess"

    const val SCOPE_OFFLINE_ACCESS = "maxmobilegateway.fullaccess offline_access openid"

    /**
     * JvmStatic lets Java callers write PazaramaContainer.init(...) without INSTANCE. Kotlin
     * callers can leave out appType, marketType and apiEndpointType, which then default to MM,
     * MM_MARKET and PROD.
     */
    @JvmStatic
    fun init(
        application: Application,
        appType: PazaramaAppType = PazaramaAppType.MM,
        marketType: AppMarketType = AppMarketType.MM_MARKET,
        apiEndpointType: PazaramaApiEndpointType = PazaramaApiEndpointType.PROD,
        moduleListener: PazaramaModuleListener
    ): PazaramaContainer {
        // Runs before the appType assignment below, so ThemeManager.updated() is called after the
        // context manager has been given the application context.
        PzContextManager.init(context = application.applicationContext)
        // Registered on the Application, so from here on the tracker gets lifecycle callbacks for
        // every activity in the process.
        application.registerActivityLifecycleCallbacks(ResumedActivityTracker)
        this.appType = appType
        this.marketType = marketType
        this.apiEndpointType = apiEndpointType
        this.moduleListener = moduleListener

        initLottie()

        // Returning the object allows chaining, e.g.
        // init(...).withMock(true).withLogLevel(PazaramaLogLevel.NONE).
        return this
    }

    private fun initLottie() {
        // Builds a Lottie config with systrace markers turned off and passes it to
        // Lottie.initialize.
        LottieConfig.Builder()
            .setEnableSystraceMarkers(false)
            .build()
            .apply { Lottie.initialize(this) }
    }

    /**
     * True only while logLevel is FULL; NONE makes it false.
     */
    internal val debug: Boolean
        get() = logLevel == PazaramaLogLevel.FULL

    /**
     * Unlike the backend base URLs, this and the other web page URLs ignore the system-property
     * override and depend only on apiEndpointType.
     */
    val MY_POINTS_URL: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/hesabim/puanlarim"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/hesabim/puanlarim"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/hesabim/puanlarim"
        }

    val pazaramaCdnUrl: String
        get() = backendUrl?.trimEnd('/') ?: when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://cdntest.shop.example"
            PazaramaApiEndpointType.UAT -> "https://cdn.shop.example"
            PazaramaApiEndpointType.PROD -> "https://cdn.shop.example"
        }

    val pazaramaTatilUrl: String
        get() = when (apiEndpointType) {
            // TEST and UAT both resolve to the test host here.
            PazaramaApiEndpointType.TEST -> "https://test.travel.example"
            PazaramaApiEndpointType.UAT -> "https://test.travel.example"
            PazaramaApiEndpointType.PROD -> "https://www.travel.example"
        }

    val pluxeeUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/pluxee"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/pluxee"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/pluxee"
        }

    val pluxeeFoodUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/pluxee#yemek"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/pluxee#yemek"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/pluxee#yemek"
        }

    val pluxeeGiftUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/pluxee#hediye"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/pluxee#hediye"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/pluxee#hediye"
        }

    val pluxeeBrandUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/pluxee/markalar"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/pluxee/markalar"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/pluxee/markalar"
        }

    val baseBFFUrl: String
        get() = backendUrl ?: when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://bfftest.shop.example/"
            PazaramaApiEndpointType.UAT -> "https://bffuat.shop.example/"
            PazaramaApiEndpointType.PROD -> "https://bff.shop.example/"
        }

    val baseUrl: String
        get() = backendUrl ?: when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://apitest.shop.example/"
            PazaramaApiEndpointType.UAT -> "https://apiuat.shop.example/"
            PazaramaApiEndpointType.PROD -> "https://api.shop.example/"
        }

    val baseUrlAuth: String
        get() = backendUrl ?: when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://authtest.shop.example/"
            PazaramaApiEndpointType.UAT -> "https://authuat.shop.example/"
            PazaramaApiEndpointType.PROD -> "https://auth.shop.example/"
        }

    val scratchUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/superkazan/kazikazan"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/superkazan/kazikazan"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/superkazan/kazikazan"
        }

    val scratchMyTicketsUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/superkazan/kazikazan#my-tickets"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/superkazan/kazikazan#my-tickets"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/superkazan/kazikazan#my-tickets"
        }

    val wheelFortuneUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/superkazan/carkifelek"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/superkazan/carkifelek"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/superkazan/carkifelek"
        }

    val superDrawHomePageUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/superkazan"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/superkazan"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/superkazan"
        }

    val pazaramaAssistanUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/mobile-chat-bot"
            // UAT points at the test host for this page.
            PazaramaApiEndpointType.UAT -> "https://test.shop.example/mobile-chat-bot"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/mobile-chat-bot"
        }

    val pazaramaUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example"
        }

    val panUrl: String
        get() = backendUrl ?: when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://pantest.shop.example/"
            PazaramaApiEndpointType.UAT -> "https://panuat.shop.example/"
            PazaramaApiEndpointType.PROD -> "https://pan.shop.example/"
        }

    val plusHomeWebViewUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/pazarama-plus"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/pazarama-plus"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/pazarama-plus"
        }

    val wheelWinUrl: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "https://test.shop.example/wheel-win"
            PazaramaApiEndpointType.UAT -> "https://uat.shop.example/wheel-win"
            PazaramaApiEndpointType.PROD -> "https://www.shop.example/wheel-win"
        }

    val packageName: String
        get() = when (apiEndpointType) {
            PazaramaApiEndpointType.TEST -> "tr.com.seldefen.pazarama.app.uat"
            PazaramaApiEndpointType.UAT -> "tr.com.seldefen.pazarama.app.uat"
            PazaramaApiEndpointType.PROD -> "tr.com.seldefen.pazarama.app"
        }

    /**
     * MI matches neither isPazarama nor isMaximumMobile.
     */
    fun isPazarama() = appType == PazaramaAppType.PAZARAMA

    fun isMaximumMobile() = appType == PazaramaAppType.MM

    /**
     * Sets isMock and returns the same object for chaining; no getter in this object reads isMock.
     */
    fun withMock(isMock: Boolean): PazaramaContainer {
        this.isMock = isMock
        return this
    }

    /**
     * Setting NONE turns debug off; returns the same object for chaining.
     */
    fun withLogLevel(level: PazaramaLogLevel): PazaramaContainer {
        this.logLevel = level
        return this
    }
}
