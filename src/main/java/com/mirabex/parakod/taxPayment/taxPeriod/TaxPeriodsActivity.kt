/*
 * Shows the tax periods for a tax code passed in the launching intent, and returns the one the
 * user taps. onCreate reads the code, then asks the shared TaxPeriodFlow for periods while a
 * progress dialog is shown. On success it fills the list; on a business error, a failure or a
 * header error it shows a message instead. Callers start it with createIntent and read the chosen
 * period from the "res1" extra of the result.
 */
package com.mirabex.parakod.taxPayment.taxPeriod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityNearBranchesListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide

class TaxPeriodsActivity : BaseWalletActivity() {
    private var taxCode = 0
    private val binding by bindContentView<ActivityNearBranchesListBinding>(this, R.layout.activity_near_branches_list)
    private fun init() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            "Vergi Dönemi", "",
            toolbar
        )
        ActionBarSearch?.hide()
        // A missing extra gives 0, and that 0 is sent in the request unchanged.
        taxCode = intent.getIntExtra(EXT_1, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before fetchPeriods, so that taxCode is read before the request is built
        // from it.
        init()
        fetchPeriods()
    }
    fun fetchPeriods() {
        showMdialog()
        val flow = TaxPeriodFlow.getOrCreate()
        flow.setRequestCode(taxCode)
        flow.fetchTaxPeriods(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(
                    ctx,
                    getString(R.string.error_desc), finishRunnable
                )
            }
            override fun Success() {
                dismissMdialog()
                // A reply that arrives successfully can still carry a business error, so isSuccess
                // decides between filling the list and showing rError.
                if (flow.response.isSuccess())
                    binding.recyclerView.adapter =
                        TaxPeriodsAdapter(flow.response.Periods, RowClickListener { index, item ->
                            finishWithPeriod(index, item)
                        }
                        )
                else
                    Utility.showResponseError(ctx, flow.response.rError, finishRunnable)
            }
            override fun unAuthorized() {
                // headerErrorResponse was set by the flow just before this callback, so it is
                // initialized here.
                Utility.showHeaderError(this@TaxPeriodsActivity.ctx, flow.headerErrorResponse)
            }
        })
    }
    private fun finishWithPeriod(index: Int, item: TaxPeriodsRes.TaxPeriod?) {
        // Only the item is returned, as a Serializable extra; the row index is dropped.
        setResult(Activity.RESULT_OK, Intent().putExtra("res1", item))
        finish()
    }
    companion object {
        private const val EXT_1 = "ext_1"
        fun createIntent(ctx: Context, taxCode: Int): Intent {
            return Intent(ctx, TaxPeriodsActivity::class.java).putExtra(EXT_1, taxCode)
        }
    }
}
