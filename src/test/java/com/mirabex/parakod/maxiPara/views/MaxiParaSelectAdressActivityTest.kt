package com.mirabex.parakod.maxiPara.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.leftMenu.profile.AdresIlSecimActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlceSecimActivity
import com.mirabex.parakod.maxiPara.data.ResultObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.matchDevice
import com.mirabex.parakod.testing.tapRow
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
import org.junit.Assert.assertFalse

/** A MaxiPara card sent to another address: delivery type, city and county picked on their own screens reach the application. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaSelectAdressActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** Opens the picker [intent] names, taps its row [row] (the pickers take a tap from their list's touch listener) and returns its answer. */
    private fun <T : Activity> pick(screen: Class<T>, intent: Intent, list: Int, row: Int): Intent {
        val picker = Robolectric.buildActivity(screen, intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(list)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount > row } }
        tapRow(rows, row)
        assertTrue(picker.isFinishing)
        return shadowOf(picker).resultIntent
    }

    @Test
    fun theCityAndCountyPickedForAnotherAddressGoIntoTheApplication() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", host)
        backend.answers["MaxiParaStep2V1"] = """{"IsSuccess":true,"isDigital":false,"deliverPhysicallyMessage":"Kart adresinize gelsin mi?",
            "deliverPhysicallyList":[{"value":0,"text":"Evet"},{"value":1,"text":"Hayır"}],
            "cardDeliveryTypeList":[{"id":3,"text":"Ev adresim"},{"id":4,"text":"Başka bir adres"}],"cardDeliveryAdressList":[],
            "customerInfo":{"phoneNumber":"5551112233","name":"Ada","surname":"Yılmaz"},"cardBalance":{"isCardBalanceLoading":false}}"""
        backend.answers["GetCities"] = """{"IsSuccess":true,"LCity":[{"Id":6,"City":"ANKARA"},{"Id":34,"City":"İSTANBUL"}]}"""
        backend.answers["GetCounties"] = """{"IsSuccess":true,"LCounty":[{"Id":1,"County":"BEŞİKTAŞ"},{"Id":2,"County":"KADIKÖY"}]}"""
        val app = RuntimeEnvironment.getApplication()
        val address = Robolectric.buildActivity(MaxiParaSelectAdressActivity::class.java,
            Intent(app, MaxiParaSelectAdressActivity::class.java).putExtra("cardId", 7)).setup().get()
        val yes = address.findViewById<View>(R.id.radio_button_yes)
        backend.waitFor { yes.takeIf { it.visibility == View.VISIBLE } }
        yes.performClick()

        address.findViewById<View>(R.id.branchCheckBoxLayout).performClick()
        val typePicker = backend.started(MaxiParaSelectDeliveryAdress::class.java)
        val types = Robolectric.buildActivity(MaxiParaSelectDeliveryAdress::class.java, typePicker).setup().get()
        val typeRows = types.findViewById<RecyclerView>(R.id.recyclerView)
        typeRows.measure(0, 0); typeRows.layout(0, 0, 1080, 2000)
        typeRows.getChildAt(0).performClick()
        shadowOf(address).receiveResult(typePicker, Activity.RESULT_OK, shadowOf(types).resultIntent)

        address.findViewById<View>(R.id.edt_city_select).performClick()
        val city = pick(AdresIlSecimActivity::class.java, backend.started(AdresIlSecimActivity::class.java), R.id.address_il_recycle, 1)
        shadowOf(address).receiveResult(Intent(app, AdresIlSecimActivity::class.java), Activity.RESULT_OK, city)
        address.findViewById<View>(R.id.edit_ilce_secim).performClick()
        val countyIntent = backend.started(AdresIlceSecimActivity::class.java)
        assertEquals("34", countyIntent.getStringExtra("ext_0"))
        val county = pick(AdresIlceSecimActivity::class.java, countyIntent, R.id.address_il_recycle, 1)
        assertEquals("34", JSONObject(backend.requests["GetCounties"]!!).getString("ProvinceId"))
        shadowOf(address).receiveResult(countyIntent, Activity.RESULT_OK, county)
        address.findViewById<EditText>(R.id.edt_adress).setText("Moda Cad. 5")
        address.findViewById<EditText>(R.id.edt_post_code).setText("34710")
        val next = address.findViewById<View>(R.id.btnContinue)
        assertTrue(next.isEnabled)
        next.performClick()

        backend.started(MaxiParaLastPage::class.java)
        val sent = ResultObj.getInstance().cardDeliveryAdress
        assertEquals(4, sent.value)
        assertEquals("İSTANBUL", sent.city)
        assertEquals("KADIKÖY", sent.district)
        assertEquals("Moda Cad. 5", sent.adress)
        assertEquals("34710", sent.postalCode)
    }

    @Test
    fun aCardWithoutPhysicalDeliveryGoesOnWithTheUsageAnswersTapped() {
        backend.answers["MaxiParaStep2V1"] = """{"IsSuccess":true,"isDigital":false,"deliverPhysicallyMessage":"Kart adresinize gelsin mi?",
            "deliverPhysicallyList":[{"value":0,"text":"Evet"},{"value":1,"text":"Hayır"}],"cardDeliveryTypeList":[],"cardDeliveryAdressList":[],
            "customerInfo":{"name":"Ada","surname":"Yılmaz"},"cardBalance":{"isCardBalanceLoading":false}}"""
        val address = Robolectric.buildActivity(MaxiParaSelectAdressActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MaxiParaSelectAdressActivity::class.java).putExtra("cardId", 7)).setup().get()
        val no = address.findViewById<View>(R.id.radio_button_no)
        backend.waitFor { no.takeIf { it.visibility == View.VISIBLE } }
        no.performClick()
        address.findViewById<View>(R.id.radiobutton_abroad_usage_yes).performClick()
        address.findViewById<View>(R.id.radiobutton_abroad_usage_no).performClick()
        address.findViewById<View>(R.id.radiobutton_domestic_usage_yes).performClick()
        val next = address.findViewById<View>(R.id.btnContinue)
        assertTrue(next.isEnabled)
        next.performClick()

        val last = backend.started(MaxiParaLastPage::class.java)
        assertFalse(MaxiParaSelectAdressActivity.physicalDeliveryChosen)
        assertFalse(last.getBooleanExtra("isIntTrxnRestricted", true))
        assertTrue(last.getBooleanExtra("authDomesticEcom", false))
    }
}
