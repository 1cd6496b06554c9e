/*
 * Shows one contract's document as a PDF and lets the user approve it or have it emailed. onCreate
 * reads the Contract from the launching intent, sets up the toolbar and then calls
 * loadContractDetail. That request's base64 content is written to a cache file by savePdfFile, and
 * the PDF view loads the file. The action button is then wired according to contract.isApproved:
 * unapproved contracts go through requestApproval first, which rewires the same button to
 * requestSendByEmail. A successful email request returns RESULT_OK and closes the screen.
 */
package com.mirabex.hub.ui.leftmenu.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityBindingPfdBinding
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.leftmenu.model.Contract
import com.mirabex.hub.ui.leftmenu.model.ContractRequest
import com.mirabex.hub.ui.leftmenu.model.GetContractDetailResponse
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class PHAgreementAndFormsPDFActivity :
    BaseActivity<BaseViewModel, ActivityBindingPfdBinding>() {

    /**
     * Set by savePdfFile and read straight afterwards by the PDF viewer; it stays null until the
     * first successful detail response.
     */
    private var pdfFile: File? = null
    /**
     * Assigned in onCreate from the intent extra; every request builds its ContractRequest from
     * contract.id, so it must be set before loadContractDetail runs.
     */
    lateinit var contract: Contract

    companion object {
        /**
         * Stores the contract under BaseActivity.extraKey, the same key onCreate reads it back
         * from with getSerializableExtra.
         */
        fun createIntent(context: Context, contract: Contract): Intent {
            PHAgreementAndFormsPDFActivity()
            return Intent(context, PHAgreementAndFormsPDFActivity::class.java).putExtra(BaseActivity.extraKey, contract)
        }
    }

    override fun handleState(state: VMState) {

    }

    override fun getLayoutId() = R.layout.activity_binding_pfd

    override fun createViewModel() = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listeners()
        // The cast throws if the extra is missing or holds another type, so this screen can only
        // be started with an intent built like createIntent's.
        contract = intent.getSerializableExtra(BaseActivity.extraKey) as Contract

        with(getBinding() as ActivityBindingPfdBinding?) {
            this?.tPh?.tvTitle?.text = getString(R.string.form_detail_title)
        }
        with(getBinding() as ActivityBindingPfdBinding?) {
            this?.tPh?.ivBack?.setOnClickListener { onBackPressed() }
        }

        // Runs last, after contract has been assigned above.
        loadContractDetail()
    }

    /**
     * The loading indicator is shown before the request and dismissed first in the callback,
     * whether the call succeeded or failed.
     */
    private fun loadContractDetail() {
        showLoading()
        PaymentHubService.getContractDetail(ContractRequest(contract.id),
            object : PaymentHubResponseHandler<GetContractDetailResponse> {
                override fun onResponse(error: Throwable?, response: GetContractDetailResponse?) {
                    dismissLoading()

                    if (response != null && response.success) {
                        // The file is written synchronously here, so pdfFile points at the written
                        // path before the viewer reads it on the next line.
                        savePdfFile(response.content)
                        (getBinding() as ActivityBindingPfdBinding?)?.pdfv?.fromFile(pdfFile)?.load()
                        (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.setEnabledCustom(true)
                        // Approved contracts can only be emailed, so they skip approval. Others
                        // get an approve action whose success switches the button to email.
                        if (contract.isApproved) {
                            (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.text =
                                "E-POSTA OLARAK GÖNDER"
                            (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.setOnClickListener { requestSendByEmail() }
                        } else {
                            (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.text =
                                "ONAYLA"
                            (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.setOnClickListener { requestApproval() }
                        }
                    } else {
                        // Reached both on transport errors and on a response with success false;
                        // in the latter case error may be null, and showError then receives null.
                        showError(error?.message)
                    }
                }
            })
    }

    /**
     * On success the PDF is not reloaded; only the button's label and click handler change, ending
     * in the same state as the approved branch of loadContractDetail.
     */
    private fun requestApproval() {

        showLoading()
        PaymentHubService.approveContract(
            ContractRequest(contract.id),
            object : PaymentHubResponseHandler<BaseResponseMaximum> {
                override fun onResponse(error: Throwable?, response: BaseResponseMaximum?) {
                    dismissLoading()
                    if (response != null && response.success) {
                        (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.text =
                            "E-POSTA OLARAK GÖNDER"
                        (getBinding() as ActivityBindingPfdBinding?)?.actionBtn?.setOnClickListener {
                            requestSendByEmail()
                        }
                    } else {
                        showError(error?.message)
                    }
                }
            })

    }

    private fun requestSendByEmail() {
        showLoading()
        PaymentHubService.sendMailContract(
            ContractRequest(contract.id),
            object : PaymentHubResponseHandler<BaseResponseMaximum> {
                override fun onResponse(error: Throwable?, response: BaseResponseMaximum?) {
                    dismissLoading()
                    if (response != null && response.success) {
                        // Sends back the intent that started this screen, so the caller receives
                        // its own extras, including the contract, as the result data.
                        val returnIntent = intent
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        showError(error?.message)
                    }
                }
            })
    }

    private fun listeners() {

    }

    private fun savePdfFile(base64: String) {
        // Uses a fixed name in cacheDir, and the stream below opens with append false, so each
        // load overwrites the same file.
        pdfFile = File(cacheDir.absolutePath, "Dekont" + ".pdf")
        try {
            // Flag 0 is Base64.DEFAULT; input that is not valid base64 throws and is caught below,
            // so nothing is written.
            val pdfAsBytes: ByteArray = Base64.decode(base64, 0)
            FileOutputStream(pdfFile, false).use { os ->
                os.write(pdfAsBytes)
                os.flush()
            }
            Log.i("MSG", "File Save : " + pdfFile?.path)
        } catch (e: Exception) {

        }
    }


}
