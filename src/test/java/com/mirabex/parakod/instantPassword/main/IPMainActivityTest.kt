package com.mirabex.parakod.instantPassword.main

import android.view.View
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.login.NonIsbankForceMokActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Instant password (the log-in screen's "no password"): the identity number starts it and the code screen opens. */
@RunWith(RobolectricTestRunner::class)
class IPMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theIdentityNumberStartsTheFlowAndTheCodeScreenOpens() {
        backend.answers["InstantPinEntryV2"] = """{"IsSuccess":true,"PhoneMessage":"5** *** ** 33","CookieOsc":"c-1"}"""
        val activity = Robolectric.buildActivity(IPMainActivity::class.java,
            IPMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        activity.findViewById<EditText>(R.id.etCustomerNo).setText("12345678901")
        activity.findViewById<View>(R.id.btnContinue).performClick()

        val next = backend.waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals("12345678901", JSONObject(backend.requests["InstantPinEntryV2"]!!).getString("Tckn"))
        assertEquals(NonIsbankForceMokActivity::class.java.name, next.intent.component!!.className)
        assertEquals("5** *** ** 33", (next.intent.getSerializableExtra("ext_0") as InstantPasswordBaseResponse).PhoneMessage)
    }
}
