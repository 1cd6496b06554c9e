/*
 * Shows a card-application contract PDF and reports the user's choice as the activity result:
 * RESULT_OK from the allow button, RESULT_CANCELED from close or back. The PDF comes from a File
 * passed in the "ext_0" extra when present. Otherwise it is fetched through
 * CreditCardContractFlow, Base64-decoded into the cache directory and loaded from there. Fetch
 * failures show an error dialog instead of a document.
 */
package com.mirabex.parakod.cardApplication.step3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CreditCardContractFlow
import com.mirabex.parakod.databinding.ActivityCreditCardContractBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import java.io.File
import java.io.FileOutputStream

class CreditCardContractActivity : BaseWalletActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CreditCardContractActivity::class.java)
        }
    }

    private val binding by lazyBinding<ActivityCreditCardContractBinding>(R.layout.activity_credit_card_contract)
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card_contract)

        listeners()
        setTitle(getString(R.string.kart_basvuru_sozlesme))
        binding.rlFooter.visibility = View.VISIBLE
        // A missing extra yields null, which leads to the network fetch in loadContract.
        pdfFile = intent.extras?.get("ext_0") as File?
        if(pdfFile != null){
            binding.PDFView.fromFile(pdfFile).load()
        }else
            loadContract()
    }

    private fun loadContract() {
        showMdialog()

        val contractFlow = CreditCardContractFlow.getOrCreateInstance()
        contractFlow.fetch(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", null)
            }

            // The progress dialog is dismissed before isSuccess is checked, so a response with
            // isSuccess false shows its rError in place of the PDF.
            override fun Success() {
                showRoot()
                dismissMdialog()
                val response = contractFlow.response
                if (response.isSuccess) {
                    val content = response.content
                    writeDecodedPdf(content)

                    // Must run after writeDecodedPdf, which assigns pdfFile to the freshly written
                    // cache file.
                    binding.PDFView
                        .fromFile(pdfFile)
                        .load()
                } else {
                    Utility.showResponseError(ctx, response.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(
                    ctx,
                    contractFlow.headerErrorResponse.errorText
                )
            }
        })
    }

    /**
     * Decodes with flag 0, which is Base64.DEFAULT, and overwrites the same cache file on every
     * fetch because append is false. Any exception is caught and ignored, and pdfFile keeps the
     * new path either way.
     */
    private fun writeDecodedPdf(results: String) {
        val path = cacheDir.absolutePath
        pdfFile = File(path, "Dekont" + ".pdf")
        try {
            val pdfAsBytes = Base64.decode(results, 0)
            val os = FileOutputStream(pdfFile, false)
            os.write(pdfAsBytes)
            os.flush()
            os.close()
            Log.i("MSG", "File Save : " + pdfFile?.path)
        } catch (e: Exception) {
        }
    }

    /**
     * Each button sets its result before finish so that the caller receives it.
     */
    fun listeners() {
        binding.btnClose.setOnClickListener { v: View? ->
            setResult(
                RESULT_CANCELED, Intent()
            )
            finish()
        }
        binding.btnAllow.setOnClickListener { v: View? ->
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Back reports RESULT_CANCELED, matching the close button.
     */
    override fun onBackPressed() {
        setResult(
            RESULT_CANCELED, Intent()
        )
        finish()
        super.onBackPressed()
    }
}
