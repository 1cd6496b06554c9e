package com.mirabex.parakod.notifications.home.views

import android.app.Activity
import android.os.Bundle
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

/**
 * Popup shown after a verified OTP for a customer who already has an active device: it tells that
 * the notifications now come to this device. Confirming finishes with RESULT_OK, after which the
 * caller goes on with the device registration; closing it returns RESULT_CANCELED and the caller
 * stays where it is.
 */
class NotificationsPopUpActivity : BaseWalletActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_pop_up_msg)
        findViewById<MaksimumRoundedButton>(R.id.btnContinue).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<MaksimumRoundedButton>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }
}
