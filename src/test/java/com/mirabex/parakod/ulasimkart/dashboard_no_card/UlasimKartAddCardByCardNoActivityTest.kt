package com.mirabex.parakod.ulasimkart.dashboard_no_card

import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.ulasimkart.dashboard_has_card.payment.UlasimKartBakiyeYukleActivity
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CityCardInfoObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UlasimKartAddCardByCardNoActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aFourteenCharacterCardNumberIsAddedThenItsBalanceLoadOpens() {
        backend.answers["AddCityCard"] = """{"IsSuccess":true,"CityCard":{"CardID":"C-7","CardNo":"04151234567890"}}"""
        val screen = Robolectric.buildActivity(UlasimKartAddCardByCardNoActivity::class.java,
            UlasimKartAddCardByCardNoActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        val ok = screen.findViewById<TextView>(R.id.btnOk)
        val number = screen.findViewById<EditText>(R.id.edittext_no)
        number.setText("0415123456789")
        assertFalse(ok.isEnabled)
        number.setText("04151234567890")
        screen.findViewById<EditText>(R.id.edittext_cardname).setText(" İşe giden kart ")
        assertTrue(ok.isEnabled)
        ok.performClick()

        val added = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = backend.requests["AddCityCard"]!!
        assertTrue(sent, sent.contains("04151234567890") && sent.contains("\"İşe giden kart\""))
        added.firstButton.performClick()
        val load = shadowOf(screen).nextStartedActivity
        assertEquals(UlasimKartBakiyeYukleActivity::class.java.name, load.component!!.className)
        assertEquals("C-7", (load.getSerializableExtra("ext_0") as CityCardInfoObj).CardID)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCardTheBankRefusesIsToldAndNoBalanceLoadOpens() {
        backend.answers["AddCityCard"] = """{"IsSuccess":false,"RError":{"Description":"Bu kart zaten ekli"}}"""
        val screen = Robolectric.buildActivity(UlasimKartAddCardByCardNoActivity::class.java,
            UlasimKartAddCardByCardNoActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        screen.findViewById<EditText>(R.id.edittext_no).setText("04151234567890")
        screen.findViewById<TextView>(R.id.btnOk).performClick()

        val refused = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Bu kart zaten ekli", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
