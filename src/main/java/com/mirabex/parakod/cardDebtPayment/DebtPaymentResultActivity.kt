/*
 * Screen opened after a successful debt payment. It offers buttons that open the home page on tab
 * 1, 2 or 3, and a complete button that returns RESULT_OK. It also shows an info message only when
 * ApplicationConstants.isCepReceiptInfo holds text. All behavior is wired in onCreate through
 * initListeners.
 */
package com.mirabex.parakod.cardDebtPayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtPaymentResultBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants

class DebtPaymentResultActivity : BaseWalletActivity() {

    private val binding: ActivityDebtPaymentResultBinding by bindContentView(R.layout.activity_debt_payment_result)

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, DebtPaymentResultActivity::class.java)
    }

    private fun initListeners() {
        binding.firstTabButton.setOnClickListener { openHomeFirstTab() }
        binding.secondTabButton.setOnClickListener { openHomeSecondTab() }
        binding.thirdTabButton.setOnClickListener { openHomeThirdTab() }

        // KrediKartBorcOdeOnayActivity starts this screen with request code 701. This RESULT_OK
        // makes it finish too and pass RESULT_OK up to its own caller.
        binding.completeButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // A null or empty value hides the view, and the message is set either way.
        binding.isCepInfoMessageView.apply {
            visibility = if (ApplicationConstants.isCepReceiptInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            setMessage(ApplicationConstants.isCepReceiptInfo)
        }
    }

    /**
     * Each tab button starts the home page with its tab number and does not call finish or set a
     * result here.
     */
    private fun openHomeFirstTab() = startActivity(HomePageActivity.createIntent(ctx, 1))
    private fun openHomeSecondTab() = startActivity(HomePageActivity.createIntent(ctx, 2))
    private fun openHomeThirdTab() = startActivity(HomePageActivity.createIntent(ctx, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }
}
