/*
 * Shows a WebView that loads the URL from a parcelled TehAvkWebResponse argument and watches
 * navigation for the response's redirect URL. When that redirect is reached, it returns the jti
 * string to the caller as a fragment result and then navigates back. onViewCreated enables
 * cookies, installs the WebView clients and starts the load. Both shouldOverrideUrlLoading
 * overloads and onPageFinished check for the redirect, and back presses can also trigger
 * sendValidationReq. An AtomicBoolean makes sure the result is delivered only once, and WebView
 * callbacks are deferred with launchWhenStarted so the binding is touched only while the fragment
 * is started.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewClientCompat
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicBoolean
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentTehLoginBinding
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.openAnotherApp
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.TehAvkWebResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.viewBinding

class TehAvkWebViewFragment :
    PzBaseFragment(R.layout.pz_payment_fragment_teh_login) {

    private val binding by viewBinding(PzPaymentFragmentTehLoginBinding::bind)

    /**
     * Read lazily on first use. API 33 and above uses the typed getParcelable overload. The value
     * is null when there are no arguments or nothing is stored under KEY_DATA.
     */
    private val args: TehAvkWebResponse? by lazy {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                KEY_DATA,
                TehAvkWebResponse::class.java,
            )
        } else {
            arguments?.getParcelable(
                KEY_DATA,
            )
        }
    }

    /**
     * The first sendValidationReq call flips this to true and later calls return early, so the
     * override, page-finish and back-press paths can all fire without posting the result twice.
     */
    private val requestCalled = AtomicBoolean(false)

    /**
     * Set on every sendValidationReq call, even one the atomic guard stops. onBackPressed reads it
     * to decide whether to consume the press.
     */
    private var isResultServiceCalled = false

    private fun checkShouldOverrideUrlLoading(view: WebView, uri: Uri): Boolean {
        try {
            // The bank's app links are handed over to the installed app
            when (uri.toString().startsWith("iscep://")) {
                true -> context?.openAnotherApp("com.pozitron.iscep", uri)
                else -> {
                    if (args?.redirectUrl?.let { uri.toString().startsWith(it) } == true) {
                        if (args?.jti != null) {
                            sendValidationReq(args?.jti!!)
                            return true
                        }
                        return true
                    }
                    // Loads the URL into the same view, then returns true below so the WebView
                    // does not load it a second time.
                    view.loadUrl(uri.toString())
                }
            }
            return true
        } catch (ex: URISyntaxException) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Catches the redirect when a page finishes without passing through the override callback,
     * such as the initial loadUrl, which does not invoke shouldOverrideUrlLoading.
     */
    private fun handleOnPageFinished(
        url: String?,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            url?.let {
                Log.d("TAG", "onPageFinished: ")
                if (args?.redirectUrl != null) {
                    if (it.startsWith(args!!.redirectUrl!!)) {
                        if (args?.jti != null) {
                            sendValidationReq(args?.jti!!)
                        }
                    }
                }
            }
            // The delay works out to 500 × 2 + 250 = 1250 ms.
            binding.loading.root.hide(500L.times(2L).plus(250L))
        }
    }

    private fun handleOnReceivedHttpError(
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        // The spinner is hidden only while the fragment is started, but the error is logged in
        // every lifecycle state.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.loading.root.hide(500L.times(2L).plus(250L))
        }
        logI("onReceivedHttpError: ${request.url} ${errorResponse.statusCode}")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView(): Unit = with(binding) {
        val webView = browser
        with(webView) {
            isClickable = true
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // Logs each console message's line, level and text, then returns the default handler's
            // value.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    val lineNumber = consoleMessage?.lineNumber()
                    val messageLevel = consoleMessage?.messageLevel()
                    val message = consoleMessage?.message()
                    logI("onConsoleMessage #$lineNumber $messageLevel $message")
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            webView.webViewClient =
                object : WebViewClientCompat() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        // WebView callbacks can arrive while the fragment is stopped, so this work
                        // waits until the fragment is STARTED before touching the binding.
                        lifecycleScope.launchWhenStarted {
                            logI("onPageFinished: $url")
                            handleOnPageFinished(url)
                        }
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        super.onPageStarted(view, url, favicon)

                        lifecycleScope.launchWhenStarted {
                            logI("onPageStarted: $url")
                            // Called with no delay argument, unlike the 1250 ms used after a page
                            // finishes or an HTTP error.
                            binding.loading.root.hide()
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest,
                        errorResponse: WebResourceResponse,
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)

                        lifecycleScope.launchWhenStarted {
                            logI("onReceivedHttpError")
                            handleOnReceivedHttpError(request, errorResponse)
                        }
                    }

                    @SuppressLint("WebViewClientOnReceivedSslError")
                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?,
                    ) {
                        // Cancelling the handler means a page with a certificate error is not
                        // loaded. This happens only once the fragment is started.
                        lifecycleScope.launchWhenStarted {
                            handler?.cancel()
                        }
                    }

                    // Both override overloads pass their URI through here, so the routing rules
                    // live in checkShouldOverrideUrlLoading.
                    fun shouldOverride(
                        view: WebView,
                        uri: Uri,
                    ): Boolean {
                        return checkShouldOverrideUrlLoading(view, uri)
                    }

                    @TargetApi(Build.VERSION_CODES.N)
                    @Suppress("Deprecation")
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean {
                        return shouldOverride(view, request.url)
                    }

                    @Suppress("Deprecation")
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                    ): Boolean {
                        return shouldOverride(view, Uri.parse(url))
                    }
                }

            lifecycleScope.launchWhenStarted {
                // Loads an empty string when args or its url is null.
                loadUrl(args?.url ?: "")
            }
        }
    }

    /**
     * Accepts cookies, including third-party ones, for this WebView. It runs before initView so
     * the cookies apply from the first load.
     */
    private fun setCookie() {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.browser, true)
    }

    /**
     * While no result has been sent, the press is consumed (true) and jti is sent if present. If
     * jti is null, nothing is sent but the press is still consumed. Once a result has gone out,
     * false lets the press continue.
     */
    override fun onBackPressed() = run {
        if (!isResultServiceCalled) {
            if (args?.jti != null) {
                sendValidationReq(args?.jti!!)
            }
            true
        } else
            false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.pz_payment_fragment_teh_login, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCookie()
        initView()

        lifecycleScope.launchWhenStarted {
            binding.loading.root.show()
        }
    }

    /**
     * The result bundle stores the string under LOGIN_RESULT_DATA_KEY, which is also the request
     * key. Posting and navigationListener.onBackPressed wait until the fragment is RESUMED, so the
     * result is set before navigating back.
     */
    fun sendValidationReq(result: String) {
        this.isResultServiceCalled = true
        if (requestCalled.getAndSet(true)) return
        lifecycleScope.launchWhenResumed {
            setFragmentResult(
                LOGIN_RESULT_DATA_KEY,
                bundleOf(LOGIN_RESULT_DATA_KEY to result),
            )
            navigationListener.onBackPressed()
        }
    }

    companion object {
        private const val KEY_DATA = "keyData"
        const val LOGIN_RESULT_DATA_KEY = "LOGIN_RESULT_DATA_KEY"

        /**
         * Stores the response under KEY_DATA, where args reads it back.
         */
        internal fun newInstance(item: TehAvkWebResponse) =
            TehAvkWebViewFragment().apply {
                arguments =
                    bundleOf(
                        KEY_DATA to item,
                    )
            }
    }
}
