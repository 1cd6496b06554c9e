/*
 * Shows a PDF fetched from a URL, with a given title in the toolbar. createIntent puts the URL and
 * the title into the intent extras, and onCreate reads them back. onCreate then starts
 * downloadPdf, whose callback writes the response body to a cache file and hands it to showPdf on
 * the UI thread. If the request fails, only a stack trace is printed and the PDF view stays empty.
 */
package com.mirabex.parakod.ulasimkart.dashboard_has_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityUlasimKartPdfBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class UlasimKartPdfActivity : BaseWalletActivity() {
    private val binding: ActivityUlasimKartPdfBinding by contentView(R.layout.activity_ulasim_kart_pdf)
    /**
     * Set once in onCreate from the intent extras.
     */
    private var pdfUrl: String? = null

    // Renders the downloaded file in the PDF view
    private fun showPdf(file: File) {
        // Opens at the first page (index 0) and scrolls vertically, because horizontal swiping is
        // turned off.
        binding.pdfView.fromFile(file).defaultPage(0).swipeHorizontal(false).load()
    }

    // Downloads the PDF into the cache directory, then shows it on the UI thread
    private fun downloadPdf(url: String) {
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        AppConnectInternal.okHttpEnqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // No message is shown to the user.
                e.printStackTrace()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including unsuccessful ones.
                response.use {
                // Non-success responses are dropped silently, so nothing is written or shown.
                if (response.isSuccessful) {
                    // The file name is fixed, so each download overwrites the previous one in the
                    // cache.
                    val pdfFile = File(cacheDir, "temp.pdf")
                    FileOutputStream(pdfFile).use { fos ->
                        fos.write(response.body!!.bytes())
                    }
                    // The PDF view is updated through runOnUiThread because the callback may
                    // arrive off the main thread.
                    runOnUiThread(Runnable { showPdf(pdfFile) })
                }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ulasim_kart_pdf)
        // These keys must match the ones written by createIntent.
        pdfUrl = intent.extras?.get(EXTRA_PDF_FILE) as String

        val headerTitle = intent.extras?.get(EXTRA_HEADER_TITLE) as String
        pdfUrl?.let { downloadPdf(it) }
        binding.toolbar.titleText.text = headerTitle
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
    }

    companion object {
        private const val EXTRA_PDF_FILE: String = "ext_0"
        private const val EXTRA_HEADER_TITLE: String = "ext_2"


        @JvmStatic
        fun createIntent(context: Context, pdfFile: String, title: String): Intent {
            return Intent(context, UlasimKartPdfActivity::class.java).putExtra(EXTRA_PDF_FILE, pdfFile)
                .putExtra(EXTRA_HEADER_TITLE, title)
        }
    }
}
