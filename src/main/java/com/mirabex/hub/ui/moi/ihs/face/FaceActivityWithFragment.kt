package com.mirabex.hub.ui.moi.ihs.face

import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity

/**
 * Stand-in for MOI's face (liveness) step after the ID card chip is read: taking the face needs
 * the phone's camera and the identity vendor's SDK. It is opened with the chip read's "tranId" and
 * "step2", keeps them, tells the user the step can't run here and closes.
 */
class FaceActivityWithFragment : PHBaseActivity() {

    var tranId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tranId = intent.getStringExtra("tranId")
        showAlertDialog(getString(R.string.moi_face_error)) { finish() }
    }
}
