/*
 * Hosts the app's web pages inside an Android WebView and bridges them to native screens through
 * the WebViewHost it is given. Construction immediately picks a start URL, configures the view,
 * installs PzWebViewClient and starts loading, either a raw HTML string or the URL after all
 * cookies are cleared. Pages on allowed hosts are loaded with auth cookies and headers, while
 * other hosts are opened outside the view. Page scripts send commands through
 * AndroidJavascriptInterface, which moves work to the main thread and turns each command into a
 * host call, an analytics event or a new load. webViewUrl is the shared "current page" that login
 * flows reload, and cleanup() cancels the scope that delayed cookie callbacks run in.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewClientCompat

import com.google.gson.Gson
import com.google.gson.JsonElement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkConstants
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getUrlWithQueryParameters
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.parseUriOrNull
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.versionName
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.models.PZWebCommandType
import tr.com.seldefen.pazarama.models.WebViewEvent
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logErr
import tr.com.seldefen.pazarama.utils.postDelay

/**
 * Owns the behaviour of one WebView for its lifetime; targetScreen decides both the start URL and
 * what an account-verification success does.
 */
class PzWebViewManager(
    private val host: WebViewHost,
    private val lifecycleOwner: LifecycleOwner,
    private val webView: WebView,
    private val initialLandingPageUrl: String? = null,
    private val initialAdjustUrl: String? = null,
    private val html: String? = null,
    private val targetScreen: PazaramaTabTargetScreen? = null
) {
    companion object {
        const val ACCOUNT_VALIDATION_REQUEST_KEY = "ACCOUNT_VALIDATION_REQUEST_KEY"
        const val ACCOUNT_VALIDATION_SUCCESS = "ACCOUNT_VALIDATION_SUCCESS"

        /**
         * Name under which the bridge object is visible to page scripts; the web side calls
         * methods of this name, so renaming it breaks every page command.
         */
        private const val INTERFACE_METHOD = "AndroidJavascriptInterface"
        private const val LOGIN = "/giris"

        private const val SELLER_PATH = "/magaza/"

        /**
         * Matched as a plain substring of every visited URL, so it may appear anywhere in the
         * query or path.
         */
        private const val WALLET_PROCESS_COMPLETED = "processType=completed"
    }

    /**
     * Page that login results reload; set at start and replaced by the account-verification,
     * skip-scratch and load-money commands.
     */
    private var webViewUrl: String? = null

    // Coroutine scope for managing async operations
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set only by startLoginProcess and cleared either by its success action or by
     * checkLoginCancelled.
     */
    private var isLoginActionStarted = false

    /**
     * Runs after the property initializers above it, so the first load starts as soon as the
     * manager is built.
     */
    init {
        initializeWebView()
    }

    // Helper methods
    private fun addInterfaceToWebView() {
        // The object becomes visible to scripts only from the next page load, which is why
        // initializeCookies calls this just before loadUrl.
        webView.addJavascriptInterface(AndroidJavascriptInterface(), INTERFACE_METHOD)
    }

    private fun getInitialWebViewUrl(
        initialLandingPageUrl: String? = null,
        initialAdjustUrl: String? = null
    ): String? {
        return when (targetScreen) {
            is PazaramaTabTargetScreen.PlusHomeWebView -> {
                val queryParams = initialLandingPageUrl?.toUri()?.query ?: ""
                val pzUrl = "${PazaramaContainer.plusHomeWebViewUrl}?$queryParams"
                getUrlWithQueryParameters(pzUrl)
            }

            is PazaramaTabTargetScreen.AccountValidation -> {
                initialLandingPageUrl
            }

            else -> {
                getUrlWithQueryParameters(
                    initialLandingPageUrl.takeIf { it.isNotNullOrBlank() }
                        ?: DeeplinkConstants.changeAdjustUrlToLink(initialAdjustUrl)
                )
            }
        }
    }

    /**
     * The client is set before loading so the very first navigation already passes through
     * PzWebViewClient. When html is present only the HTML is shown, but webViewUrl is still kept
     * for later login reloads.
     */
    private fun initializeWebView() {
        // Initialize the URL
        webViewUrl = getInitialWebViewUrl(initialLandingPageUrl, initialAdjustUrl)

        // Configure WebView settings
        configureWebViewSettings()

        // Set up WebView listeners
        webView.setOnKeyListener { _, _, event -> handleBackKeyPress(event) }
        webView.webViewClient = createWebViewClient()

        // Load content
        if (html.isNullOrEmpty()) {
            reloadWebViewWithUrl(webViewUrl)
            return
        }
        initHtml()
    }

    /**
     * JavaScript must stay enabled for the bridge to work; LOAD_NO_CACHE makes each load hit the
     * network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebViewSettings() {
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowContentAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            loadWithOverviewMode = false
            useWideViewPort = false
        }
    }

    private fun createWebViewClient(): WebViewClientCompat {
        return PzWebViewClient()
    }

    /**
     * Routes navigations to login, native deeplinks or the manager's own loader, and turns load
     * failures into host dialogs.
     */
    inner class PzWebViewClient : WebViewClientCompat() {
        /**
         * Replaces the failed page with an empty document so the WebView's built-in error page is
         * not shown, then lets the host show its own dialog.
         */
        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // Safely load empty data
            view?.loadData("", "text/html; charset=UTF-8", null)
            // Show error dialog
            host.showErrorDialog()
        }

        /**
         * Passes every request through unchanged; the superclass returns null, so the WebView
         * fetches it normally.
         */
        @RequiresApi
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Example: a history entry ".../wallet?processType=completed" closes the screen through
         * host.onBackPress after 1000 ms; each matching update schedules its own close.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            if ((url ?: "").contains(WALLET_PROCESS_COMPLETED))
                postDelay(1000) {
                    host.onBackPress()
                }
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        /**
         * Any certificate error cancels the load; there is no path that proceeds.
         */
        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            handler?.cancel()
        }

        /**
         * Checks run in a fixed order: login URL, then native deeplink, then the manager's own
         * loader, so a URL that matches both of the first two goes to login.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            val url = request.url?.toString() ?: ""
            val uri = url.toUri()
            // A login page is a path segment of its own: "/giris" or "/hesabim/girisyap".
            val isLinkValidUrl = uri.pathSegments.any {
                "/$it".equals(LOGIN, true) || "/$it".equals(DeeplinkConstants.LOGIN_ADJUST, true)
            }
            val result = when {
                isLinkValidUrl -> {
                    handleGuestUser()
                    true
                }

                shouldHandleAsDeeplink(uri) -> {
                    handleDeeplinkNavigation(url)
                    true
                }

                else -> {
                    handleOverrideUrl(request.url)
                }
            }
            return result
        }

        /**
         * The profile tab is selected first and the deeplink follows 250 ms later; being in
         * lifecycleScope, the second step is dropped if the owner is destroyed during the wait.
         */
        private fun handleDeeplinkNavigation(url: String) {
            host.navigateTab(PazaramaTab.PROFILE)
            lifecycleOwner.lifecycleScope.launch {
                delay(250)
                host.navigateDeeplink(url.toUri())
            }
        }

        /**
         * App-scheme links are compared against the adjust map and all others against the URL map,
         * ignoring case and leading slashes on the keys. A null scheme counts as not the app
         * scheme.
         */
        private fun shouldHandleAsDeeplink(uri: Uri): Boolean {
            val isAppScheme = uri.scheme.equals("pazarama.app", ignoreCase = true)
            val fullPath = extractFullPath(uri, isAppScheme)
            val map = if (isAppScheme) {
                PZDeeplinkActionType.adjustPathToActionTypeMap
            } else {
                PZDeeplinkActionType.urlPathToActionTypeMap
            }

            // Check if path matches any key in the map
            return map.any { (key, _) ->
                key.trimStart('/').equals(fullPath, ignoreCase = true)
            }
        }

        private fun extractFullPath(uri: Uri, isAppScheme: Boolean): String {
            return if (isAppScheme) {
                // For the app scheme: combine host and path
                buildString {
                    // Add host
                    uri.host?.let { append(it) }

                    // Add path without leading slash
                    uri.path?.removePrefix("/")?.takeIf { it.isNotBlank() }?.let { path ->
                        append("/")
                        append(path)
                    }
                }
            } else {
                // For regular schemes: just use path without leading slash
                uri.path?.removePrefix("/") ?: ""
            }
        }

        /**
         * Loads the URL through startWebView and reports it handled, so non-Pazarama hosts are
         * opened outside the view instead of in it.
         */
        private fun handleOverrideUrl(uri: Uri?): Boolean {
            return try {
                val url = uri.toString()
                startWebView(url)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Returns false for other keys or when there is no history, leaving the event to the host.
     * Both down and up of BACK are consumed, but goBack runs only on up, so one press steps back
     * once.
     */
    private fun handleBackKeyPress(keyEvent: KeyEvent): Boolean {
        if (keyEvent.keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
            return false
        }
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            webView.goBack()
        }
        return true
    }

    /**
     * Carries the same values as the cookies set in initializeCookies; the device id falls back to
     * an empty string here.
     */
    private fun createRequestHeaders(): HashMap<String, String> {
        return hashMapOf(
            "external-access-token" to "Bearer%20${PzLoginManager.getAccessToken()}",
            "X-ChannelCode" to PazaramaContainer.appType.channelCode(),
            "X-AppVersion" to PzContextManager.appContext.versionName(),
            "X-OsName" to "Android",
            "isMobile" to "true",
            "X-DeviceId" to PzDataManager.getDeviceId().orEmpty()
        )
    }

    /**
     * Cookies are set for the exact URL about to load, before loadUrl, so the first request
     * already sends them; third-party cookies are allowed for this view only.
     */
    private fun initializeCookies(url: String) {
        val channelCode = PazaramaContainer.appType.channelCode()
        val token = "Bearer%20${PzLoginManager.getAccessToken()}"

        // Add JavaScript interface
        addInterfaceToWebView()

        // Configure and set cookies
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
            setCookie(url, "X-ChannelCode=$channelCode")
            setCookie(url, "X-OsName=Android")
            setCookie(url, "isMobile=true")
            setCookie(url, "external-access-token=$token")
            setCookie(url, "X-AppVersion=${PzContextManager.appContext.versionName()}")
            setCookie(url, "X-DeviceId=${PzDataManager.getDeviceId()}")
        }
    }

    private fun isUrlForPazarama(urlString: String): Boolean {
        val urlHost = urlString.parseUriOrNull()?.host?.lowercase()
        if (urlHost.isNullOrBlank()) return false
        val isForPz = PzDataManager.getValidUrls().any { validUrl ->
            val validHost = (validUrl.toUri().host ?: validUrl.substringBefore('/'))
                .lowercase()
                .trimStart('.')
            validHost.isNotBlank() &&
                (urlHost == validHost || urlHost.endsWith(".$validHost"))
        }
        return isForPz
    }

    /**
     * Called only when html is non-empty; with an empty base URL and history URL the page has no
     * origin of its own.
     */
    private fun initHtml() {
        webView.loadDataWithBaseURL("", html!!, "text/html; charset=UTF-8", "UTF-8", "")
    }

    // Command handling
    private fun processWebViewEvent(webViewEvent: WebViewEvent) {
        // Types without a branch fall into else and are ignored; every event, handled or not, has
        // its type set to EMPTY_STATE afterwards.
        when (webViewEvent.type) {
            PZWebCommandType.CLOSE_FRAME -> host.onBackPress()
            PZWebCommandType.TO_PAZARAMA -> {
                val uri = webViewEvent.to?.toUri()
                navigateToPz(uri)
            }

            PZWebCommandType.GO_HOME -> handleHomeNavigation()
            PZWebCommandType.GO_PROFILE_PAGE -> handleProfileNavigation()
            PZWebCommandType.TO_HOMEPAGE -> handleHomepageNavigation()
            PZWebCommandType.SHOW_ERROR -> showErrorNotification(webViewEvent.message)
            PZWebCommandType.SHOW_SUCCESS -> showSuccessNotification(webViewEvent.message)
            PZWebCommandType.EVENT -> handleEventCommand(webViewEvent)
            PZWebCommandType.TO_EXTERNAL -> handleExternalNavigation(webViewEvent)
            PZWebCommandType.INFO_BANNER -> handleInfoBanner(webViewEvent)
            PZWebCommandType.OPEN_MPI_DRAW -> openSuperDraw()
            PZWebCommandType.ACCOUNT_VERIFICATION_SUCCESS -> accountVerificationSuccess(
                webViewEvent
            )

            PZWebCommandType.SKIP_SCRATCH_FORTUNE -> handleSkipScratchFortune()
            PZWebCommandType.SKIP_SCRATCH_WIN -> handleSkipScratchWin()
            PZWebCommandType.UNAUTHORIZED_USER -> handleGuestUser()
            PZWebCommandType.SUBSCRIBE_PLUS -> handleSubscribePlus(webViewEvent)
            PZWebCommandType.LOAD_MONEY -> handleLoadMoney(webViewEvent)
            else -> {}
        }
        webViewEvent.type = PZWebCommandType.EMPTY_STATE
    }

    /**
     * Closes this screen first and acts 100 ms later; inside the app a null URI is dropped,
     * otherwise the URI, null included, goes to openAnotherApp.
     */
    private fun navigateToPz(uri: Uri?) {
        host.onBackPress()
        postDelay(100L) {
            if (PazaramaContainer.isPazarama()) {
                uri?.let {
                    host.navigateDeeplink(it)
                }
            } else host.openAnotherApp(uri)
        }
    }

    private fun handleHomeNavigation() {
        host.navigateHome()
    }

    private fun handleProfileNavigation() {
        host.launchProfile()
    }

    /**
     * Closes the web screen before going home, unlike GO_HOME, which only navigates.
     */
    private fun handleHomepageNavigation() {
        host.onBackPress()
        host.navigateHome()
    }

    /**
     * A null message is shown as an empty notification rather than skipped.
     */
    private fun showErrorNotification(message: String?) {
        host.showNotif(NotificationType.ERROR, message.orEmpty())
    }

    private fun showSuccessNotification(message: String?) {
        host.showNotif(NotificationType.SUCCESS, message.orEmpty())
    }

    /**
     * With eventData the JSON payload is logged as an event; without it the name is tracked as a
     * screen view.
     */
    private fun handleEventCommand(webViewEvent: WebViewEvent) {
        webViewEvent.eventData?.let { data ->
            sendGTMEventData(webViewEvent.eventName, data)
        } ?: sendGTMEvent(webViewEvent.eventName)
    }

    /**
     * A null event name becomes the text "null" through toString.
     */
    private fun sendGTMEvent(eventName: String?) {
        GoogleFirebaseTagManager.getInstance().trackScreenWithDefaults(
            screenName = eventName.toString(),
            verticalType = AnalyticsVerticalType.MarketPlace,
        )
    }

    private fun sendGTMEventData(eventName: String?, data: String) {
        GoogleFirebaseTagManager.getInstance().logJsonEvent(eventName.toString(), data)
    }

    /**
     * Commands without a target URL are ignored.
     */
    private fun handleExternalNavigation(webViewEvent: WebViewEvent) {
        webViewEvent.to?.let { url ->
            host.startActivity(url.toUri())
        }
    }

    /**
     * Nothing happens when the banner carries no deep link.
     */
    private fun handleInfoBanner(webViewEvent: WebViewEvent) {
        val deepLink = webViewEvent.deepLink ?: return
        host.navigateDeeplink(deepLink.toUri())
    }

    private fun openSuperDraw() {
        host.openLotteryNavigation()
    }

    /**
     * Plus home opens the payment summary, account validation closes and reports success, and
     * other screens load the event's URL, which also becomes the new reload target.
     */
    private fun accountVerificationSuccess(webViewEvent: WebViewEvent) {
        when (targetScreen) {
            is PazaramaTabTargetScreen.PlusHomeWebView -> {
                host.openPlusPaymentSummary()
            }

            is PazaramaTabTargetScreen.AccountValidation -> {
                host.onBackPress()
                host.onAccountValidationSuccess()
            }

            else -> {
                webViewUrl = getUrlWithQueryParameters(webViewEvent.to)
                startWebView(webViewUrl)
            }
        }
    }

    /**
     * Replacing webViewUrl makes later login reloads return to the wheel page.
     */
    private fun handleSkipScratchFortune() {
        webViewUrl =
            getUrlWithQueryParameters(PazaramaContainer.wheelFortuneUrl)
        startWebView(webViewUrl)
    }

    /**
     * Same as the fortune case, with the scratch page as the new reload target.
     */
    private fun handleSkipScratchWin() {
        webViewUrl =
            getUrlWithQueryParameters(PazaramaContainer.scratchUrl)
        startWebView(webViewUrl)
    }

    /**
     * removeAllCookies finishes asynchronously; the callback is dropped once cleanup has cancelled
     * managerScope or the owner is below CREATED, otherwise it runs on the main thread in
     * managerScope.
     */
    private fun clearCookies(callBack: (() -> Unit)? = null) {
        CookieManager.getInstance().removeAllCookies {
            if (managerScope.isActive.not()) {
                return@removeAllCookies
            }
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) {
                return@removeAllCookies
            }
            managerScope.launch {
                callBack?.invoke()
            }
        }
    }

    /**
     * A null URL does nothing; only hosts passing isUrlForPazarama get cookies, headers and the
     * bridge.
     */
    private fun startWebView(url: String?) {
        url?.let {
            if (isUrlForPazarama(it)) {
                initializeCookies(it)
                val headers = createRequestHeaders()
                webView.loadUrl(it, headers)
            } else {
                webView.context.openUrl(it)
            }
        }
    }

    /**
     * Clearing first removes cookies holding an older token before startWebView writes the current
     * one.
     */
    private fun reloadWebViewWithUrl(url: String?) {
        url ?: return
        clearCookies {
            startWebView(url)
        }
    }

    /**
     * Reloads on both outcomes, so the page is refreshed with whatever login state results.
     */
    private fun handleGuestUser() {
        host.loginIfNeed(
            action = {
                reloadWebViewWithUrl(webViewUrl)
            },
            failAction = {
                reloadWebViewWithUrl(webViewUrl)
            })
    }

    /**
     * The URL is stored and made the reload target before the login gate, so it is kept even if
     * login fails.
     */
    private fun handleLoadMoney(webViewEvent: WebViewEvent) {
        PzDataManager.setLotteryWalletUrl(webViewEvent.to)
        webViewUrl = getUrlWithQueryParameters(webViewEvent.to)
        openLoadMoney()
    }

    /**
     * Reached only through openLoadMoney after the login check succeeds.
     */
    private fun handleDeposit() {
        host.openDepositGamePoint()
    }

    /**
     * A failed or cancelled login does nothing.
     */
    private fun openLoadMoney() {
        host.loginIfNeed(
            action = {
                handleDeposit()
            },
            failAction = {},
        )
    }

    /**
     * The price type is stored before the login check, and the analytics event is sent right away
     * whatever the login result.
     */
    private fun handleSubscribePlus(webViewEvent: WebViewEvent) {
        PzDataManager.setPlusPriceType(webViewEvent.priceType.safeGet())
        host.loginIfNeed(
            action = {
                host.openPlusPaymentSummary()
            },
            failAction = {},
        )
        sendPlusSubscriptionAnalytics(webViewEvent.priceType.safeGet())
    }

    /**
     * Price type 1 and 2 get their own labels; any other value, null included, leaves contentType
     * null.
     */
    private fun sendPlusSubscriptionAnalytics(priceType: Int?) {
        val eventModel = GTMModel(
            event = "select_content",
            contentType = when (priceType) {
                1 -> "Aylık Plus Üyeliği"
                2 -> "Yıllık Plus Üyeliği"
                else -> null
            },
            contentId = "Plus'a Üye Ol_1"
        )

        GoogleFirebaseTagManager.getInstance().logModelEvent(eventModel)
    }

    /**
     * Reloads only once per started login and only if the success action has not already cleared
     * the flag.
     */
    fun checkLoginCancelled() {
        if (!isLoginActionStarted) return
        isLoginActionStarted = false
        webView.reload()
    }

    /**
     * On failure the flag stays set, so a later checkLoginCancelled reloads the page.
     */
    private fun startLoginProcess() {
        isLoginActionStarted = true
        host.loginIfNeed(
            shouldCheckNewMissingAgreements = true,
            action = {
                isLoginActionStarted = false
                reloadWebViewWithUrl(webViewUrl)
            },
            failAction = {}
        )
    }

    // JavaScript interface for communication with WebView
    inner class AndroidJavascriptInterface {
        @JavascriptInterface
        fun functionHandler(parameter: String) {
            CoroutineScope(Dispatchers.Main).launch {
                val jsonElement = runCatching {
                    Gson().fromJson(parameter, JsonElement::class.java)
                }.getOrNull()
                if (jsonElement != null && jsonElement.isJsonObject) {
                    val e: WebViewEvent? = Gson().fromJson(parameter, WebViewEvent::class.java)
                    if (e.isNotNull()) processWebViewEvent(e!!)
                } else if (parameter.isNotNull()) {
                    parameter.parseUriOrNull()?.let { host.navigateDeeplink(it) }
                }
            }
        }

        /**
         * Strings without the text "basketCount" are ignored; a non-numeric count is logged and
         * the badge is left alone.
         */
        @JavascriptInterface
        fun basketCount(parameter: String) {
            if (parameter.contains(("basketCount"))) {
                CoroutineScope(Dispatchers.Main).launch {
                    val basketCount: WebViewEvent =
                        Gson().fromJson(parameter, WebViewEvent::class.java)
                    basketCount.basketCount?.let { count ->
                        try {
                            host.notifyCountMayChangedFromExternal(
                                count.toInt()
                            )
                        } catch (e: NumberFormatException) {
                            logErr(e)
                        }
                    }
                }
            }
        }

        /**
         * The seller check runs first, so a string containing both "/magaza/" and the login path
         * opens the seller page.
         */
        @JavascriptInterface
        fun basketWebToApp(parameter: String) {
            when {
                parameter.contains(SELLER_PATH) -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        host.launchSellerPage(parameter)
                    }
                }

                parameter.contains(LOGIN) -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        startLoginProcess()
                    }
                }
                else -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        host.navigateDeeplink(parameter.toUri(), true)
                    }
                }
            }
        }
    }

    // Cleanup method to be called when the manager is no longer needed
    fun cleanup() {
        // Stops pending cookie-clear callbacks; lifecycleScope work and the scopes the bridge
        // creates are not affected.
        managerScope.cancel()
    }
}
