package com.mirabex.hub.anadolusigorta.ui.insallementScreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityAsInstallmentBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentRequest
import com.mirabex.hub.anadolusigorta.utils.Utility

/**
 * The installment picker of the insurance payments: asks the service for the options of the
 * premium under the product's merchant code and order type, and returns the tapped one as
 * "selectInstallment".
 */
class InstallmentASActivity : BaseActivity<InstallmentASViewModel, ActivityAsInstallmentBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_as_installment

    override fun createViewModel(): InstallmentASViewModel = InstallmentASViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.installment)
        binding!!.rvInstallment.layoutManager = LinearLayoutManager(this)
        viewModel?.getInstallments(
            PaymentInstallmentRequest(
                merchantCode = intent.getStringExtra(KEY_MERCHANT_CODE),
                amount = intent.getStringExtra(KEY_AMOUNT),
                gplantOrderType = intent.getStringExtra(KEY_ORDER_TYPE)
            )
        )
    }

    override fun handleState(state: VMState) {
        when (state) {
            is InstallmentASState.Installments -> binding!!.rvInstallment.adapter =
                InstallmentASAdapter(state.installments, ::countText) { selected ->
                    setResult(Activity.RESULT_OK, Intent().putExtra("selectInstallment", selected))
                    finish()
                }
            is InstallmentASState.NetworkError -> Utility.showErrorDialog(this, state.message) { finish() }
        }
    }

    /** "1" shows the single-installment text, any other count the number and the label. */
    private fun countText(item: com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel): String =
        if (item.count == "1") getString(R.string.one_installment) else "${item.count} ${getString(R.string.installment)}"

    companion object {
        private const val KEY_AMOUNT = "amount"
        private const val KEY_MERCHANT_CODE = "merchantCode"
        private const val KEY_ORDER_TYPE = "gplantOrderType"

        fun createIntent(context: Context, amount: String, merchantCode: String, gplantOrderType: String): Intent =
            Intent(context, InstallmentASActivity::class.java)
                .putExtra(KEY_AMOUNT, amount)
                .putExtra(KEY_MERCHANT_CODE, merchantCode)
                .putExtra(KEY_ORDER_TYPE, gplantOrderType)
    }
}
