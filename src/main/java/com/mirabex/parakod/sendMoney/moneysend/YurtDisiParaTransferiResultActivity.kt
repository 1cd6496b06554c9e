/*
 * Shows the result screen after a money-send process. createIntent packs a MoneySendProcessObj
 * into the intent under extension0, and onCreate reads it back. init then fills in the time,
 * transfer type, amount and card text, and listeners wires the home button.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiResultBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.createHomeIntent
import java.util.Date

class YurtDisiParaTransferiResultActivity : BaseWalletActivity() {
    private lateinit var processObj: MoneySendProcessObj
    private val binding by bindContentView<ActivityYurtDisiParaTransferiResultBinding>(R.layout.activity_yurt_disi_para_transferi_result)

    companion object {
        private const val extension0 = "ext_0"

        fun createIntent(context: Context, processObj: MoneySendProcessObj) =
            Intent(context, YurtDisiParaTransferiResultActivity::class.java).apply {
                // onCreate reads this object back with the same key, so the activity should be
                // launched through createIntent.
                putExtra(extension0, processObj)
            }
    }

    //region Initialize
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before init, which reads processObj. A missing extra or one of another
        // type makes this cast throw.
        processObj = intent.getSerializableExtra(extension0) as MoneySendProcessObj
        init()
        listeners()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // The time shown is the device clock when this screen is created.
        binding.tvDate.text = Utility.DATE_TIME_FORMAT.format(Date())
        binding.tvTransferType.text = processObj.selectedTransferType.title
        // The amount stays null if the approve response or its LocalAmount is null.
        binding.tvAmount.text = processObj.moneySendApproveRes?.LocalAmount?.formattedAmount
        // Product name followed by the last four digits of the card number
        binding.tvCardInfo.text =
            processObj.selectedCard?.productName.orEmpty() + ", " + processObj.selectedCard?.cardNo?.substring(
                (processObj.selectedCard?.cardNo?.length ?: 0) - 4,
                processObj.selectedCard?.cardNo?.length ?: 0
            ).orEmpty()
    }

    private fun listeners() {
        binding.btnHome.setOnClickListener { openMainScreen(this, it) }
    }
    //endregion

    //region Private Methods

    private fun openMainScreen(activity: YurtDisiParaTransferiResultActivity, view: View) {
        activity.startActivity(activity.createHomeIntent())
    }
    //endregion
}
