/*
 * Shows the load history of one transit card. The Card arrives as a serialized extra, and its
 * Number is sent to PaymentHubService.getTransaction as soon as the screen is created. When the
 * call succeeds with transactions, they are listed through PHUlasimKartYuklemeGecmisiAdapter. An
 * empty list or a failed call shows a message whose dismissal closes the screen.
 */
package com.mirabex.hub.ui.ulasimkart.menu.loadhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardYuklemeGecmisBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.GetTransactionResponse
import com.mirabex.hub.ui.ulasimkart.Transaction
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.getStringResource

class PHUlasimKartYuklemeGecmisiActivity : PHBaseActivity() {
    private val binding by viewBinding<PhActivityUlasimcardYuklemeGecmisBinding>(R.layout.ph_activity_ulasimcard_yukleme_gecmis)
    lateinit var cityCard: Card
    private val toolbarTitle: MaksimumTextView by lazy {
        findViewById(R.id.tvBaseToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getStringResource(R.string.ulasim_load_money_history)
        setupToolbar(R.layout.toolbar_ph_steps_bagis)
        toolbarTitle.text = getStringResource(R.string.ulasim_load_money_history)
        supportActionBar?.show()
        // The key must match the one used in createIntent below.
        cityCard = intent.getSerializableExtra("cityCard") as Card
        // The request starts right away, so a fresh request is sent each time the activity is
        // created.
        loadHistory(cityCard.Number)
    }


    private fun loadHistory(cartNumber: String) {
        showLoading()
        PaymentHubService
            .getTransaction(cartNumber,
                object :
                    PaymentHubResponseHandler<GetTransactionResponse?> {
                    override fun onResponse(
                        error: Throwable?,
                        response: GetTransactionResponse?,
                    ) {
                        // Dismissed before any branch so the loading indicator never stays up
                        // after a response.
                        dismissLoading()
                        if (error == null) {
                            if (response!!.success) {
                                // The adapter is attached only when there is at least one
                                // transaction.
                                if (response.Transactions.size > 0) {
                                    binding.rvTransactions.adapter =
                                        PHUlasimKartYuklemeGecmisiAdapter(
                                            response.Transactions,
                                            RowClickListener<Transaction> { _, _ -> })
                                } else {
                                    // With zero transactions, dismissing the message leaves the
                                    // screen, since an empty list would have nothing to show.
                                    showError(
                                        "Listelenecek öğe bulunamadı.") { finish() }
                                }
                            }
                        } else
                            showError(
                                response?.rError?.errorMessage ?: ""
                            ) {
                                finish()
                            }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        /**
         * Puts the Card under the "cityCard" key that onCreate reads.
         */
        fun createIntent(context: Context, cityCard: Card): Intent =
            Intent(
                context,
                PHUlasimKartYuklemeGecmisiActivity::class.java
            ).putExtra("cityCard", cityCard)
    }
}
