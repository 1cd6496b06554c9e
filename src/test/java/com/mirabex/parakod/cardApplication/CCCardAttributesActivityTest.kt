package com.mirabex.parakod.cardApplication

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step3.CCCardAttributesActivity
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.creditCardApplication.KartBasvurHesapSecActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurOtomatikOdemeActivity
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.RadioButton
import org.junit.Assert.assertFalse

/** New credit card application, attributes step (opened by the personal details step): account and automatic payment picked, the application is sent. */
@RunWith(RobolectricTestRunner::class)
class CCCardAttributesActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun forgetTheApplication() {
        KartBasvurKartTuruActivity.step2Response = null
    }

    /** Opens the picker and taps its row [row] (the pickers take a tap from their list's touch listener). */
    private fun <T : Activity> pick(screen: Class<T>, intent: Intent, row: Int): Intent {
        val picker = Robolectric.buildActivity(screen, intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur)
        tapRow(rows, row)
        return shadowOf(picker).resultIntent
    }

    @Test
    fun thePickedAccountAndPaymentOptionGoOutWithTheApplication() {
        val step1 = Gson().fromJson("""{"IsSuccess":true,"kpsCustomerInfo":{},"cardList":[{"cardID":"12","cardName":"Maximum"}],
            "mbyCustomerInfo":{"homeAddress":"Moda Cad. 5","workAddress":"Levent 1","currentCustomerLimit":"5000","occupationStatus":"CLSDR_CALISAN"}}""",
            CreditCardApplicationStep1Res::class.java)
        val step2 = Gson().fromJson("""{"IsSuccess":true,"partyId":5,"basvuruID":88,"applicationId":99,"defaultBranchCode":700,
            "accountList":[{"number":{"branchCodeField":123,"numberField":4567}}],
            "cardAutomaticPaymentOptionList":[{"code":"MIN","name":"Asgari tutar"},{"code":"ALL","name":"Tamamı"}],
            "extreCurrencyList":[{"code":"TRY","name":"TL"}],"availableNames":["ADA YILMAZ"],"extreDates":[{"StmtCode":"26","Description":"26"}],
            "extreDeliveryOptionList":[{"code":"EMAIL","name":"E-posta","order":"1"}]}""", CreditCardApplicationStep2V7Res::class.java)
        // The logo step keeps the answer where the pickers read it.
        KartBasvurKartTuruActivity.step2Response = step2
        KartBasvurKartTuruActivity.selectedCardIndex = 0
        backend.answers["GetCardDeliveryOptionBranchListV3"] = """{"IsSuccess":true,"branchList":[{"code":"700","name":"Moda"}]}"""
        backend.answers["CreditCardApplicationStep3V8"] = """{"IsSuccess":true,"applicationId":"99","infoTitle":"Başvurunuz alındı","infoSubTitle":"Referans 42"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), CCCardAttributesActivity::class.java)
            .putExtra("SessionIdLogin", "").putExtra("step1Res", step1).putExtra("step2Res", step2)
            .putExtra("ext_0", 3).putExtra("graduationDate", "").putExtra("ext_7", "").putExtra("chassisNo", "")
        val screen = Robolectric.buildActivity(CCCardAttributesActivity::class.java, intent).setup().get()
        backend.kept(screen, "branchList")   // the branches' answer, which sets the delivery branch
        val send = screen.findViewById<View>(R.id.button_devam)
        assertTrue(!send.isEnabled)

        screen.findViewById<View>(R.id.relative_mevduat_hesabi).performClick()
        val accounts = backend.started(KartBasvurHesapSecActivity::class.java)
        shadowOf(screen).receiveResult(accounts, Activity.RESULT_OK, pick(KartBasvurHesapSecActivity::class.java, accounts, 0))
        screen.findViewById<View>(R.id.relative_otomatik_odeme).performClick()
        val payment = backend.started(KartBasvurOtomatikOdemeActivity::class.java)
        shadowOf(screen).receiveResult(payment, Activity.RESULT_OK, pick(KartBasvurOtomatikOdemeActivity::class.java, payment, 1))
        assertTrue(send.isEnabled)
        send.performClick()

        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = JSONObject(backend.requests["CreditCardApplicationStep3V8"]!!)
        val customer = sent.getJSONObject("mbyCustomerInfo")
        assertEquals(123, customer.getInt("selectedAccountBranchCode"))
        assertEquals("4567", customer.getString("selectedAccountNumber"))
        assertEquals("ALL", customer.getString("cardAutomaticPaymentOptionCode"))
        assertEquals("WORKADDRESS", customer.getString("cardDeliveryOption"))
        assertEquals(700, customer.getInt("cardDeliveryOptionBranchCode"))
        assertEquals(5, sent.getInt("partyId"))
        done.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, backend.started(HomePageActivity::class.java).component!!.className)
    }

    /** Maximiles for a zero-limit customer: assignment "no" with zero limit "yes" is refused (the warning clears zero limit); the radios' answers go out. */
    @Test
    fun aMaximilesCardsAssignmentAndZeroLimitAnswersComeFromTheirRadios() {
        val step1 = Gson().fromJson("""{"IsSuccess":true,"kpsCustomerInfo":{},"cardList":[{"cardID":"3","cardName":"Maximiles"}],
            "mbyCustomerInfo":{"homeAddress":"Moda Cad. 5","workAddress":"Levent 1","occupationStatus":"CLSDR_CALISAN"}}""",
            CreditCardApplicationStep1Res::class.java)
        val step2 = Gson().fromJson("""{"IsSuccess":true,"partyId":5,"customerZeroLimit":true,"defaultBranchCode":700,
            "accountList":[{"number":{"branchCodeField":123,"numberField":4567}}],"cardAutomaticPaymentOptionList":[{"code":"MIN","name":"Asgari tutar"}],
            "extreCurrencyList":[{"code":"TRY","name":"TL"}],"availableNames":["ADA YILMAZ"],"extreDates":[{"StmtCode":"26","Description":"26"}],
            "extreDeliveryOptionList":[{"code":"EMAIL","name":"E-posta","order":"1"}]}""", CreditCardApplicationStep2V7Res::class.java)
        KartBasvurKartTuruActivity.step2Response = step2
        KartBasvurKartTuruActivity.selectedCardIndex = 0
        backend.answers["GetCardDeliveryOptionBranchListV3"] = """{"IsSuccess":true,"branchList":[{"code":"700","name":"Moda"}]}"""
        backend.answers["CreditCardApplicationStep3V8"] = """{"IsSuccess":true,"applicationId":"99","infoTitle":"Başvurunuz alındı"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), CCCardAttributesActivity::class.java)
            .putExtra("SessionIdLogin", "").putExtra("step1Res", step1).putExtra("step2Res", step2)
            .putExtra("ext_0", 3).putExtra("graduationDate", "").putExtra("ext_7", "").putExtra("chassisNo", "")
        val screen = Robolectric.buildActivity(CCCardAttributesActivity::class.java, intent).setup().get()
        backend.kept(screen, "branchList")   // the branches' answer, which sets the delivery branch
        screen.findViewById<View>(R.id.relative_mevduat_hesabi).performClick()
        val accounts = backend.started(KartBasvurHesapSecActivity::class.java)
        shadowOf(screen).receiveResult(accounts, Activity.RESULT_OK, pick(KartBasvurHesapSecActivity::class.java, accounts, 0))
        screen.findViewById<View>(R.id.relative_otomatik_odeme).performClick()
        val payment = backend.started(KartBasvurOtomatikOdemeActivity::class.java)
        shadowOf(screen).receiveResult(payment, Activity.RESULT_OK, pick(KartBasvurOtomatikOdemeActivity::class.java, payment, 0))
        val send = screen.findViewById<View>(R.id.button_devam)
        assertTrue(send.isEnabled)

        screen.findViewById<View>(R.id.rd_maksimum_kart_hayir).performClick()
        val warning = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        warning.firstButton.performClick()
        assertFalse(screen.findViewById<RadioButton>(R.id.rd_zero_limit_evet).isChecked)
        assertFalse(send.isEnabled)
        screen.findViewById<View>(R.id.rd_zero_limit_hayir).performClick()
        assertTrue(send.isEnabled)
        send.performClick()

        backend.waitFor { backend.requests["CreditCardApplicationStep3V8"] }
        val sent = JSONObject(backend.requests["CreditCardApplicationStep3V8"]!!)
        assertEquals("0", sent.getJSONObject("selectedCardInfo").getString("MaximumCardAssignPermission"))
        assertEquals("FALSE", sent.getJSONObject("mbyCustomerInfo").getString("isZeroLimitSelectedType"))
    }
}
