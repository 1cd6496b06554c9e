/*
 * Shows a Base64-encoded contract as a PDF with approve and cancel buttons and reports the user's
 * choice back to the caller. The content comes from the launching intent or, when it is non-empty,
 * from the shared pendingContent, which onDestroy clears. onCreate reads the extras, decodes the
 * content into a cache file and points the PDF view at that file. Each button sets a result that
 * carries a boolean "check" extra, then finishes.
 */
package com.mirabex.hub.ui.moi.formandotp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityGaTehPaymentPlanBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.extensions.bindContentView
import java.io.File
import java.io.FileOutputStream

class MoiAgreementActivity : PHBaseActivity() {

    private val binding: ActivityGaTehPaymentPlanBinding by bindContentView(R.layout.activity_ga_teh_payment_plan)
    lateinit var pageTitle: String
    lateinit var base64Content: String
    private var contractFile: File? = null

    companion object {
        // When set, used instead of the content passed in the intent
        private var pendingContent: String = ""

        fun createIntent(
            context: Context,
            title: String,
            base64Content: String
        ): Intent {
            return Intent(context, MoiAgreementActivity::class.java)
                .putExtra(PHBaseActivity.getExt1Key(), title)
                .putExtra(PHBaseActivity.getExt2Key(), base64Content)
        }

        fun setPendingContent(content: String) {
            pendingContent = content
        }
    }

    /**
     * Writes the decoded bytes to Sozlesme.pdf in the cache directory and replaces any earlier
     * copy, since append is false. contractFile is assigned before the try, so it points at that
     * path even when decoding or writing throws and the exception is swallowed.
     */
    private fun saveContractFile(base64Content: String) {
        val path = cacheDir.absolutePath
        val fileExtension = ".pdf"
        val fileName = "Sozlesme"
        contractFile = File(path, fileName + fileExtension)
        try {
            val contentBytes = Base64.decode(base64Content, Base64.DEFAULT)
            val file = contractFile
            FileOutputStream(file, false).use { stream ->
                stream.write(contentBytes)
                stream.flush()
            }
            Log.i("MSG", "File Save : " + contractFile?.path)
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listeners()
        // init must run first, because pageTitle and base64Content are lateinit and would throw if
        // they were read before init assigns them.
        title = pageTitle
        saveContractFile(base64Content)
        binding.pdfView.fromFile(contractFile).load()
    }

    fun init() {
        pageTitle = intent.getStringExtra(getExt1Key()) ?: ""
        base64Content = if (pendingContent.isNotEmpty()) {
            pendingContent
        } else {
            intent.getStringExtra(getExt2Key()) ?: ""
        }
    }

    fun listeners() {
        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra("check", false))
            finish()
        }
        binding.btnApprove.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("check", true))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingContent = ""
    }
}
