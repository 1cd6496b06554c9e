package com.mirabex.hub.anadolusigorta.ui.infoWebView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity

/**
 * Shows an information text page (the insurer's information/terms URL from the proposal) in a web
 * view. With confirmation asked for, the confirm button answers RESULT_OK with "check" true, which
 * the calling step reads to tick its agreement box.
 */
class InfoWebViewActivity : PHBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_web_view)

        findViewById<WebView>(R.id.webViewInfo).loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        findViewById<Button>(R.id.btnInfoConfirm).apply {
            visibility = if (intent.getBooleanExtra(EXTRA_CONFIRM, false)) View.VISIBLE else View.GONE
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("check", true))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "infoUrl"
        private const val EXTRA_CONFIRM = "askConfirm"

        fun createIntent(context: Context, url: String, askConfirm: Boolean): Intent =
            Intent(context, InfoWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_CONFIRM, askConfirm)
    }
}
