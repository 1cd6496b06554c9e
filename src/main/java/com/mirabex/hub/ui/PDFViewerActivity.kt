/*
 * Shows a PDF in a ShowPDFFragment placed in the fragment container, under a toolbar whose colors
 * and header view depend on the configured app name. onCreate first reads the launch extras
 * written by createIntent. If a transaction reference id is present, the receipt is fetched
 * through PaymentHubService and its voucherContent is stored in the companion's pdfUrl before the
 * fragment is shown. Otherwise an already set pdfUrl is shown directly. The file handed in through
 * receiveFile is the one both share controls send out through a FileProvider content URI.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ahmer.pdfviewer.listener.OnLoadCompleteListener
import com.ahmer.pdfviewer.listener.OnPageChangeListener
import com.ahmer.pdfviewer.listener.OnPageErrorListener
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.model.GetReceiptReq
import com.mirabex.hub.model.GetVoucherRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getColorCompat
import com.mirabex.hub.util.makeVisible
import java.io.File
import java.net.URLConnection

class PDFViewerActivity : PHBaseActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener, OnDataPass {
    /**
     * Last page reported by onPageChanged, zero-based.
     */
    private var currentPage: Int = 0

    private var messageName: String? = null
    private var messageError: String? = null
    /**
     * Assigned in readIntentExtras, so anything reading it must run after onCreate has called
     * that; it becomes an empty string when the extra is missing.
     */
    lateinit var header: String
    private var transactionRefId: String? = null
    private var trxDate: String? = null

    /**
     * These views resolve on first access, so they must not be touched before setContentView in
     * onCreate, or findViewById finds nothing.
     */
    private val headerText by lazy { findViewById<TextView>(R.id.tvHeader) }
    private val backButton by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbarBackground) }
    private val subHeaderText by lazy { findViewById<TextView>(R.id.tvSubHeader) }
    private val backLayout by lazy { findViewById<LinearLayout>(R.id.llOnBack) }
    private val filterLayout by lazy { findViewById<LinearLayout>(R.id.llFilter) }
    private val shareButton by lazy { findViewById<ImageView>(R.id.ivToolbar) }

    /**
     * Set only through receiveFile; while it is null, both share controls do nothing.
     */
    private var selectedFile: File? = null

    /**
     * Both back controls finish the activity, and both the filter layout and the share icon share
     * the same selected file.
     */
    private fun listener() {
        backLayout.setOnClickListener {
            finish()
        }

        backButton.setOnClickListener { finish() }

        filterLayout.setOnClickListener {
            selectedFile?.let { shareFile(it) }
        }

        shareButton.setOnClickListener { selectedFile?.let { shareFile(it) } }
    }

    /**
     * The content URI uses the authority packageName + ".fileProvider", so a provider with exactly
     * that authority must be declared or getUriForFile fails. The chooser title falls back to the
     * sendDocument string when no messageName was passed.
     */
    private fun shareFile(file: File?) {
        file?.let {
            val uri: Uri = FileProvider.getUriForFile(
                this,
                this.packageName + ".fileProvider", it
            )
            val share = Intent(Intent.ACTION_SEND)
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.demandedDocuments))
            share.type = "text/plain"
            // The MIME type is guessed from the file name, e.g. "receipt.pdf" gives
            // "application/pdf"; an unknown extension yields null.
            share.type = URLConnection.guessContentTypeFromName(it.name)
            startActivity(
                Intent.createChooser(
                    share,
                    messageName ?: getString(R.string.sendDocument)
                )
            )
        }
    }

    /**
     * Keys match those written by createIntent; a missing optional extra leaves its field null.
     */
    private fun readIntentExtras() {
        header = intent.getStringExtra("header").orEmpty()
        intent.getStringExtra("messageName")?.let { messageName = it }
        intent.getStringExtra("messageError")?.let { messageError = it }
        intent.getStringExtra("transactionRefId")?.let { transactionRefId = it }
        intent.getStringExtra("trxDate")?.let { trxDate = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_activity)

        setupToolbar(layout = R.layout.toolbar_ph_tax)
        readIntentExtras()
        shareButton.setImageResource(R.drawable.share)
        shareButton.makeVisible()
        filterLayout.makeVisible()

        // MAXIMUMMOBIL puts the header in tvHeader; every other app name uses tvSubHeader with a
        // different toolbar color and back icon.
        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            toolbar.setBackgroundColor(getColorCompat(R.color.balance_color))
            backButton.setImageResource(R.drawable.ic_header_back_button_mm)
            headerText.text = header
        } else {
            toolbar.setBackgroundColor(getColorCompat(R.color.toolbarColor))
            backButton.setImageResource(R.drawable.ic_header_back_button)
            subHeaderText.text = header
        }
        supportActionBar?.show()

        // A null or blank reference id skips the network call; if pdfUrl is also null, no fragment
        // is shown.
        if (!transactionRefId.isNullOrBlank()) loadVoucher()
        else pdfUrl?.let { displayFragment(ShowPDFFragment.newInstance(messageName, messageError)) }

        listener()
    }

    /**
     * The request carries the reference id, a null second field and the date, which is empty when
     * missing. dismissLoading runs first on both outcomes. On success, a null response or null
     * voucherContent leaves pdfUrl null and shows nothing. On error, a dialog appears whose
     * callback logs and closes the activity.
     */
    private fun loadVoucher() {
        PaymentHubService.getReceipt(
            GetReceiptReq(
                transactionRefId.orEmpty(),
                null,
                trxDate.orEmpty()
            ), object : PaymentHubResponseHandler<GetVoucherRes> {
                override fun onResponse(e: Throwable?, res: GetVoucherRes?) {
                    dismissLoading()
                    if (e == null){
                        pdfUrl = res?.voucherContent
                        pdfUrl?.let {
                            displayFragment(ShowPDFFragment.newInstance(messageName, messageError))
                        }
                    }else{
                        showErrorDialog(e.message) {
                            PaymentHubLogger.d(resources.getString(R.string.error_desc))
                            finish()
                        }
                    }
                }
            }
        )
    }

    /**
     * The guard covers a network callback arriving after the activity is destroyed.
     * commitAllowingStateLoss lets the replace go through even after state was saved, and replace
     * removes any earlier fragment.
     */
    private fun displayFragment(showPdfFragment: Fragment) {
        if (isDestroyed) return
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, showPdfFragment)
            .commitAllowingStateLoss()
    }

    /**
     * The latest call wins; this file is what sharing sends.
     */
    override fun receiveFile(selectedFile: File) {
        this.selectedFile = selectedFile
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance for the whole process
         * and is overwritten by loadVoucher.
         */
        var pdfUrl: String? = null

        /**
         * Null arguments are stored as null extras, which readIntentExtras treats as missing.
         */
        fun createIntent(
            context: Context,
            header: String?,
            messageName: String?,
            messageError: String?,
            transactionRefId: String?,
            trxDate: String?
        ): Intent {
            return Intent(context, PDFViewerActivity::class.java)
                .putExtra("header", header)
                .putExtra("messageName", messageName)
                .putExtra("messageError", messageError)
                .putExtra("transactionRefId", transactionRefId)
                .putExtra("trxDate", trxDate)
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        currentPage = page
        // The page is zero-based: page 0 of 5 with header "Receipt" gives the title "Receipt 1 /
        // 5".
        title = String.format("%s %s / %s", header, page + 1, pageCount)
    }

    override fun onLoadComplete(nbPages: Int) {

    }

    /**
     * Only the failing page number is logged; nothing is shown to the user.
     */
    override fun onPageError(page: Int, t: Throwable?) {
        Log.e("", "Cannot load page $page")
    }
}
