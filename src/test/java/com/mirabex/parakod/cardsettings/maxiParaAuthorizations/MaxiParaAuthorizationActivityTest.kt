package com.mirabex.parakod.cardsettings.maxiParaAuthorizations

import android.content.Intent
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A MaxiPara card's money load authorization: opened from the settings menu once the product details are read; switched on, or back off on a refusal. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaAuthorizationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSettingsRowOpensTheAuthorizationWhoseSwitchIsSentAndGoesBackOnARefusal() {
        backend.answers["GetCardSettingsV4"] = """{"IsSuccess":true,"itemList":[{"title":"Anında para yükleme",
            "headerTitle":"Yetkiler","detail":"Kartınıza anında para yüklenebilir.","nodeType":"NodeViewController","menuType":"Instant_Money_Load"}]}"""
        val card = CreditCardObj().apply { akil_productName = "MaxiPara"; akil_cardToken = "mp-1"; akil_cardNo = "4000 **** 1234" }
        val app = RuntimeEnvironment.getApplication()
        val menu = Robolectric.buildActivity(CsMainMenuActivity::class.java,
            Intent(app, CsMainMenuActivity::class.java).putExtra("creditCardObj", card)).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter?.takeIf { it.itemCount > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = backend.started(MaxiParaAuthorizationActivity::class.java)
        val asked = JSONObject(backend.requests["RetrievePrepaidProductDetailsForNewApplication"]!!)
        assertEquals("mp-1", asked.getString("CardToken"))
        assertEquals("Instant_Money_Load", asked.getString("CardSettingId"))
        val screen = Robolectric.buildActivity(MaxiParaAuthorizationActivity::class.java, opened).setup().get()
        val switch = screen.findViewById<CompoundButton>(R.id.cbSwitch)
        assertFalse(switch.isChecked)

        switch.isChecked = true
        backend.waitFor { backend.requests["UpdateMaxiparaCardApp"] }
        val sent = JSONObject(backend.requests.remove("UpdateMaxiparaCardApp")!!)
        assertTrue(sent.getBoolean("Checked") && sent.getString("CardToken") == "mp-1")
        backend.answers["UpdateMaxiparaCardApp"] = """{"IsSuccess":false,"RError":{"Description":"Reddedildi"}}"""
        switch.isChecked = false
        backend.waitFor { switch.takeIf { it.isChecked } }
    }
}
