/*
 * Shows a card delivery address passed in through intent extras and lets the user either confirm
 * it or open CardDetailChangeDeliveryActivity to change it. onCreate inflates the layout, then
 * initUI reads the extras and fills the views, then listeners wires the two buttons, so the views
 * exist before any click can reach them. Confirming sends the address id through the shared
 * ApproveTempAddressFlow and, on a successful response, closes the screen through onBackPressed.
 * Callers build the launch either as a plain Intent or as an ActivityNavigation that carries a
 * request code.
 */
package com.mirabex.parakod.cardDetail.cardSkt.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.parakod.R
import com.mirabex.parakod.cardDetail.cardSkt.approve.ApproveTempAddressFlow
import com.mirabex.parakod.cardDetail.cardSkt.approve.ApproveTempAddressReq
import com.mirabex.parakod.cardDetail.cardSkt.approve.CardDetailChangeDeliveryActivity
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CardDetailSKTPopUpActivity : BaseWalletActivity() {

    lateinit var cardToken: String
    lateinit var sktAddress: String
    lateinit var addressId: String
    lateinit var btnContinue: MaksimumRoundedButton
    lateinit var btnFixAddess: MaksimumRoundedButton
    lateinit var text_address: MaksimumTextView
    private var changeRequested: Boolean = false

    private fun initUI() {
        btnContinue = findViewById(R.id.btnContinue)
        btnFixAddess = findViewById(R.id.btnFixAddess)
        text_address = findViewById(R.id.text_address)
        // Extras are keyed "ext_0" for the address text, "ext_1" for the card token and "ext_2"
        // for the address id, matching both builders in the companion; a missing extra becomes an
        // empty string, so these lateinit fields are always set once initUI runs.
        sktAddress = intent.getStringExtra("ext_0") ?: ""
        cardToken = intent.getStringExtra("ext_1") ?: ""
        addressId = intent.getStringExtra("ext_2") ?: ""

        text_address.text = sktAddress
    }

    private fun listeners() {
        btnFixAddess.setOnClickListener {
            changeRequested = true
            // Started with startActivity rather than for a result, so this screen stays open
            // underneath and receives nothing back from the change screen.
            startActivity(CardDetailChangeDeliveryActivity.createIntent2(ctx, cardToken))
        }
        btnContinue.setOnClickListener {
            approveAddress()
        }
    }

    /**
     * Also reached from the approve success path, so both backing out and a successful approval
     * finish with RESULT_OK and "ext_0" set to false.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putExtra("ext_0", false))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.carddetail_skt_pop_up_msg)

        initUI()
        listeners()
    }

    /**
     * Shows the dialog, puts a request built from addressId into the shared flow instance and
     * starts the call; each of the three callbacks dismisses the dialog before reacting.
     */
    fun approveAddress() {
        showMdialog()
        ApproveTempAddressFlow.getOrCreateInstance().apply {
            updateRequest(ApproveTempAddressReq(addressId))
            approveTempAddress(object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    dismissMdialog()
                    // Success only means a response arrived; the response's own isSuccess flag
                    // decides between closing the screen and showing its rError with
                    // finishRunnable.
                    if (this@apply.response.isSuccess) {
                        onBackPressed()
                    } else {
                        Utility.showResponseError(
                            ctx,
                            this@apply.response.rError,
                            finishRunnable
                        )
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    // The error text comes from headerErrorResponse on the same shared flow
                    // instance that the call filled in.
                    Utility.showErrorWithReturn(
                        ctx,
                        this@apply.headerErrorResponse.errorText
                    )
                }
            })
        }

    }

    companion object {

        /**
         * Puts the same three keys as createIntent into a Bundle and pairs it with a request code,
         * so the launcher can route a result back.
         */
        fun createNavigation(
            cardToken: String, sktAddress: String,
            addressId: String,
            requestCode: Int
        ): ActivityNavigation {
            val bundle = Bundle()
            bundle.putString("ext_1", cardToken)
            bundle.putString("ext_0", sktAddress)
            bundle.putString("ext_2", addressId)
            return ActivityNavigation(CardDetailSKTPopUpActivity::class.java, bundle, requestCode)
        }

        fun createIntent(
            context: Context,
            cardToken: String,
            sktAddress: String,
            addressId: String
        ): Intent {
            val intent = Intent(context, CardDetailSKTPopUpActivity::class.java)
                .putExtra("ext_1", cardToken)
                .putExtra("ext_0", sktAddress)
                .putExtra("ext_2", addressId)
            return intent
        }
    }

}
