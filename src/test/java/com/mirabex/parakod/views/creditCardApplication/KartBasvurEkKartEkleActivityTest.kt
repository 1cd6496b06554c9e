package com.mirabex.parakod.views.creditCardApplication

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.walletObjects.CListObj
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KartBasvurEkKartEkleActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyCreditCardIsTakenForTheAdditionalCardRequest() {
        backend.answers["GetAddedCardApplicationCards"] = """{"IsSuccess":true,"cardList":[{"cardName":"Maximum Gold",
            "cardNumberMasked":"5400 **** 1234","cardLimit":"20.000 TL","cardToken":"T-1"}]}"""
        val list = Robolectric.buildActivity(KartBasvurEkKartEkleActivity::class.java).setup().get()
        val choose = list.findViewById<TextView>(R.id.btnDevam)
        backend.waitFor { choose.takeIf { it.isEnabled && backend.requests.containsKey("GetAddedCardApplicationCards") } }
        choose.performClick()

        val step2 = shadowOf(list).nextStartedActivity
        assertEquals(KartBasvurEkKartEkleStep2Activity::class.java.name, step2.component!!.className)
        assertEquals("T-1", (step2.getSerializableExtra("cardObj") as CListObj).cardToken)
    }

    @Test
    fun theStatementDayIsPickedFromStep2sDates() {
        backend.answers["CreditCardApplicationStep2ChannelForAddedCardV2"] = """{"IsSuccess":true,"mbyCustomerInfo":{},
            "additionalCardTypeList":[],"mainCardDeliveryBranch":{"Code":123,"Name":"Kadıköy"},
            "extreDates":[{"code":"S1","name":"5"},{"code":"S2","name":"15"}]}"""
        val card = Gson().fromJson("""{"cardToken":"T-1","branchCode":123}""", CListObj::class.java)
        val step2 = Robolectric.buildActivity(KartBasvurEkKartEkleStep2Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KartBasvurEkKartEkleStep2Activity::class.java).putExtra("cardObj", card)).setup().get()
        backend.waitFor { step2.findViewById<TextView>(R.id.edit_teslim_sube).text.toString().ifEmpty { null } }

        step2.findViewById<View>(R.id.relative_hesap_kesim_tarih).performClick()
        pickIn(step2, shadowOf(step2).nextStartedActivityForResult) { rowOf(it.findViewById(R.id.recyclerview_kart_basvur), 1)!!.itemView.performClick() }
        assertEquals("15", step2.findViewById<TextView>(R.id.text_hesap_kesim_tarih).text.toString())
    }
}
