/*
 * Shows the page at args.url in a WebView and reports back once the browser reaches
 * args.redirectUrl. onViewCreated first enables cookies, then sets up the WebView and loads the
 * first page. The WebView client compares each page start and each HTTP error URL with the
 * redirect URL. On the first match, sendTransactionResultReq posts a fragment result of true under
 * ADD_3D_CARD_REQUEST_KEY and navigates back. The requestCalled flag, shared by both callbacks,
 * limits this to one dispatch.
 */
package tr.com.seldefen.pazarama.cards.ui.addCard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.webkit.WebViewClientCompat
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentPayment3dBinding
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.viewBinding

class AddCard3DFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.sharedPlatform.R.layout.pz_shared_fragment_payment_3d) {

    companion object {
        private const val KEY_DATA = "keyData"
        const val ADD_3D_CARD_REQUEST_KEY = "ADD_3D_CARD_REQUEST_KEY"
        private const val ADD_3D_CARD_RESULT_DATA_KEY = "ADD_3D_CARD_RESULT_DATA_KEY"
        /**
         * Stores the response in arguments under KEY_DATA, where args reads it back lazily, so
         * args works only for instances built here.
         */
        internal fun newInstance(item: AddCardWith3DResponse?): AddCard3DFragment {
            return AddCard3DFragment().apply {
                arguments = bundleOf(KEY_DATA to item)
            }
        }
    }

    private val binding by viewBinding(PzSharedFragmentPayment3dBinding::bind)
    /**
     * Without locking, since it is read only from view setup and from WebView client callbacks,
     * which run on the UI thread.
     */
    private val args by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_DATA) as AddCardWith3DResponse
    }

    /**
     * Both onPageStarted and onReceivedHttpError can match the same redirect, for example a page
     * start followed by an error status, yet the result is sent once.
     */
    private var requestCalled = false

    private fun sendTransactionResultReq() {
        if (requestCalled) return
        requestCalled = true

        lifecycleScope.launch {
            // Waits until the fragment is at least STARTED before posting the result and
            // navigating back, so a match seen while stopped is delivered on return to the
            // foreground.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setFragmentResult(
                    ADD_3D_CARD_REQUEST_KEY,
                    bundleOf(ADD_3D_CARD_RESULT_DATA_KEY to true)
                )
                navigationListener.onBackPressed()
            }
        }
    }

    private fun setupCookieManager() {
        // Enabled before setupUI loads any page, so cookies set by the loaded pages, including
        // third-party ones for the browser view, are kept.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.browser, true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupUI() {
        binding.browser.isClickable = true
        binding.browser.isFocusableInTouchMode = true
        binding.browser.settings.javaScriptEnabled = true
        binding.browser.settings.domStorageEnabled = true
        // Console output is only logged, and the default handling still runs.
        binding.browser.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val lineNumber = consoleMessage?.lineNumber()
                val level = consoleMessage?.messageLevel()
                val message = consoleMessage?.message()
                logI("onConsoleMessage #$lineNumber $level $message")
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.browser.webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                logI("onPageFinished: $url")
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                logI("onPageStarted: $url")
                if (url.equals(args.redirectUrl, ignoreCase = true)) sendTransactionResultReq()
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                logI(
                    "onReceivedHttpError"
                )
                logI("onReceivedHttpError: ${request.url} ${errorResponse.statusCode}")
                // Reaching the redirect URL counts even with an error status, so a 404 there still
                // sends the true result.
                if (request.url.toString().equals(
                        args.redirectUrl,
                        ignoreCase = true
                    )
                ) sendTransactionResultReq()
            }
        }
        // Loaded after both clients are attached, so the first page's callbacks reach them.
        binding.browser.loadUrl(args.url)
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCookieManager()
        setupUI()
    }


}
