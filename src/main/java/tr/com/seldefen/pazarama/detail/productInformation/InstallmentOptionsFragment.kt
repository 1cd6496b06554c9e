/*
 * Shows a titled screen that renders an HTML string, passed in as a fragment argument, inside a
 * WebView that a tap on the bank card view shows or hides. newInstance packs the title and HTML
 * into the arguments bundle, and the lazy fields read them back. onViewCreated sets the toolbar
 * title, sets up the WebView and the toggle, then reports the screen to analytics. The WebView
 * client opens followed links in the same WebView. On a load error it blanks the page and, if the
 * fragment is at least started, shows a non-cancelable error dialog.
 */
package tr.com.seldefen.pazarama.detail.productInformation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.webkit.WebViewClientCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.URISyntaxException
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentInstallmentOptionsBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class InstallmentOptionsFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_fragment_installment_options) {

    private val binding: PzProductDetailFragmentInstallmentOptionsBinding by viewBinding(
        PzProductDetailFragmentInstallmentOptionsBinding::bind
    )

    /**
     * Computed once with no locking; null when the argument is missing or is not a String.
     */
    private val toolbarTitle by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(TITLE) as? String
    }

    /**
     * A null value makes the WebView load an empty page, because of the empty-string fallback when
     * the page is loaded.
     */
    private val html by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(HTML) as? String
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = binding.webView
        webView.apply {
            isScrollContainer = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClientCompat() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // Replaces the failed content with an empty page, so the WebView's own error
                    // page is not left visible behind the dialog.
                    webView.loadData("", "text/html; charset=UTF-8", null)
                    // Skips the dialog when the fragment is below STARTED, so no dialog is built
                    // for a fragment that is not on screen.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(
                                PzDataManager.pazaramaAppTextKeys.UNKNOWN_ERROR_OCCURRED.getStringFromLocale(
                                    null, R.string::class.java, "pz_unknown_error_occurred", null
                                )
                            )
                            .setCancelable(false)
                            .setPositiveButton(
                                PzDataManager.pazaramaAppTextKeys.OK.getStringFromLocale(
                                    null, R.string::class.java, "pz_btn_ok", null
                                )
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }

                @Suppress("deprecation")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // The older string-based overload parses the URL so that both overloads share
                    // the same handling.
                    return shouldOverride(view, Uri.parse(url))
                }

                @RequiresApi
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return shouldOverride(view, request.url)
                }

                // Loads every requested URL into this same WebView and returns true, marking the
                // navigation as handled here. It returns false only when loadUrl throws
                // URISyntaxException.
                fun shouldOverride(view: WebView, uri: Uri): Boolean {
                    try {
                        view.loadUrl(uri.toString())
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        return false
                    }
                    return true
                }
            }

            // Uses an empty base URL and an empty history URL, and falls back to an empty string
            // when the HTML argument is null.
            loadDataWithBaseURL("", html ?: "", "text/html; charset=UTF-8", "UTF-8", "");
        }
    }

    private fun listener() {
        binding.bankCreditCardView.setOnClickListener {
            // Anything other than VISIBLE, including INVISIBLE, becomes VISIBLE, so the first tap
            // on a hidden view always shows it.
            binding.webView.visibility =
                if (binding.webView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(toolbarTitle)
        initToolbar(binding.appbar.toolbar)
        initWebView()
        listener()

        TelnenixAnalyticsManager.getInstance().trackScreen(activity, "installmentOptions")
    }

    companion object {

        private const val HTML = "html"
        private const val TITLE = "title"

        /**
         * Both values travel in the arguments bundle under the TITLE and HTML keys that the lazy
         * fields read back.
         */
        internal fun newInstance(title: String, html: String): InstallmentOptionsFragment =
            InstallmentOptionsFragment().apply {
                arguments = bundleOf(TITLE to title, HTML to html)
            }
    }
}
