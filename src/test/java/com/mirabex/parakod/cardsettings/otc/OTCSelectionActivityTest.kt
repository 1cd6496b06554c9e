package com.mirabex.parakod.cardsettings.otc

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.CsMenuItem
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One-time card usage (OTC) settings, as the telecom row opens them: each toggle sends its own setting. */
@RunWith(RobolectricTestRunner::class)
class OTCSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aToggledRowSendsItsValueUnderTheParentSetting() {
        val row = Gson().fromJson("""{"title":"Telekom","menuType":"TelecomItem","code":"OTC","name":"Telekom harcamaları",
            "subSettings":[{"Id":1,"Title":"Fatura","IsSwitchOn":true,"Value":"F1"},{"Id":2,"Title":"Kontör","IsSwitchOn":false,"Value":"K2"}]}""",
            CsMenuItem::class.java)
        val intent = OTCSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), row,
            CreditCardObj().apply { akil_cardToken = "ct-1" })
        val activity = Robolectric.buildActivity(OTCSelectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Kontör", second.findViewById<TextView>(R.id.tvOtcText).text.toString())

        second.findViewById<CheckBox>(R.id.cbSwitch).isChecked = true
        val sent = JSONObject(backend.waitFor { backend.requests["SetCardSettings"] })
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("OTC", sent.getString("restrictionId"))
        assertEquals("true", sent.getString("restrictionStatus"))
        assertEquals("Telekom harcamaları", sent.getString("restrictionName"))
        assertEquals("K2", sent.getString("parameters"))
    }
}
