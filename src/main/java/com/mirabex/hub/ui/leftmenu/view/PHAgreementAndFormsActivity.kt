package com.mirabex.hub.ui.leftmenu.view

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.leftmenu.model.Contract
import com.mirabex.hub.ui.leftmenu.model.GetContractResponse

/**
 * The customer's agreements and forms (GetContracts), one row each by name; a tapped one opens in
 * PHAgreementAndFormsPDFActivity. Its callers pass no extras.
 */
class PHAgreementAndFormsActivity : PHBaseActivity() {

    private lateinit var list: ListView
    private var contracts: List<Contract> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Sözleşme ve Formlar"
        list = ListView(this)
        setContentView(list)
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(PHAgreementAndFormsPDFActivity.createIntent(this, contracts[position]))
        }
        loadContracts()
    }

    private fun loadContracts() {
        showLoading()
        PaymentHubService.getContracts(HashMap<String, Any>(), object : PaymentHubResponseHandler<GetContractResponse?> {
            override fun onResponse(e: Throwable?, res: GetContractResponse?) {
                dismissLoading()
                if (res != null && res.success) {
                    contracts = res.contracts ?: listOf()
                    list.adapter = ArrayAdapter(this@PHAgreementAndFormsActivity,
                        android.R.layout.simple_list_item_1, contracts.map { it.name ?: "" })
                } else {
                    showErrorDialog(res?.rError?.message ?: e?.message) { finish() }
                }
            }
        })
    }
}
