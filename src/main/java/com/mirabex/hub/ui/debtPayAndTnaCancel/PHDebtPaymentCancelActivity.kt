/*
 * Runs the first step of the debt payment cancel flow. onCreate reads the method and institution
 * type from the intent, sets up the toolbar and header, then posts the institution type to the
 * cancel list service. While the request runs, the root view is hidden and a loading indicator is
 * shown. The reply callback restores both and, on error, shows an alert whose dismissal finishes
 * the activity.
 */
package com.mirabex.hub.ui.debtPayAndTnaCancel

import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityDebtCancelStep1Binding
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.KeyValueWrapper
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.extensions.inflateBinding
import com.mirabex.hub.util.getStringRes

class PHDebtPaymentCancelActivity: PHBaseActivity() {

    private val binding by inflateBinding<ActivityDebtCancelStep1Binding>(R.layout.activity_debt_cancel_step1)
    /**
     * Assigned only when the intent carries an institutionType extra, and sendGetCancelsReq reads
     * it, so a missing extra makes that read throw.
     */
    private lateinit var institutionType: InstitutionType
    private var method: String = ""


    private fun sendGetCancelsReq(){
        hideRoot()
        showLoading()

        val service = PaymentHubService
        // The request body is a single key/value pair, for example InstitutionType mapped to the
        // enum's value as a string.
        val requestWrapper = KeyValueWrapper(PHItem("InstitutionType", institutionType.value.toString()))

        service.postComponents(
            requestWrapper,
            CANCELS_PATH,
            object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
                    // Restores the view on every reply, success or failure, undoing the hide and
                    // loading steps done before the request.
                    showRoot()
                    dismissLoading()
                    if(e != null){
                        showErrorAlert(e.message) {
                            finish()
                        }
                    }
                }
            }
        )
    }

    private fun init(){
        setupToolbar(R.layout.toolbar_base)

        binding.header.headerTitle.text = getStringRes(R.string.debt_pay_cancel_step1_header)
    }

    private fun listeners(){

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("method")?.let { method = it }
        intent.getSerializableExtra("institutionType")?.let {
            institutionType = it as InstitutionType
        }

        init()
        listeners()

        sendGetCancelsReq()
    }


    companion object {
        private const val CANCELS_PATH = "/Maximum/Hub/Service.svc/GetPaymentTNARefundCardList"
    }
}
