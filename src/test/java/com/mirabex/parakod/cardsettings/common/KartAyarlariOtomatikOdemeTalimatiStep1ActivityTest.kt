package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Automatic card-debt payment instruction, as the card settings menu opens it: statement → account → confirm. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariOtomatikOdemeTalimatiStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theStatementsInstructionIsSentWithThePickedAccount() {
        backend.answers["GetCardAutoPaymentInstructions"] = """{"IsSuccess":true,"cardAutoPaymentInstructions":[
            {"currencyCode":949,"autoPaymentInstructType":1,"bankAccountBranchCode":123,"bankAccountNumber":111},
            {"currencyCode":840,"autoPaymentInstructType":0}]}"""
        backend.answers["GetAccountsForAutoPaymentInstruction"] = """{"IsSuccess":true,"lAccounts":[
            {"number":{"branchCodeField":321,"numberField":456789},"currencyCode":"949"},
            {"number":{"branchCodeField":322,"numberField":999999},"currencyCode":"949"}]}"""
        val menuIntent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariOtomatikOdemeTalimatiStep1Activity::class.java)
            .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234").putExtra("cardLevel", "M")
        val step1 = Robolectric.buildActivity(KartAyarlariOtomatikOdemeTalimatiStep1Activity::class.java, menuIntent).setup().get()
        val list = step1.findViewById<RecyclerView>(R.id.recycler_view_accounts_list)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        tapRow(list, 0)
        val step2Intent = shadowOf(step1).nextStartedActivityForResult.intent
        assertEquals(KartAyarlariOtomatikOdemeTalimatiStep2Activity::class.java.name, step2Intent.component!!.className)
        assertEquals(1, step2Intent.getIntExtra("instructType", 0))

        val step2 = Robolectric.buildActivity(KartAyarlariOtomatikOdemeTalimatiStep2Activity::class.java, step2Intent).setup().get()
        step2.findViewById<View>(R.id.relative_hesap_sec).performClick()
        val step3 = backend.waitFor { shadowOf(step2).nextStartedActivityForResult }
        assertEquals(949, JSONObject(backend.requests["GetAccountsForAutoPaymentInstruction"]!!).getInt("currencyCode"))
        assertEquals("321 - 456789 - Vadesiz TL", step3.intent.getStringArrayListExtra("accounts")!![0])
        pickIn(step2, step3) { accounts ->
            tapRow(accounts.findViewById(R.id.recyclerview_kart_basvur), 1)
            accounts.findViewById<View>(R.id.btnDevam).performClick()
        }
        step2.findViewById<View>(R.id.btnDevam).performClick()

        val confirm = Robolectric.buildActivity(KartAyarlariOtomatikOdemeTalimatiOnayActivity::class.java,
            shadowOf(step2).nextStartedActivityForResult.intent).setup().get()
        confirm.findViewById<View>(R.id.btnContinue).performClick()
        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["AutoPaymentInstructionV2"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(1, sent.getInt("paymentTypeCode"))
        assertEquals(322, sent.getInt("bankAccountBranchCode"))
        assertEquals(999999, sent.getInt("bankAccountNumber"))
        assertEquals(949, sent.getInt("currencyCode"))
    }
}
