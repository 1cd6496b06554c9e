/*
 * Shows a list of key/value pairs for the user to confirm a transaction and, on confirm, can open
 * the secure payment dialog. Callers build the launch Intent with createIntent. onCreate inflates
 * the data-bound layout, sets the header and toolbar, reads the extras into fields, fills the
 * RecyclerView and wires the confirm button. The extras must be read before the list is bound,
 * because setupRecyclerView and openPaymentDialog use the fields that readIntentExtras fills. On
 * destroy, shared SealTransaction state is cleared when a confirmation handler is registered.
 */
package com.mirabex.parakod.sealSDK.transaction.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTransactionSignBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.sealSDK.transaction.ui.adapter.DataModel
import com.mirabex.parakod.sealSDK.transaction.ui.adapter.TransactionSignAdapter
import java.util.ArrayList

class TransactionSignActivity : BaseWalletActivity() {

    /**
     * Data-binding handle for the layout; it is null until onCreate sets the content view, so
     * every access uses safe calls.
     */
    private var binding: ActivityTransactionSignBinding? = null

    private var dataList: ArrayList<DataModel>? = null
    /**
     * Tag of the screen that opened this one; openPaymentDialog compares it to decide what a
     * confirm tap does.
     */
    private var comingScreen : String? = null

    private var paymentArgs: PaymentArgs? = null

    companion object {
        /**
         * The extra keys written here must match the ones read in readIntentExtras; the list and
         * the args travel as Serializable extras.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            dataList: ArrayList<DataModel>?,
            comingScreen: String,
            paymentArgs: PaymentArgs?
        ): Intent {
            return Intent(context, TransactionSignActivity::class.java)
                .putExtra("dataList", dataList)
                .putExtra("comingScreen", comingScreen)
                .putExtra("args", paymentArgs)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_transaction_sign)
        setupHeader()
        readIntentExtras()
        setupRecyclerView(dataList)
        listeners()
    }

    private fun setupHeader() {
        binding?.headerInfo?.infoText?.text = getString(R.string.seal_transaction_confirm_header)
        setupToolbar()
    }

    private fun setupToolbar(title: String = "İşlemi Onayla") {
        val toolbar = findViewById<Toolbar>(R.id.toolbarTransaction)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction, title, "", toolbar
        )
    }

    private fun readIntentExtras() {
        // Safe casts leave the fields null when an extra is missing or of another type, instead of
        // throwing.
        dataList = intent.getSerializableExtra("dataList") as? ArrayList<DataModel>
        comingScreen = intent.getStringExtra("comingScreen")
        paymentArgs = intent.getSerializableExtra("args") as? PaymentArgs
    }

    private fun setupRecyclerView(dataList: ArrayList<DataModel>?) {
        // A null list leaves the adapter null, so the RecyclerView shows no rows.
        val adapter = dataList?.let { TransactionSignAdapter(it) }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
    }

    private fun listeners() {
        binding?.confirmButton?.setOnClickListener { view ->
            onConfirmClicked(view)
        }

    }
    private fun onConfirmClicked(view: View) {

        openPaymentDialog()

    }
    private fun openPaymentDialog() {

        // Only this exact tag launches the payment dialog, with the ISTANBULKART type; any other
        // value, or null, makes the confirm tap do nothing.
        if (comingScreen == "IstanbulKartParaYukle")
        {
            startActivity(
                GoMobileDialogActivity.createIntentWithType(
                    this.ctx,
                    paymentArgs,
                    SecurePaymentType.ISTANBULKART
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val transaction = SealTransaction
        // State is cleared only when a confirmation handler is set, so leaving the screen without
        // one leaves SealTransaction as it was.
        if (transaction.getConfirmationHandler() != null) {
            transaction.clearState()
        }
    }
}
