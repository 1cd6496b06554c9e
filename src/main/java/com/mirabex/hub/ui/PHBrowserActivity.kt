/*
 * Shows either a web page or inline HTML in a WebView, and closes with RESULT_OK when the user
 * confirms or the page reaches a success URL. Callers build the launch intent with createIntent,
 * which packs a title, a content string and a rememberSelection flag into three extras. onCreate
 * reads these extras and picks what to load: the legal-info URL, a remote URL, or raw HTML. It
 * then sets up one of two toolbar styles, depending on whether the new design is enabled. The
 * approve button also saves the agreement when its checkbox is ticked.
 */
package com.mirabex.hub.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBrowserBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.utils.PHPrefService
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.hideView
import com.mirabex.hub.util.logDebug
import com.mirabex.hub.util.showView
import com.mirabex.hub.util.extensions.viewBinding
import java.util.Locale

class PHBrowserActivity : PHBaseActivity() {
    private val binding by viewBinding<ActivityBrowserBinding>(R.layout.activity_browser)
    private val titleView: MaksimumTextView by lazy { findViewById(R.id.tvBaseToolbar) }
    private val backButton: ImageView by lazy { findViewById(R.id.ivBack) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbarBackground) }
    private val subHeaderView: TextView by lazy { findViewById(R.id.tvSubHeader) }
    private val baseToolbarIcon: ImageView by lazy { findViewById(R.id.ivBaseToolbar) }

    /**
     * Set only in onCreate from the ext3 extra. The WebViewClient reads it on every navigation, so
     * when it is true, a redirect to a success URL ends the screen.
     */
    var rememberSelection: Boolean = false
        private set

    /**
     * Called last in onCreate, once the content and toolbar exist. Cancel finishes without setting
     * a result, so the caller gets the activity default of RESULT_CANCELED, while approve and ok
     * both report RESULT_OK.
     */
    fun listeners() {
        binding.btnApprove.setOnClickListener {
            if (binding.cbAgreement.isChecked) {
                // The agreement is keyed by the title extra, so it is the same string passed as
                // title to createIntent (the default title when that was null); a missing extra
                // becomes an empty key.
                val ext1 = intent.getStringExtra(ext1Key)
                PHPrefService.saveCompanyAgreement(ext1 ?: "", true)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * The url argument selects the content: "-1" loads the legal page, a string starting with
         * "http" is loaded as a URL, and anything else is treated as HTML markup.
         */
        fun createIntent(
            context: Context,
            title: String?,
            url: String,
            rememberSelection: Boolean = false
        ) =
            Intent(context, PHBrowserActivity::class.java)
                .putExtra(ext1Key, title ?: "Bilgilendirme")
                .putExtra(ext2Key, url)
                .putExtra(ext3Key, rememberSelection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        val ext1 = intent.getStringExtra(ext1Key)
        setTitle(ext1?:"")
        // Compared after setTitle, so the footer appears only when the passed title equals the
        // consent-text resource string.
        if(title == getString(R.string.kvkMuvafakatnameTitle)) {
            binding.rlvFooter.showView()
        }
        val ext2 = intent.getStringExtra(ext2Key) ?: ""
        rememberSelection = intent.getBooleanExtra(ext3Key, false)

        setupWebView()
        // "-1" stands for the legal information page
        if ("-1" == ext2) {
            // Overrides the passed title; both toolbar branches below read title afterwards, so
            // they show this one.
            setTitle("Yasal Bilgilendirme")
            val url = PaymentHubInit.legalInfoUrl()
            binding.webView.loadUrl(url)
            binding.lnrBottom.showView()
        } else if (ext2.startsWith("http")) {
            binding.webView.loadUrl(ext2)
        } else {
            binding.webView.loadDataWithBaseURL(null, ext2, "text/html", "UTF-8", null)
        }

        // New design hides the action bar and puts the title into the custom toolbar view; the old
        // design inflates the tax toolbar and shows the action bar instead.
        if (PaymentHubInit.isNewDesignEnabled()) {
            supportActionBar?.hide()
            titleView.text = title
            baseToolbarIcon.setOnClickListener {
                onBackPressed()
            }
        } else {
            binding.layoutToolbar.toolbarPayGrayFilterSearch.hideView()
            setupToolbar(R.layout.toolbar_ph_tax)
            toolbar.setBackgroundColor(getColorRes(this@PHBrowserActivity, R.color.toolbarColor))
            backButton.setImageResource(R.drawable.ic_header_back_button)
            subHeaderView.text = title
            supportActionBar?.show()
        }
        listeners()
    }

    /**
     * Called before any load in onCreate so the client callbacks and JavaScript setting are in
     * place for the first page.
     */
    fun setupWebView() {
        binding.webView.setWebChromeClient(WebChromeClient())
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                logDebug("onPageFinished url:" + url)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                logDebug("onPageStarted url:" + url)
            }

            // Returning false lets the WebView load every URL itself. With the flag set, a URL
            // such as ".../PAYMENT/Success?id=1" matches after lowercasing and ends the screen
            // with RESULT_OK.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                logDebug("shouldOverrideUrlLoading url:" + url)
                // Close with a positive result once the flow redirects to a success URL
                if (rememberSelection && url != null && url.lowercase(Locale.ROOT).contains("success")) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return false
            }
        })
        binding.webView.settings.javaScriptEnabled = true
    }
}
