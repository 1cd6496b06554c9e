/*
 * Runs a 3D Secure payment page in a WebView and, once that page reaches the expected redirect
 * URL, fetches the payment result. The args come from the bundle that newInstance builds. setupUI
 * loads the 3D page and shows the loading overlay. The WebView callbacks watch for the redirect
 * URL, both when a page starts loading and when an HTTP error arrives, and call
 * sendTransactionResultReq, which an AtomicBoolean lets run at most once. A success result opens
 * the Wallet screen on the home tab and publishes a success state to the activity-scoped deposit
 * view model. An error either opens a bottom sheet or goes back and shows a notification.
 */
package tr.com.seldefen.pazarama.haso.ui.doPayment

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
import androidx.webkit.WebViewClientCompat
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.data.HasoDoPayment3DResultRequestItem
import tr.com.seldefen.pazarama.haso.data.HasoPayment3DResultArgs
import tr.com.seldefen.pazarama.haso.databinding.PzHasoDoPayment3dBinding
import tr.com.seldefen.pazarama.haso.ui.orderInstallmentDetail.PzHasoDepositMoneyViewModel
import tr.com.seldefen.pazarama.haso.uiState.HasoDepositMoneyState
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.PaymentErrorCodes
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PzHasoDoPayment3DFragment : PzBaseFragment(R.layout.pz_haso_do_payment_3d) {

    /**
     * A missing value under "EXT1", a value of the wrong type, or any exception falls back to args
     * holding null. The later ?. chains then give null, so the loaded URL and the transaction id
     * both become "".
     */
    private val args: HasoPayment3DResultArgs by lazy(LazyThreadSafetyMode.NONE) {
        try {
            arguments?.get("EXT1") as? HasoPayment3DResultArgs ?: HasoPayment3DResultArgs(null)
        } catch (e: Exception) {
            HasoPayment3DResultArgs(null)
        }
    }

    private val viewModel: PzHasoDoPayment3DFragmentViewModel by inject()
    /**
     * Scoped to the activity, so other screens in the same activity can observe the deposit state
     * pushed here.
     */
    private val depositMoneyViewModel: PzHasoDepositMoneyViewModel by activityViewModel()
    
    /**
     * This is null when the hosting activity does not implement the handler, and onResume then
     * leaves the tab bar as it is.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val binding: PzHasoDoPayment3dBinding by viewBinding(PzHasoDoPayment3dBinding::bind)

    /**
     * Once this flag is set, the page-finished and HTTP-error callbacks stop hiding the overlay,
     * so the result observer alone controls it.
     */
    private var requestCalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Codes are matched by substring of the message, and the IALA limit code is checked first.
     * Both known codes open the same bottom sheet, each with its own deep link code. Any other
     * message pops the screen and shows the raw message.
     */
    private fun handleError(error: Resource.Error<*>) {
        when {
            error.message.contains(PaymentErrorCodes.IALALIMITERROR.code) -> {
                // Resolved lazily inside this branch, so the contract is only looked up when this
                // error occurs.
                val routeContract: FeaturePaymentRouteContract by inject()
                routeContract.launchIalaErrorBottomSheetFragment(
                    this,
                    error.message,
                    PaymentErrorCodes.IALALIMITERROR.deepLinkCode
                )
            }
            error.message.contains(PaymentErrorCodes.ECOMMERCE_AUTHORIZATIONERROR.code) -> {
                val routeContract: FeaturePaymentRouteContract by inject()
                routeContract.launchIalaErrorBottomSheetFragment(
                    this,
                    error.message,
                    PaymentErrorCodes.ECOMMERCE_AUTHORIZATIONERROR.deepLinkCode
                )
            }
            else -> {
                navigationListener.onBackPressed()
                showNotification(NotificationType.ERROR, error.message)
            }
        }
    }

    private fun observeHasoPaymentResult(id: String) {
        viewModel.paymentResult(HasoDoPayment3DResultRequestItem(id))
            .observeEvent(viewLifecycleOwner) {
                // The overlay is visible only for Loading. Error and Success both hide it before
                // they are handled.
                binding.loading.root.visibility = if (it == Resource.Loading) View.VISIBLE else View.GONE
                if (it is Resource.Error) {
                    handleError(it)
                } else if (it is Resource.Success) {
                    navigationListener.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.Wallet, true)
                    // The wallet result from the args is passed along unchanged and may be null.
                    depositMoneyViewModel.onUpdateDepositMoneyState(HasoDepositMoneyState.Success(args.doWalletResult))
                }
            }
    }

    private fun setupCookieManager() {
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled only for this browser view, while the first line turns
        // on cookies app-wide through the shared CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.browser, true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupUI() {
        with(binding) {
            browser.apply {
                isClickable = true
                isFocusableInTouchMode = true
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        val lineNumber = consoleMessage?.lineNumber()
                        val logLevel = consoleMessage?.messageLevel()
                        val message = consoleMessage?.message()
                        // If the console message is null, each field prints as "null" instead of
                        // the log being skipped.
                        logI("onConsoleMessage #$lineNumber $logLevel $message")
                        return super.onConsoleMessage(consoleMessage)
                    }
                }
                webViewClient = object : WebViewClientCompat() {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        logI("onPageFinished: $url")

                        // Before the result request starts, a finished page ends the loading
                        // state. After it starts, the overlay stays for the result observer.
                        if (!requestCalled.get()) {
                            loading.root.hide()
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        logI("onPageStarted: $url")

                        // The URL is compared ignoring case. Reaching the redirect ends the 3D
                        // step no matter what the page then shows.
                        if (url.equals(args.doWalletResult?.threeDResponseData?.redirectUrl, true)) {
                            sendTransactionResultReq()
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest,
                        errorResponse: WebResourceResponse,
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        if (!requestCalled.get()) {
                            loading.root.hide()
                        }
                        logI("onReceivedHttpError: ${request.url} ${errorResponse.statusCode}")

                        // A redirect that comes back with an HTTP error status still triggers the
                        // result request, so the flow does not depend on that page loading
                        // successfully.
                        if (request.url.toString().equals(args.doWalletResult?.threeDResponseData?.redirectUrl, true)) {
                            sendTransactionResultReq()
                        }
                    }
                }
                loadUrl(args.doWalletResult?.threeDResponseData?.url ?: "")

                // Shown right after loading begins. It is hidden by onPageFinished or
                // onReceivedHttpError, or later by the result observer.
                loading.root.show()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While the overlay is visible, back presses are consumed, so the user cannot leave
        // mid-load or during the result request.
        if (binding.loading.root.visibility == View.VISIBLE) {
            return true
        }

        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar is hidden again after returning from another
        // screen.
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cookies are configured before setupUI, because setupUI starts loading the URL.
        setupCookieManager()
        setupUI()
    }


    fun sendTransactionResultReq() {
        // getAndSet returns the previous value, so a second trigger from either callback returns
        // here.
        if (requestCalled.getAndSet(true)) return

        // The browser is hidden so the redirect page is not shown while the result loads.
        binding.browser.hide()

        observeHasoPaymentResult(args.doWalletResult?.threeDResponseData?.transactionId ?: "")
    }

    companion object {
        fun newInstance(item: HasoPayment3DResultArgs) = PzHasoDoPayment3DFragment().apply {
            // The same "EXT1" key that args reads from.
            arguments = bundleOf("EXT1" to item)
        }
    }

}
