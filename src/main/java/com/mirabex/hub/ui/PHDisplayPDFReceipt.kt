/*
 * Fetches a transaction receipt and shows it either as a PDF or as HTML, with a toolbar button
 * that shares it. onCreate copies the intent extras into fields and then calls loadReceipt.
 * loadReceipt chooses the service call from requestMethod. "GetVoucher" decodes Base64 content
 * into a cached PDF that phPdfView displays, while "GetReceipt" keeps the content as HTML for the
 * WebView. The share button writes out whichever of receiptFile and htmlContent is set and sends
 * it through a FileProvider URI and a chooser; a failed request shows a dialog that then closes
 * the screen.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhPdfScreenBinding
import com.mirabex.hub.model.GetReceiptReq
import com.mirabex.hub.model.GetVoucherReq
import com.mirabex.hub.model.GetVoucherRes
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.showView
import com.mirabex.hub.util.extensions.viewBinding
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection

class PHDisplayPDFReceipt : PHBaseActivity() {

    private val binding by viewBinding<ActivityPhPdfScreenBinding>(R.layout.activity_ph_pdf_screen)
    /**
     * Non-null only after a PDF was decoded and written successfully; the share action and the PDF
     * view both depend on it.
     */
    private var receiptFile: File? = null
    private var transactionRefId: String? = null
    private var secondaryRef: String? = null
    /**
     * Only "GetVoucher" and "GetReceipt" start a request; any other value, or null, sends nothing.
     */
    private var requestMethod: String? = null
    private var headerTitle: String? = null
    /**
     * Filled only by a successful GetReceipt response, which is what makes the share button export
     * HTML.
     */
    private var htmlContent: String ? = null


    companion object {
        /**
         * The "method" and "header" keys are plain literals and must match the ones
         * readIntentExtras reads back.
         */
        fun createIntent(
            context: Context,
            transactionRefId: String,
            secondaryRef: String?,
            requestMethod: String?,
            header: String) =
            Intent(context, PHDisplayPDFReceipt::class.java)
                .putExtra(ext1Key, transactionRefId)
                .putExtra(ext2Key, secondaryRef)
                .putExtra("method", requestMethod)
                .putExtra("header", header)


    }

    /**
     * Absent extras leave the field null rather than overwriting it with anything.
     */
    private fun readIntentExtras() {
        intent.getStringExtra(ext1Key)?.let { this.transactionRefId = it }
        intent.getStringExtra(ext2Key)?.let { this.secondaryRef = it }
        intent.getStringExtra("method")?.let { this.requestMethod = it }
        intent.getStringExtra("header")?.let { this.headerTitle = it }
    }

    /**
     * Empty base and history URLs; wide viewport plus overview mode makes the page fit the screen
     * width.
     */
    private fun loadHtml(content : String){
        with(binding.wvHtml) {
            this.settings.defaultTextEncodingName = "utf-8"
            this.settings.javaScriptEnabled = true
            this.settings.loadWithOverviewMode = true
            this.settings.useWideViewPort = true
            this.loadDataWithBaseURL("", content, "text/html", "UTF-8", "")

        }
    }

    private fun listener() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        // loadReceipt runs once with one requestMethod, so at most one of the two fields is filled
        // and only that content is shared.
        binding.layoutToolbar.ivAction.setOnClickListener {
            receiptFile?.let {
                shareFile(it)
            }

            htmlContent?.let {

                saveHtmlFile()
            }
        }
    }

    /**
     * Always writes to the same cache file name, replacing the previous export; if writing or
     * sharing throws, the exception is caught and nothing is shared.
     */
    private fun saveHtmlFile() {
        val path = "Dekont" + ".html"

        val htmlFile = File(cacheDir.absolutePath, path);
        try {

            FileOutputStream(htmlFile).use { out -> out.write(htmlContent?.toByteArray()) }
            shareFile(htmlFile)
        } catch (execption: Exception) {
            //error
        };
    }

    /**
     * Flag 0 is Base64.DEFAULT; the output stream is opened with append false, so an earlier
     * "Dekont.pdf" is overwritten.
     */
    private fun savePdfFile(pdfBase64: String){

        val path = cacheDir.absolutePath
        val newPdfFile = "Dekont" + ".pdf"
        val dirPath = File(path, newPdfFile)
        // Assigned before decoding and cleared again if decoding or writing throws.
        receiptFile = dirPath

        try {
            // Malformed Base64 throws here, which lands in the catch, resets receiptFile to null
            // and lets the caller detect the failure.
            val decodedBytes = Base64.decode(pdfBase64, 0)
            FileOutputStream(dirPath, false).use { os ->
                os.write(decodedBytes)
                os.flush()
            }
            Log.i("MSG", "File Save : " + dirPath.path)
        } catch (e : Exception){
            receiptFile = null
        }

    }

    /**
     * The authority "$packageName.fileProvider" must match a declared FileProvider whose paths
     * include cacheDir, or getUriForFile throws. The MIME type is guessed from the extension, e.g.
     * "Dekont.pdf" gives application/pdf.
     */
    private fun shareFile(file: File){
        val sendIntent: Intent = Intent().apply {
            val uri =
                FileProvider.getUriForFile(this@PHDisplayPDFReceipt, "$packageName.fileProvider", file)

            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.send_mail_desc))
            putExtra(Intent.EXTRA_SUBJECT, "Talep Ettiğiniz Dekontlar")
            type = URLConnection.guessContentTypeFromName(file.name)

        }
        val shareIntent = Intent.createChooser(sendIntent, "Dekont Gönder")
        startActivity(shareIntent)
    }

    /**
     * Used as the dialog's dismiss callback, so every error path ends by closing the screen.
     */
    private fun showDefaultError() {
        PaymentHubLogger.d(resources.getString(R.string.error_desc))
        this.finish()
    }

    private fun loadReceipt() {
        this.showLoading()
        val isVoucher = requestMethod == "GetVoucher"
        if (isVoucher) {
            PaymentHubService.getVoucher(GetVoucherReq((transactionRefId ?: ""), "", (secondaryRef ?: "")), object : PaymentHubResponseHandler<GetVoucherRes>{
                override fun onResponse(e: Throwable?, res: GetVoucherRes?) {
                    // The loading indicator is dismissed before branching, so both success and
                    // error paths clear it.
                    this@PHDisplayPDFReceipt.dismissLoading()
                    if (e == null) {
                        savePdfFile((res!!.voucherContent))
                        // savePdfFile reports failure only by leaving receiptFile null, so this
                        // check must follow the call.
                        if (receiptFile == null) {
                            showErrorDialog(resources.getString(R.string.error_desc)) { showDefaultError() }
                            return
                        }
                        binding.phPdfView.fromFile(receiptFile).load()
                        binding.phPdfView.showView()
                    } else {
                        showErrorDialog(e.message) { showDefaultError() }
                    }
                }

            })
        } else if (requestMethod == "GetReceipt") {
            PaymentHubService.getReceipt(GetReceiptReq((transactionRefId ?: ""), null, (secondaryRef ?: "")), object : PaymentHubResponseHandler<GetVoucherRes>{
                override fun onResponse(e: Throwable?, res: GetVoucherRes?) {
                    this@PHDisplayPDFReceipt.dismissLoading()
                    if (e == null) {
                        Log.e("html data","" + res!!.voucherContent)
                        // Stored before rendering so the share button can export the same markup.
                        htmlContent = res!!.voucherContent
                        binding.wvHtml.showView()
                        loadHtml(res.voucherContent)
                        Log.e("is show", binding.wvHtml.isShown.toString())
                    } else {
                        showErrorDialog(e.message) { showDefaultError() }
                    }
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_pdf_screen)
        // Must run before loadReceipt, which builds its request from these fields.
        readIntentExtras()

        binding.layoutToolbar.toolbarPayGrayFilterSearch.showView()
        setTitle(resources.getString(R.string.show_receipt_small))

        supportActionBar?.hide()

        binding.layoutToolbar.tvTitle.text = title
        binding.layoutToolbar.ivAction.visibility = View.VISIBLE

        binding.layoutToolbar.ivAction.setImageResource(R.drawable.icon_share_color)

        loadReceipt()
        listener()
    }
}
