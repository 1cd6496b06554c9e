/*
 * Shows the list of TaxPaymentPeriod values that the launching intent carries under "ext_1" and
 * returns the row the user taps as the activity result under "res1". Callers build the launch
 * intent with createIntent and read the chosen period back with getResultPeriod. onCreate sets up
 * the toolbar, then attaches an adapter whose row callback ends the screen with RESULT_OK.
 */
package com.mirabex.parakod.checkoutStamp.selection.taxTerm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.selection.TaxPaymentPeriod
import com.mirabex.parakod.databinding.ActivityNearBranchesListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.hide

class COSTaxTermsActivity : BaseWalletActivity() {

    private val binding: ActivityNearBranchesListBinding by contentViewBinding(R.layout.activity_near_branches_list)
    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchTransaction, "Vergi Dönem Seçimi", "", toolbar)
        ActionBarSearch?.hide()
    }

    companion object {
        /**
         * Puts the chosen period into a fresh result intent under "res1", where getResultPeriod
         * reads it; the row position is not stored.
         */
        private fun finishWithPeriod(activity: COSTaxTermsActivity, position: Int, data: TaxPaymentPeriod) {
            activity.setResult(RESULT_OK, Intent().putExtra("res1", data))
            activity.finish()
        }

        fun createIntent(context: Context, items: ArrayList<TaxPaymentPeriod>): Intent {
            return Intent(context, COSTaxTermsActivity::class.java).putExtra("ext_1", items)
        }

        /**
         * The cast is to a non-null type, so a null intent or a missing "res1" extra throws
         * instead of returning null.
         */
        fun getResultPeriod(data: Intent?): TaxPaymentPeriod {
            return data?.getSerializableExtra("res1") as TaxPaymentPeriod
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // This unchecked cast expects the ArrayList that createIntent stored under "ext_1".
        val items = intent.getSerializableExtra("ext_1") as ArrayList<TaxPaymentPeriod>
        binding.recyclerView.run {
            adapter = COSTaxTermsAdapter(items) { position, data -> finishWithPeriod(this@COSTaxTermsActivity, position, data) }
        }
    }
}
