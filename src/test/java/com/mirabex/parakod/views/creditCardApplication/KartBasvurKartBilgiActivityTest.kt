package com.mirabex.parakod.views.creditCardApplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj
import org.json.JSONObject
import org.junit.After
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

/** Card application (legacy flow), card details after the contact step: a Maximiles card's answers tapped on the radios go out with the application. */
@RunWith(RobolectricTestRunner::class)
class KartBasvurKartBilgiActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun forgetTheApplication() {
        KartBasvurKartTuruActivity.step1Response = null
        KartBasvurKartTuruActivity.step2Response = null
    }

    @Test
    fun aMaximilesCardIsSentOnceItsAssignmentQuestionIsAnswered() {
        val gson = Gson()
        KartBasvurKartTuruActivity.step1Response = gson.fromJson("""{"IsSuccess":true,"kpsCustomerInfo":{},
            "cardList":[{"cardID":"3","cardName":"Maximiles","demandCode":"Maximiles"}],
            "mbyCustomerInfo":{"homeAddress":"Moda Cad. 5","workAddress":"Levent 1","currentCustomerLimit":"5000","occupationStatus":"CLSDR_CALISAN"}}""",
            CreditCardApplicationStep1Res::class.java)
        KartBasvurKartTuruActivity.step2Response = gson.fromJson("""{"IsSuccess":true,"partyId":5,"basvuruID":88,"availableNames":["ADA YILMAZ"],
            "accountList":[{"number":{"branchCodeField":123,"numberField":4567}}],"DefaultStmtCode":{"StmtCode":"26","Description":"26"}}""",
            CreditCardApplicationStep2Res::class.java)
        KartBasvurKartTuruActivity.selectedCardIndex = 0
        backend.answers["CreditCardApplicationStep3V6"] = """{"IsSuccess":true,"basvuruID":99}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(KartBasvurKartBilgiActivity::class.java, Intent(app, KartBasvurKartBilgiActivity::class.java)
            .putExtra("SessionIdLogin", "").putExtra("graduationDate", "").putExtra("ext_0", true)).setup().get()
        fun answer(row: Int, screenClass: Class<*>, result: Intent) {
            screen.findViewById<View>(row).performClick()
            shadowOf(screen).receiveResult(backend.started(screenClass), Activity.RESULT_OK, result)
        }
        answer(R.id.relative_mevduat_hesabi, KartBasvurHesapSecActivity::class.java, Intent().putExtra("ext_0", 123).putExtra("ext_1", 4567))
        answer(R.id.relative_ekstre_tercih, KartBasvurEkstreTercihActivity::class.java, Intent().putExtra("ext_0", "TL").putExtra("ext_1", "TRY"))
        answer(R.id.relative_otomatik_odeme, KartBasvurOtomatikOdemeActivity::class.java, Intent().putExtra("ext_0", "Tamamı").putExtra("ext_1", "ALL"))
        answer(R.id.relative_sube_sec, NearBranchesListActivity::class.java, Intent().putExtra("ext_1",
            gson.fromJson("""{"code":"700","name":"Moda"}""", GetCardDeliveryOptionBranchListResObj.BranchModel::class.java)))
        screen.findViewById<View>(R.id.radiobtn_isadresi).performClick()
        assertFalse(screen.findViewById<RadioButton>(R.id.radiobtn_evadresi).isChecked)
        val next = screen.findViewById<View>(R.id.btnDevam)
        assertFalse(next.isEnabled)

        screen.findViewById<View>(R.id.rd_maksimum_kart_hayir).performClick()
        assertTrue(next.isEnabled)
        next.performClick()

        val sent = JSONObject(backend.waitFor { backend.requests["CreditCardApplicationStep3V6"] })
        assertEquals("7", sent.getJSONObject("mbyCustomerInfo").getString("cardDeliveryOption"))
        assertEquals(700, sent.getJSONObject("mbyCustomerInfo").getInt("cardDeliveryOptionBranchCode"))
    }

    @Test
    fun theCardDetailsOpenBeforeTheApplicationsSecondStepIsIn() {
        KartBasvurKartTuruActivity.step1Response = Gson().fromJson("""{"IsSuccess":true,"kpsCustomerInfo":{},
            "cardList":[{"cardID":"3","cardName":"Maximum","demandCode":"Maximum"}],
            "mbyCustomerInfo":{"homeAddress":"Moda Cad. 5","workAddress":"Levent 1","currentCustomerLimit":"5000","occupationStatus":"CLSDR_CALISAN"}}""",
            CreditCardApplicationStep1Res::class.java)
        KartBasvurKartTuruActivity.selectedCardIndex = 0
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(KartBasvurKartBilgiActivity::class.java, Intent(app, KartBasvurKartBilgiActivity::class.java)
            .putExtra("SessionIdLogin", "").putExtra("graduationDate", "").putExtra("ext_0", true)).setup().get()
        assertEquals(app.getString(R.string.kredi_kart_basvur), screen.findViewById<TextView>(R.id.headerInfoText).text.toString())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun statementsByPostKeptInTheWarningGoOutWithACallBackApplication() {
        val gson = Gson()
        KartBasvurKartTuruActivity.step1Response = gson.fromJson("""{"IsSuccess":true,"kpsCustomerInfo":{},
            "cardList":[{"cardID":"3","cardName":"Maximum","demandCode":"Maximum"}],
            "mbyCustomerInfo":{"homeAddress":"Moda Cad. 5","workAddress":"Levent 1","currentCustomerLimit":"5000","occupationStatus":"CLSDR_CALISAN"}}""",
            CreditCardApplicationStep1Res::class.java)
        KartBasvurKartTuruActivity.step2Response = gson.fromJson("""{"IsSuccess":true,"partyId":5,"basvuruID":88,"availableNames":["ADA YILMAZ"],
            "accountList":[{"number":{"branchCodeField":123,"numberField":4567}}],"DefaultStmtCode":{"StmtCode":"26","Description":"26"}}""",
            CreditCardApplicationStep2Res::class.java)
        KartBasvurKartTuruActivity.selectedCardIndex = 0
        backend.answers["CreditCardApplicationStep3V6"] = """{"IsSuccess":true,"basvuruID":99}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(KartBasvurKartBilgiActivity::class.java, Intent(app, KartBasvurKartBilgiActivity::class.java)
            .putExtra("SessionIdLogin", "").putExtra("graduationDate", "").putExtra("ext_0", true)).setup().get()

        screen.findViewById<View>(R.id.radiobutton_posta).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_first_button).performClick()    // Hayır: post stays
        screen.findViewById<View>(R.id.relative_bilgi_icin_aranmak).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_second_button).performClick()   // Devam et

        val sent = JSONObject(backend.waitFor { backend.requests["CreditCardApplicationStep3V6"] })
        assertEquals("6", sent.getJSONObject("mbyCustomerInfo").getString("extreDeliveryOption"))
    }
}
