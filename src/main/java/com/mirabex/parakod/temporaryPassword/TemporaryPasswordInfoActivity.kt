package com.mirabex.parakod.temporaryPassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj

/**
 * Shown after a Seal login whose password response has no last transaction time (the first login
 * with a temporary password). Continuing finishes with RESULT_OK, and the caller then continues
 * the login; going back returns RESULT_CANCELED and the login stops there.
 */
class TemporaryPasswordInfoActivity : BaseWalletActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temporary_password_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_temporary_password_info_title), "", toolbar)
        findViewById<MaksimumRoundedButton>(R.id.btnContinue).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context, response: ValidateOTPSTResponseObj?): Intent {
            return Intent(context, TemporaryPasswordInfoActivity::class.java).putExtra("ext_0", response)
        }
    }
}
