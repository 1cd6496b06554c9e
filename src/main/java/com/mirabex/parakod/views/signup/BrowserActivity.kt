package com.mirabex.parakod.views.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants

/**
 * The bank's in-app web page: the page at the given url under the given title. A text that is not
 * a web address is the page's own content (contracts arrive as text). A document asked for by its
 * key alone (an extra set to 1, e.g. EXTRA_REMINDERS) is the backend's `web/<key>` page. Opened
 * with the approve button, the screen answers RESULT_OK when it is pressed and RESULT_CANCELED
 * when it is left.
 */
class BrowserActivity : BaseWalletActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val documentKey = extras.keySet().firstOrNull { extras.get(it) == 1 }
        val url = extras.getString(EXTRA_URL) ?: documentKey?.let { ApplicationConstants.BACKEND_URL + "web/" + it } ?: DEFAULT_TYPE

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = MaksimumTextView(this).apply { text = extras.getString(EXTRA_TITLE).orEmpty() }
        val webView = WebView(this).apply { webViewClient = WebViewClient() }
        root.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        if (extras.getBoolean(EXTRA_APPROVE)) {
            val approve = MaksimumRoundedButton(this).apply { text = getString(android.R.string.ok) }
            approve.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
            root.addView(approve, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setContentView(root)
        setResult(RESULT_CANCELED)

        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }

    companion object {
        private const val EXTRA_TITLE = "ext_0"
        private const val EXTRA_URL = "ext_1"
        private const val EXTRA_APPROVE = "ext_2"

        /** The page shown when none is named: the help page. */
        @JvmField
        val DEFAULT_TYPE: String = ApplicationConstants.HELP_URL

        @JvmField
        val TAX_INFO_URL: String = ApplicationConstants.BACKEND_URL + "web/tax-info"

        @JvmStatic
        fun createIntent(context: Context, title: String?, url: String?): Intent =
            Intent(context, BrowserActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)

        /** The page with an approve button when [approve] (the caller waits for its result). */
        @JvmStatic
        fun create(approve: Boolean, context: Context, title: String?, url: String?): Intent =
            createIntent(context, title, url).putExtra(EXTRA_APPROVE, approve)

        @JvmStatic
        fun createNavigation(title: String?, url: String?): ActivityNavigation {
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_URL, url)
            return ActivityNavigation(BrowserActivity::class.java, bundle)
        }
    }
}
