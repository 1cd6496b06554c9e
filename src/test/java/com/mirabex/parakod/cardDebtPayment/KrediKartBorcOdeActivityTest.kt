package com.mirabex.parakod.cardDebtPayment

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Card debt payment from the legacy card detail: the minimum payment from the account → simulation → steps 2 and 3 → result. */
@RunWith(RobolectricTestRunner::class)
class KrediKartBorcOdeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theMinimumPaymentIsConfirmedAfterItsSimulation() {
        backend.answers["DebtPaymentStep1V5"] = """{"IsSuccess":true,"sorFlag":"N","DebtInfo":{"CurrencyCode":"949",
            "CurrentDebt":"1,250.50","RemMinStmtAmount":"100.00","RemStmtAmount":"250.00"},
            "Accounts":[{"AccountId":"acc-9","AccountNumber":"4567","AccountTypeStr":"TL","Balance":"900","BranchCode":"123","CurrencyCode":"949"}]}"""
        backend.answers["DebtPaymentSimulationV3"] = """{"IsSuccess":true,"ResponseList":[{"Key":"Ödenecek Tutar","Value":"100,00 TL"}]}"""
        val detail = Intent(RuntimeEnvironment.getApplication(), KrediKartBorcOdeActivity::class.java)
            .putExtra("cardToken", "ct-1").putExtra("currencyCode", "949")     // as CreditCardDetailActivity opens it
        val activity = Robolectric.buildActivity(KrediKartBorcOdeActivity::class.java, detail).setup().get()
        backend.waitFor { activity.findViewById<TextView>(R.id.edit_mevduat_hesabi).text.takeIf { it.isNotEmpty() } }   // the debt and account shown
        activity.findViewById<CheckBox>(R.id.checkbox_asgari_odeme).isChecked = true
        activity.findViewById<View>(R.id.btnDevam).performClick()

        val confirmIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(KrediKartBorcOdeOnayActivity::class.java.name, confirmIntent.component!!.className)
        val confirm = Robolectric.buildActivity(KrediKartBorcOdeOnayActivity::class.java, confirmIntent).setup().get()
        backend.waitFor { backend.requests["DebtPaymentSimulationV3"] }
        confirm.findViewById<View>(R.id.confirmButton).performClick()

        val result = backend.waitFor { shadowOf(confirm).nextStartedActivityForResult }.intent
        assertEquals(DebtPaymentResultActivity::class.java.name, result.component!!.className)
        val step2 = JSONObject(backend.requests["DebtPaymentStep2V6"]!!)
        assertEquals("ct-1", step2.getString("CardToken"))
        assertEquals("acc-9", step2.getString("AccountId"))
        assertEquals("A", step2.getString("PaymentAmountType"))
        assertEquals(listOf("DebtPaymentStep2V6", "DebtPaymentStep3V4"), backend.requests.keys.filter { it.startsWith("DebtPaymentStep") && it != "DebtPaymentStep1V5" })
    }

    @Test
    fun theStatementDebtIsSimulatedToTheCent() {
        backend.answers["DebtPaymentStep1V5"] = """{"IsSuccess":true,"sorFlag":"N","DebtInfo":{"CurrencyCode":"949",
            "CurrentDebt":"1,250.50","RemMinStmtAmount":"4.00","RemStmtAmount":"19.99"},
            "Accounts":[{"AccountId":"acc-9","AccountNumber":"4567","AccountTypeStr":"TL","Balance":"900","BranchCode":"123","CurrencyCode":"949"}]}"""
        val detail = Intent(RuntimeEnvironment.getApplication(), KrediKartBorcOdeActivity::class.java)
            .putExtra("cardToken", "ct-1").putExtra("currencyCode", "949")
        val activity = Robolectric.buildActivity(KrediKartBorcOdeActivity::class.java, detail).setup().get()
        backend.waitFor { activity.findViewById<TextView>(R.id.edit_mevduat_hesabi).text.takeIf { it.isNotEmpty() } }
        activity.findViewById<CheckBox>(R.id.checkbox_donem_borcu_odeme).isChecked = true
        activity.findViewById<View>(R.id.btnDevam).performClick()

        val confirmIntent = shadowOf(activity).nextStartedActivityForResult.intent
        Robolectric.buildActivity(KrediKartBorcOdeOnayActivity::class.java, confirmIntent).setup()
        val simulation = JSONObject(backend.waitFor { backend.requests["DebtPaymentSimulationV3"] })
        assertEquals("1999", simulation.getJSONObject("DebtPaymentStep2Request").getString("kkETBrc"))
    }

    @Test
    fun aDebtTheBankRefusesOrFailsToShowIsToldAndThePaymentCloses() {
        val app = RuntimeEnvironment.getApplication()
        for ((code, told) in listOf(200 to "Kartınızın borç bilgisi alınamadı", 500 to app.getString(R.string.error_desc))) {
            backend.codes["DebtPaymentStep1V5"] = code
            backend.answers["DebtPaymentStep1V5"] = """{"IsSuccess":false,"RError":{"Description":"Kartınızın borç bilgisi alınamadı"}}"""
            val detail = Intent(app, KrediKartBorcOdeActivity::class.java).putExtra("cardToken", "ct-1").putExtra("currencyCode", "949")
            val activity = Robolectric.buildActivity(KrediKartBorcOdeActivity::class.java, detail).setup().get()
            val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
            assertEquals(told, notice.findViewById<TextView>(R.id.dialog_message).text.toString())
            notice.firstButton.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
