package com.mirabex.hub.ui.moi.ihs.nfc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response

/**
 * Stand-in for MOI's identity-card NFC reader (reading the chip needs a phone with NFC). It keeps
 * the step 2 answer it is started with (under "step2Res") where the following screens read it,
 * reads no card, and tells the user so: the application goes on through the dialog centre.
 */
class CardReaderActivity : PHBaseActivity() {

    companion object {
        lateinit var step2Res: MoiStep2Response
        var step2: MoiStep2Response? = null
        var tranId: String? = null

        fun newIntent(context: Context): Intent = Intent(context, CardReaderActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("step2Res") as? MoiStep2Response)?.let {
            step2Res = it
            step2 = it
            tranId = it.faceTransactionId
        }
        showAlertDialog(getString(R.string.moi_nfc_error)) { finish() }
    }
}
