/*
 * Shows the result screen of a completed transfer. The launch intent from createIntent carries the
 * simulation response, the execution response and a card title. onCreate sets the layout, then
 * init reads these extras and fills the bound views, then listener wires the buttons, so the click
 * handlers can rely on resExe being set. Receipt opens the receipt screen for the executed
 * transaction, while the home button and back both lead to the home page.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIkResultBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maxiPara.views.MaxiParaDisplayReceiptActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.ExecuteMobileOrderToMobileRes
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.SimulateMobileOrderToMobileRes
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.createHomeIntent
import java.util.Date

class CebeTransferResultActivity : BaseWalletActivity() {

    companion object {
        const val EXTRA_DATA_0 = "ext_0"
        const val EXTRA_DATA_1 = "ext_1"
        const val EXTRA_DATA_2 = "ext_2"

        /**
         * Builds the launch intent; both responses go in as Serializable extras, which init reads
         * back under the same keys.
         */
        fun createIntent(
            context: Context,
            resSim: SimulateMobileOrderToMobileRes,
            resExe: ExecuteMobileOrderToMobileRes,
            cardTitle: String
        ): Intent {
            return Intent(
                context,
                CebeTransferResultActivity::class.java
            ).apply {
                putExtra(EXTRA_DATA_0, resSim)
                putExtra(EXTRA_DATA_1, resExe)
                putExtra(EXTRA_DATA_2, cardTitle)
            }
        }
    }

    lateinit var resSim: SimulateMobileOrderToMobileRes
    lateinit var resExe: ExecuteMobileOrderToMobileRes
    lateinit var cardTitle: String

    private val binding by dataBinding<ActivityIkResultBinding>(R.layout.activity_ik_result)

    private fun returnHome() {
        startActivity(createHomeIntent())
    }

    fun init() {
        // The casts expect both extras to be present, as createIntent puts them; if either extra
        // is missing, the cast fails and init throws.
        resSim = intent.getSerializableExtra(EXTRA_DATA_0) as SimulateMobileOrderToMobileRes
        resExe = intent.getSerializableExtra(EXTRA_DATA_1) as ExecuteMobileOrderToMobileRes
        // A missing title becomes an empty string instead of null.
        cardTitle = intent.getStringExtra(EXTRA_DATA_2).orEmpty()

        binding.apply {
            amountText.text = resSim.transferTotalAmountStr
            titleText.text = getString(R.string.cebe_transfer_title)
            // Shows when this screen opened, read from the device clock, not the transaction time
            // held in resExe.
            dateText.text = Utility.DATE_TIME_FORMAT.format(Date())
            receiptButton.visibility = View.VISIBLE
        }
    }

    fun listener() {
        binding.apply {
            receiptButton.setOnClickListener(::openReceipt)
            homeButton.setOnClickListener(::openHome)
        }
    }

    private fun openHome(view: View) {
        startActivity(HomePageActivity.createIntent(ctx, 1))
    }

    private fun openReceipt(view: View) {
        startActivity(
            Intent(ctx, MaxiParaDisplayReceiptActivity::class.java).apply {
                putExtra("transactionRefId", resExe.transactionRefId)
                // The receipt screen gets an empty evuId and isOwner false; only the reference id
                // and the date come from the execution response.
                putExtra("evuId", "")
                putExtra("trxDate", resExe.transactionDateTime)
                putExtra("isOwner", false)
            }
        )
    }

    /**
     * Back does not return to the previous screen, because super is not called; it starts the home
     * intent instead.
     */
    override fun onBackPressed() {
        returnHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ik_result)
        init()
        listener()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
