/*
 * Shows a policy document as a PDF. On create, it reads the policy number and product type from
 * the launch intent and asks PdfScreenViewModel for the document. handleState then renders the
 * Base64 payload that comes back. The payload is written to a cache file first, so savePdfFile
 * must set the shared pdfFile field before the viewer loads it. Network errors go to showError
 * instead.
 */
package com.mirabex.hub.anadolusigorta.ui.pdfScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityPdfScreenBinding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfRequest
import com.mirabex.hub.anadolusigorta.utils.L
import java.io.File
import java.io.FileOutputStream

class PdfScreenActivity : BaseActivity<PdfScreenViewModel, ActivityPdfScreenBinding>() {

    /**
     * Assigned by savePdfFile and read right after in handleState; null until the first document
     * arrives.
     */
    private var pdfFile: File? = null

    private var policyNumber: String = ""
    private var productType: ProductEnum? = null

    private fun savePdfFile(value: String) {
        // Fixed name under cacheDir, so every document overwrites the same file.
        pdfFile = File(cacheDir.absolutePath, "Dekont" + ".pdf")
        try {
            val b: ByteArray = Base64.decode(value, Base64.DEFAULT)
            // Append is false, so old contents are replaced; use closes the stream even when write
            // throws.
            FileOutputStream(pdfFile, false).use { fileOutputStream ->
                fileOutputStream.write(b)
                fileOutputStream.flush()
            }
            Log.i("MSG", "File Save : " + pdfFile?.path)
        } catch (ioe: Exception) {
            // Decode and write failures are only logged, not passed to the caller.
            L.logException(ioe)
        }
    }

    private fun init() {

        listenerForToolbar(binding!!.toolbar.ivBaseToolbar)
        binding!!.toolbar.tvToolbarTitle.text = getString(R.string.pdf_toolbar)

        // These keys must match the ones createIntent puts.
        intent.apply {
            policyNumber = getStringExtra("policyNumber") ?: ""
            productType = getSerializableExtra("productTypeEnum") as ProductEnum
        }


        // Carries the policy number and the product type's value; the two flags are passed as
        // fixed values.
        val request = DocumentPdfRequest(
            policyNumber,
            false,
            true,
            productType?.value!!
        )
        viewModel?.fetchDocumentPdf(request)

    }

    override fun handleState(state: VMState) {
        if (state is PdfScreenState.DocumentPdf) {
            val response = state.response
            response?.let {
                // The response carries the document as a Base64 string, decoded again inside
                // savePdfFile.
                val pdfAsBase64 = it.getDocumentBinaryData()!!
                val pdfAsBytes = Base64.decode(pdfAsBase64, Base64.DEFAULT)

                binding!!.pdfView.fromBytes(pdfAsBytes)
                // Must run before the fromFile call below, because this call is what assigns
                // pdfFile.
                savePdfFile(pdfAsBase64)  // Save File

                binding!!.pdfView.fromFile(pdfFile).load()
            }!!
        } else if (state is PdfScreenState.NetworkError) {
            showError(state.message)
        }
    }

    override fun createViewModel(): PdfScreenViewModel {
        return PdfScreenViewModel()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_screen
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
    companion object {
        /**
         * Builds the launch intent with the two extras that init reads back.
         */
        fun createIntent(context: Context, policyNumber: String, productTypeEnum: ProductEnum): Intent {
            return Intent(context, PdfScreenActivity()::class.java)
                .putExtra("policyNumber", policyNumber)
                .putExtra("productTypeEnum", productTypeEnum)
        }
    }
}
