package com.mirabex.parakod.views.creditCardApplication

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CListObj
import com.mirabex.parakod.walletObjects.KeyValueModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /** Step 2 for card T-1 (branch 123), as the card list opens it, once step 2's answer is in. */
    private fun openStep2(): KartBasvurEkKartEkleStep2Activity {
        val card = Gson().fromJson("""{"cardToken":"T-1","branchCode":123}""", CListObj::class.java)
        val step2 = Robolectric.buildActivity(KartBasvurEkKartEkleStep2Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KartBasvurEkKartEkleStep2Activity::class.java).putExtra("cardObj", card)).setup().get()
        backend.waitFor { step2.findViewById<TextView>(R.id.edit_teslim_sube).text.toString().ifEmpty { null } }
        return step2
    }

    @Test
    fun theStatementDayIsPickedFromStep2sDates() {
        backend.answers["CreditCardApplicationStep2ChannelForAddedCardV2"] = """{"IsSuccess":true,"mbyCustomerInfo":{},
            "additionalCardTypeList":[],"mainCardDeliveryBranch":{"Code":123,"Name":"Kadıköy"},
            "extreDates":[{"code":"S1","name":"5"},{"code":"S2","name":"15"}]}"""
        val step2 = openStep2()

        step2.findViewById<View>(R.id.relative_hesap_kesim_tarih).performClick()
        pickIn(step2, shadowOf(step2).nextStartedActivityForResult) { rowOf(it.findViewById(R.id.recyclerview_kart_basvur), 1)!!.itemView.performClick() }
        assertEquals("15", step2.findViewById<TextView>(R.id.text_hesap_kesim_tarih).text.toString())
    }

    @Test
    fun aNameOverTwentySixLettersWantsACardNameChosenFromTheBanksShortenings() {
        backend.answers["CreditCardApplicationStep2ChannelForAddedCardV2"] = """{"IsSuccess":true,"mbyCustomerInfo":{},
            "additionalCardTypeList":[],"mainCardDeliveryBranch":{"Code":123,"Name":"Kadıköy"}}"""
        backend.answers["GenerateEmbossName"] = """{"IsSuccess":true,"optionalNames":["M A KARAOSMANOGLU","MUHAMMED A KARAOSMANOGLU"]}"""
        val step2 = openStep2()
        step2.findViewById<EditText>(R.id.edit_ek_kart_ad).setText("Muhammed Abdurrahman")
        step2.findViewById<EditText>(R.id.edit_ek_kart_soyad).setText("Karaosmanoğlu")
        val choose = step2.findViewById<View>(R.id.rlChooseName)
        assertEquals(View.VISIBLE, choose.visibility)
        choose.performClick()
        pickIn(step2, shadowOf(step2).nextStartedActivityForResult) { names ->
            val list = names.findViewById<RecyclerView>(R.id.c)
            backend.waitFor { rowOf(list, 1) }.itemView.findViewById<View>(R.id.a).performClick()
            names.findViewById<View>(R.id.a).performClick()
        }
        assertEquals("Muhammed Abdurrahman Karaosmanoğlu", JSONObject(backend.requests["GenerateEmbossName"]!!).getString("fullName"))
        assertEquals("MUHAMMED A KARAOSMANOGLU", step2.findViewById<TextView>(R.id.tvChooseName).text.toString())
    }

    /** Step 2 with one card type, the applicant's fields filled and picked as a user does, then sent. */
    private fun fillAndSend(): KartBasvurEkKartEkleStep2Activity {
        backend.answers["CreditCardApplicationStep2ChannelForAddedCardV2"] = """{"IsSuccess":true,"mbyCustomerInfo":{},
            "additionalCardTypeList":[{"subCardLogoCode":"L7","subCardLogoDescription":"Maximum Ek Kart","subCardMinLimit":500,
            "subCardMaxLimit":20000,"subCardMinLimitStr":"500 TL","subCardMaxLimitStr":"20.000 TL"}],
            "mainCardDeliveryBranch":{"Code":123,"Name":"Kadıköy"}}"""
        backend.answers["getCountryCode"] = """{"IsSuccess":true,"countryCodeList":[{"countryName":"Türkiye","countryCode":"90"}]}"""
        val step2 = openStep2()
        step2.findViewById<EditText>(R.id.edit_ek_kart_tc).setText("12345678901")
        step2.findViewById<EditText>(R.id.edit_ek_kart_ad).setText("Ali")
        step2.findViewById<EditText>(R.id.edit_ek_kart_soyad).setText("Yılmaz")
        step2.findViewById<EditText>(R.id.edit_ek_kart_cep_telefonu).setText("5321234567")
        step2.findViewById<View>(R.id.relative_ek_kart_ulke_kod).performClick()
        pickIn(step2, shadowOf(step2).nextStartedActivityForResult) { countries ->
            val list = countries.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
            backend.waitFor { list.adapter }
            list.performItemClick(null, 0, 0)
        }
        step2.findViewById<View>(R.id.relative_ek_kart_tip).performClick()
        pickIn(step2, shadowOf(step2).nextStartedActivityForResult) { types ->
            tapRow(types.findViewById(R.id.recyclerview_ekkart_list), 0)
            types.findViewById<View>(R.id.btnDevam).performClick()
        }
        step2.findViewById<View>(R.id.relative_ek_dogum_tarihi).performClick()
        val birth = ShadowDialog.getLatestDialog() as DatePickerDialog
        birth.updateDate(2005, 2, 5)                 // 5 March 2005
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val send = step2.findViewById<View>(R.id.btnDevam)
        assertTrue(send.isEnabled)
        send.performClick()
        return step2
    }

    @Test
    fun theFilledFormIsSentAndTheApplicationIsConfirmed() {
        backend.answers["CreditCardApplicationStep3ChannelForAddedCardV4"] = """{"IsSuccess":true,"applicationId":91}"""
        fillAndSend()
        val done = backend.started(KartBasvuruEkKartEkleSuccessActivity::class.java)
        assertEquals(91L, done.getLongExtra("ext_0", 0))
        val sent = JSONObject(backend.requests["CreditCardApplicationStep3ChannelForAddedCardV4"]!!)
        val applicant = sent.getJSONObject("mbyCustomerInfo")
        assertEquals("12345678901", applicant.getString("additionalCardTckn"))
        assertEquals("Yılmaz", applicant.getString("additionalCardSurname"))
        assertEquals("90", applicant.getString("additionalCardCountryCode"))
        assertEquals("L7", applicant.getString("additionalCardType"))
        assertEquals("20050305", sent.getString("birthDate"))
        assertEquals("T-1", sent.getString("selectedCardInfo"))
    }

    @Test
    fun anIdentityTheBankCannotMatchIsOfferedForCorrectionOnTheForm() {
        backend.answers["CreditCardApplicationStep3ChannelForAddedCardV4"] = """{"IsSuccess":false,
            "RError":{"Code":"W330","Description":"Kimlik bilgileri uyuşmuyor"}}"""
        val step2 = fillAndSend()
        val offer = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kimlik bilgileri uyuşmuyor", offer.findViewById<TextView>(R.id.dialog_message).text.toString())
        offer.secondButton.performClick()                      // Düzelt
        assertEquals(View.VISIBLE, step2.findViewById<View>(R.id.error_delta).visibility)
        assertFalse(step2.isFinishing)
        assertNull(generateSequence { shadowOf(step2).nextStartedActivity }
            .firstOrNull { it.component?.className == KartBasvuruEkKartEkleSuccessActivity::class.java.name })
    }

    @Test
    fun documentsOfAnEarlierApplicationAreNotSentWithTheNextOne() {
        KartBasvurEkKartEkleStep2Activity.attachedImages = arrayListOf(KeyValueModel().apply { key = "imageOne"; value = "b2xk" })
        backend.answers["CreditCardApplicationStep3ChannelForAddedCardV4"] = """{"IsSuccess":true,"applicationId":92}"""
        fillAndSend()
        val sent = JSONObject(backend.waitFor { backend.requests["CreditCardApplicationStep3ChannelForAddedCardV4"] })
        assertEquals(0, sent.optJSONArray("attachedImages")?.length() ?: 0)
    }
}
