package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.CsMenuItem
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Closing a card to use, as the settings menu's close-card row opens it: the switch sends the setting, the row comes back closed. */
@RunWith(RobolectricTestRunner::class)
class CsCloseCardActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSwitchClosesTheCardAndHandsTheRowBack() {
        val row = Gson().fromJson("""{"title":"Kartı kullanıma kapat","settingId":"12","restId":"0","menuType":"CloseToCard","isActive":false}""",
            CsMenuItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CsCloseCardActivity::class.java)
            .putExtra("ext_0", CreditCardObj().apply { akil_cardToken = "ct-1" }).putExtra("ext_1", row)
        val activity = Robolectric.buildActivity(CsCloseCardActivity::class.java, intent).setup().get()

        activity.findViewById<CompoundButton>(R.id.cbSwitch).isChecked = true
        backend.waitFor { activity.isFinishing.takeIf { it } }
        val sent = JSONObject(backend.requests["SetCardSettings"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("12", sent.getString("restrictionId"))
        assertEquals("True", sent.getString("restrictionStatus"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue((shadowOf(activity).resultIntent.getSerializableExtra("ext_3") as CsMenuItem).isChecked)
    }
}
