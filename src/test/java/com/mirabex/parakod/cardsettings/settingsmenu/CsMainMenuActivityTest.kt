package com.mirabex.parakod.cardsettings.settingsmenu

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.common.KartAyarlariHOPBDegistirmeActivity
import com.mirabex.parakod.cardsettings.settingschild.CsChildMenuActivity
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
import org.robolectric.Shadows.shadowOf

/** The card settings menu: the backend's rows under their headers; a screen row opens its screen for the card, a group row its child menu. */
@RunWith(RobolectricTestRunner::class)
class CsMainMenuActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theRowsAreShownUnderTheirHeadersAndAScreenRowOpensForTheCard() {
        backend.answers["GetCardSettingsV4"] = """{"IsSuccess":true,"itemList":[
            {"title":"Kart şifresi","headerTitle":"Güvenlik","nodeType":"NodeViewController","menuType":"PasswordItem"},
            {"title":"Hesap özeti para birimi","headerTitle":"Hesap Özeti","nodeType":"NodeViewController","menuType":"StatementCurrencyItem"}]}"""
        val card = CreditCardObj().apply {
            akil_productName = "Maximum Kart"; akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; akil_postingModelCode = "1"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CsMainMenuActivity::class.java).putExtra("creditCardObj", card)
        val activity = Robolectric.buildActivity(CsMainMenuActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter?.takeIf { it.itemCount > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Hesap Özeti", (list.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text.toString())
        assertEquals("ct-1", JSONObject(backend.requests["GetCardSettingsV4"]!!).getJSONObject("CardObject").getString("akil_cardToken"))
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(KartAyarlariHOPBDegistirmeActivity::class.java.name, opened.component!!.className)
        assertEquals("ct-1", opened.getStringExtra("akilCardToken"))
        assertEquals("1", opened.getStringExtra("akil_postingModelCode"))
    }

    @Test
    fun aGroupRowOpensItsChildMenuWithTheRowsOfThatGroup() {
        backend.answers["GetCardSettingsV4"] = """{"IsSuccess":true,"itemList":[
            {"title":"İnternet alışverişi","headerTitle":"İşlem İzinleri","nodeType":"NodeMenu","settingId":"17","menuType":"CardSettingItem"}]}"""
        backend.answers["GetCardSettingsChildMenu"] = """{"IsSuccess":true,"itemList":[
            {"title":"Yurt dışı internet","headerTitle":"Yurt Dışı","nodeType":"NodeViewController","menuType":"PasswordItem"}]}"""
        val card = CreditCardObj().apply { akil_productName = "Maximum Kart"; akil_cardToken = "ct-1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), CsMainMenuActivity::class.java).putExtra("creditCardObj", card)
        val menu = Robolectric.buildActivity(CsMainMenuActivity::class.java, intent).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter?.takeIf { it.itemCount > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(CsChildMenuActivity::class.java.name, opened.component!!.className)
        val child = Robolectric.buildActivity(CsChildMenuActivity::class.java, opened).setup().get()
        val rows = child.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount > 0 } }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        assertEquals("Yurt Dışı", (rows.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        val asked = JSONObject(backend.requests["GetCardSettingsChildMenu"]!!)
        assertEquals("17", asked.getString("BaseSettingId"))
        assertEquals("ct-1", asked.getJSONObject("CardObject").getString("akil_cardToken"))
    }
}
