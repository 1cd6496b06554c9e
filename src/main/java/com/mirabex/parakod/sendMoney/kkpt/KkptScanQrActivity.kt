package com.mirabex.parakod.sendMoney.kkpt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the camera screen that scans a recipient card's QR code (the camera can't be had
 * here). It reads nothing and returns at once without a result, so the transfer screens go on
 * with the card number typed by hand. A real scan answers RESULT_OK with the code under "QRDATA".
 */
class KkptScanQrActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, KkptScanQrActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
