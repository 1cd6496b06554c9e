/*
 * Shows a contract document passed in as a file under a caller-supplied title, and returns
 * RESULT_OK when the approve button is pressed. onCreate reads both extras, sets the title, loads
 * the file into the contract view, then wires the button. createIntent builds the matching intent
 * with the same extra keys.
 */
package com.mirabex.parakod.cardApplication.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCreditCardNewContractBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import java.io.File

class CreditCardNewContractActivity: BaseWalletActivity() {
    private val binding: ActivityCreditCardNewContractBinding by bindContentView(R.layout.activity_credit_card_new_contract)
    private var title: String? = null
    private var contractFile: File? = null

    private fun init() {
        // Reads the extras under the keys createIntent writes; the File travels as a Serializable
        // extra.
        title = intent.getStringExtra("ext_1")
        contractFile = intent.extras?.get("ext_2") as File

        // Without a name extra, the string resource title is used instead.
        if (title != null) {
            setTitle(title)
        } else {
            setTitle(getString(R.string.kart_basvuru_sozlesme))
        }
        if (contractFile != null) {
            binding.contractView.fromFile(contractFile!!).load()
        }
    }

    private fun listeners() {
        binding.approveButton.setOnClickListener { finishWithResult() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        listeners()
    }

    companion object {
        fun createIntent(
            context: Context, contractName: String, contractFile: File
        ): Intent =
            Intent(context, CreditCardNewContractActivity::class.java)
                .putExtra("ext_1", contractName)
                .putExtra("ext_2", contractFile)
    }

    /**
     * Returns an empty intent with RESULT_OK, so the caller can tell approval apart from leaving
     * with back, which yields RESULT_CANCELED by default.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
