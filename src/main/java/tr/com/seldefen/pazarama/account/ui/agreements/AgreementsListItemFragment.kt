/*
 * Shows a single agreement page in a WebView and lets the user approve it. newInstance sets the
 * agreement, an optional screen title and an optional external agreement id on the fragment;
 * onViewCreated then fills the toolbar and texts, configures and loads the WebView, wires the
 * approve button and starts observing the view model, in that order. Approving sends the agreement
 * id together with the external id to the view model, and a Success event publishes a result under
 * "key_updated_agreements" and navigates back. Whether the approve button shows is decided each
 * time a page finishes loading.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewClientCompat
import java.net.URISyntaxException
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountAgreementsListItemFragmentBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.getUrlWithQueryParameters
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class AgreementsListItemFragment : PzBaseFragment(R.layout.pz_account_agreements_list_item_fragment) {

    private val binding by viewBinding(PzAccountAgreementsListItemFragmentBinding::bind)
    /**
     * Read by the title, page URL and approve button; when null no page is loaded and clicking
     * approve does nothing.
     */
    var agreement: AgreementLink? = null
    /**
     * Sent as the second entry of the approval request; when null, the request list carries a null
     * in that position.
     */
    private var externalAgreementId: String? = null
    private val html = ""
    /**
     * A non-empty value replaces the default toolbar title and also keeps the approve button
     * hidden.
     */
    var fragmentTitle = ""
    private val viewModel by inject<AgreementListItemViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(binding.webView) {
            isScrollContainer = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClientCompat() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // Page loads finish asynchronously, so the button is touched only while the
                    // fragment is at least STARTED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // Hidden when the agreement is already approved, its code is
                        // "KVKAYDINLATMA", or a custom title was given; for example an unapproved
                        // agreement with another code and an empty title shows the button.
                        binding.btnApproveAgreement.isGone =
                            agreement?.approvedDate != null || agreement?.code == "KVKAYDINLATMA" || !fragmentTitle.isEmpty()
                    }
                }


                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String?, failingUrl: String?,
                ) {
                    // On a load error the failed page is replaced by empty HTML content.
                    this@with.loadData(("").toString(), "text/html; charset=UTF-8", null)
                }

                // Pages with certificate errors are not loaded.
                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    // The cancel call runs through launchWhenStarted, so it waits until the
                    // fragment reaches STARTED.
                    lifecycleScope.launchWhenStarted { handler?.cancel() }
                }

                // Every navigation is loaded inside this same WebView; returning true tells the
                // WebView the load was handled here, and false is returned only when
                // URISyntaxException is thrown.
                private fun shouldOverride(view: WebView, url: Uri): Boolean {
                    return try {
                        view.loadUrl(url.toString())
                        true
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        false
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Path for older API levels: the string URL is parsed and handled by the same
                    // logic as the request-based overload.
                    return shouldOverride(view, Uri.parse(url))
                }

                // Used from API 24, where the WebView passes a request object instead of a string.
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest,
                ): Boolean {
                    return shouldOverride(view, request.url)
                }
            }
            // With no inline HTML the agreement URL is loaded after getUrlWithQueryParameters adds
            // its query parameters; a null agreement or URL leaves the page blank.
            if (html.isNullOrBlank()) {
                agreement?.url?.let {
                    loadUrl(
                        getUrlWithQueryParameters(it)
                    )
                }
            } else {
                loadDataWithBaseURL(
                    "",
                    html.toString(),
                    "text/html; charset=UTF-8",
                    "UTF-8",
                    "",
                )
            }
            // Logs the title, URL and HTML under the "WebView" tag for each load attempt.
            logI(
                "Header: ${agreement?.title}, URL: ${agreement?.url} HTML: $html",
                "WebView",
            )
        }
    }

    private fun listener() {
        binding.btnApproveAgreement.setOnSingleClickListener {
            // Without an agreement id the click is ignored; otherwise the request lists the
            // agreement id first and externalAgreementId second.
            agreement?.id?.let { id ->
                CommunicationAgreementRequest(
                    listOf(
                        id,
                        externalAgreementId,
                    ),
                ).let {
                    viewModel.approveAgreement(it)
                }
            }
        }
    }

    private fun observeData() {
        // Only Success is acted on; every other Resource state is ignored on this screen.
        viewModel.approveAgreementEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // An empty bundle is enough to signal any listener registered for this key
                    // before the screen goes back.
                    setFragmentResult("key_updated_agreements", bundleOf())
                    navigationListener.onBackPressed()
                }
                else -> {
                    // no impl.
                }
            }
        }
    }

    @DrawableRes
    override fun getNavigationIcon(): Int = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        binding.title.text = agreement?.title
        // The label is resolved through getStringFromLocale with the resources module's string
        // class and the key "pz_approve".
        binding.btnApproveAgreement.text = "APPROVE".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_approve",
            null,
        )
        // The localized my-agreements title is used only when no fragmentTitle was passed to
        // newInstance.
        setTitle(
            if (fragmentTitle.isEmpty()) {
                "AGREEMENTS".getStringFromLocale(
                    R.string::class.java,
                    null,
                    "pz_account_my_agreements_title",
                    null,
                )
            } else {
                fragmentTitle
            }
        )
        // The title view is hidden when there is no agreement title, including when agreement
        // itself is null.
        if (agreement?.title == null) {
            binding.title.hide(0)
        }
        // The WebView setup needs the bound views, and observeData uses viewLifecycleOwner, so
        // both must run here after the view exists.
        initWebView()
        listener()
        observeData()
    }

    companion object {
        /**
         * The fields are assigned directly on the new instance; the defaults give no agreement, no
         * custom title and no external id.
         */
        fun newInstance(
            agreement: AgreementLink? = null,
            fragmentTitle: String = "",
            externalAgreementId: String? = null,
        ): AgreementsListItemFragment =
            AgreementsListItemFragment().apply {
                this.agreement = agreement
                this.fragmentTitle = fragmentTitle
                this.externalAgreementId = externalAgreementId
            }
    }
}
