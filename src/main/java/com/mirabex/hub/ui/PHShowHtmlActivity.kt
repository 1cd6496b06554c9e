/*
 * Displays an HTML document that arrives Base64-encoded in PDFViewerActivity.pdfUrl. The content
 * is decoded, written to a cache file named after the message name, and rendered in a WebView.
 * onCreate reads the header and messageName extras and styles the toolbar by app flavor. It then
 * calls init, which configures the WebView and loads the file, and listener, which wires the back
 * and share layouts. The written file is kept in htmlFile so that sharing can expose it through a
 * FileProvider. A failed decode or write clears htmlFile, which turns sharing into a no-op.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhHtmlActivityBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.inflateBinding
import com.mirabex.hub.util.getColorValue
import com.mirabex.hub.util.hideView
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.text.Normalizer

class PHShowHtmlActivity : PHBaseActivity() {

    private val binding: PhHtmlActivityBinding by inflateBinding(R.layout.ph_html_activity)
    /**
     * Each view is looked up on first access. That access must come after the layout is set in
     * onCreate, or findViewById finds nothing for the non-null return type.
     */
    private val headerTextView by lazy { findHeaderText() }
    private val backImageView by lazy { findBackImage() }
    private val toolbarView by lazy { findToolbar() }
    private val subHeaderTextView by lazy { findSubHeaderText() }
    private val backLayout by lazy { findBackLayout() }
    private val filterLayout by lazy { findFilterLayout() }
    private val toolbarImageView by lazy { findToolbarImage() }
    /**
     * Set by loadHtmlFile and read by onShareClicked. It is null after a failed load.
     */
    private var htmlFile: File? = null
    /**
     * Stays empty when the "header" extra is absent.
     */
    private var header = ""
    private var messageName: String? = null


    companion object {

        private fun PHShowHtmlActivity.findToolbar(): Toolbar {
            return findViewById(R.id.toolbarBackground)
        }

        private fun PHShowHtmlActivity.findHeaderText(): TextView {
            return findViewById(R.id.tvHeader)
        }

        private fun PHShowHtmlActivity.findSubHeaderText(): TextView {
            return findViewById(R.id.tvSubHeader)
        }

        private fun PHShowHtmlActivity.findBackImage(): ImageView {
            return findViewById(R.id.ivBack)
        }

        private fun PHShowHtmlActivity.findToolbarImage(): ImageView {
            return findViewById(R.id.ivToolbar)
        }

        private fun PHShowHtmlActivity.findFilterLayout(): LinearLayout {
            return findViewById(R.id.llFilter)
        }

        private fun PHShowHtmlActivity.findBackLayout(): LinearLayout {
            return findViewById(R.id.llOnBack)
        }

        private fun onBackClicked(activity: PHShowHtmlActivity, view: View) {
            activity.finish()
        }

        /**
         * Does nothing while htmlFile is null.
         */
        private fun onShareClicked(activity: PHShowHtmlActivity, view: View) {
            activity.htmlFile?.let { activity.shareFile(it) }
        }

        /**
         * The extra keys must match those read in readIntentExtras. A null argument comes back as
         * null there, which keeps the field defaults.
         */
        fun createIntent(context: Context, header: String?, messageName: String?): Intent {
            return Intent(context, PHShowHtmlActivity::class.java)
                .putExtra("header", header)
                .putExtra("messageName", messageName)

        }
    }


    /**
     * The WebView settings are applied first, and only then is the document loaded.
     */
    private fun init() = with(binding) {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            isScrollContainer = true
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        loadHtmlFile()
    }

    private fun listener() = with(binding){
        backLayout.setOnClickListener { onBackClicked(this@PHShowHtmlActivity, it) }
        // The share handler sits on filterLayout, which onCreate hides.
        filterLayout.setOnClickListener { onShareClicked(this@PHShowHtmlActivity, it) }
    }

    private fun readIntentExtras() {
        intent.getStringExtra("header")?.let { header = it }
        intent.getStringExtra("messageName")?.let { messageName = it }
    }

    private fun loadHtmlFile() {
        // NFD splits accented letters for the file name. For example, "é" becomes "e" followed by
        // a combining accent. A null messageName stays null, so the template below yields
        // "null.html".
        messageName = messageName?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        val fileName = "$messageName.html"
        val path = cacheDir.absolutePath
        htmlFile = File(path, fileName)
        try {
            // pdfUrl is treated as Base64 text. When it is null, nothing is written or loaded, but
            // htmlFile still holds the path.
            val htmlBytes = PDFViewerActivity.pdfUrl?.toByteArray()
            val byteArray = htmlBytes?.let { Base64.decode(it, Base64.DEFAULT) }
            byteArray?.let {
                // The decoded bytes are saved to the cache file before rendering, so sharing has a
                // real file to send.
                FileOutputStream(htmlFile).use { fos -> fos.write(it) }
                // The bytes are decoded with the platform default charset. The page is loaded with
                // no base URL and no history URL.
                val htmlString = String(it)
                binding.webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
            }
        } catch (ex: Exception) {
            htmlFile?.delete()
            htmlFile = null
            return
        }
    }

    private fun shareFile(file: File) {
        // The authority must match a FileProvider configured to serve the cache directory.
        // Otherwise getUriForFile throws.
        val shareUri = FileProvider.getUriForFile(
            this,
            packageName + ".fileProvider",
            file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_STREAM, shareUri)
            //Put a ‘subject’ as below
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.demandedDocuments))
            type = "text/plain"
            // The MIME type is guessed from the file extension; for example, ".html" gives
            // "text/html". It replaces the "text/plain" set above.
            val mimeType: String? = URLConnection.guessContentTypeFromName(file.name)
            type = mimeType
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sendDocument)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_html_activity)
        setupToolbar(R.layout.toolbar_ph_tax)
        // The toolbar image gets its icon but is then hidden, as is the share layout.
        getToolbarImage().setImageResource(R.drawable.ic_header_download_icon)
        getToolbarImage().hideView()
        filterLayout.hideView()
        readIntentExtras()
        // The MAXIMUMMOBIL flavor shows the header in the main title with its own colors. Every
        // other flavor shows it in the subheader.
        if(PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            getToolbar().setBackgroundColor(getColorValue(this, R.color.balance_color))
            getBackImage().setImageResource(R.drawable.ic_header_back_button_mm)
            getHeaderText().text = header
        }else{
            getToolbar().setBackgroundColor(getColorValue(this, R.color.toolbarColor))
            getBackImage().setImageResource(R.drawable.ic_header_back_button)
            getSubHeaderText().text = header
        }
        supportActionBar?.hide()
        init()
        listener()
    }

    // region find views
    private fun getBackImage() = backImageView

    private fun getToolbarImage() = toolbarImageView

    private fun getToolbar() = toolbarView

    private fun getHeaderText() = headerTextView

    private fun getSubHeaderText() = subHeaderTextView
    //endregion
}
