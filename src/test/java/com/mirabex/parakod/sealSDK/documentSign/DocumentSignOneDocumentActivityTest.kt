package com.mirabex.parakod.sealSDK.documentSign

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitKartActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DocumentSignOneDocumentActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aDebitCardContractIsCreatedForSigningAndTheSealRefusalClosesItsScreen() {
        backend.answers["GetAccountsForDebitCardApplicationV2"] = """{"IsSuccess":true,"HomeAddress":"Moda Cad. 1 Kadıköy",
            "LHes":[{"HesNo":"1234-567","Sbkd":"1234","Iban":"TR12 0006 4000 0011 2345 6789 01","DisplayHomeAddress":true}],
            "DebitCardContractList":[{"ContractContent":"<u>Banka kartı sözleşmesi</u>ni okudum, onaylıyorum.","SealContractId":77}]}"""
        val form = Robolectric.buildActivity(KartBasvurDebitKartActivity::class.java).setup().get()
        val contract = backend.waitFor { rowOf(form.findViewById<RecyclerView>(R.id.rvDebitCardAgreement), 0) }
        val text = contract.itemView.findViewById<TextView>(R.id.tvAgreement).text as Spanned
        val marked = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Banka kartı sözleşmesi", text.substring(text.getSpanStart(marked), text.getSpanEnd(marked)))
        contract.itemView.findViewById<View>(R.id.tvAgreement).performClick()
        val sign = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(DocumentSignOneDocumentActivity::class.java.name, sign.component!!.className)

        // The document is created for signing, then Seal is asked to authorize it: this container is not activated.
        backend.answers["DocumentCreateById"] = """{"IsSuccess":true,"AuthId":"A-77","TrxId":"T-77"}"""
        val screen = Robolectric.buildActivity(DocumentSignOneDocumentActivity::class.java, sign).setup().get()
        val refusal = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(77, JSONObject(backend.requests["DocumentCreateById"]!!).getInt("Id"))
        assertEquals("Seal container is not initialized", refusal.findViewById<TextView>(R.id.dialog_message).text.toString())
        backend.waitFor { backend.requests["ClientErrorFeedback"] }
        refusal.firstButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRotatedSignScreenAsksForTheSameDocumentAndItsCloseButtonStillLeaves() {
        backend.answers["DocumentCreateById"] = """{"IsSuccess":true,"AuthId":"A-77","TrxId":"T-77"}"""
        val sign = DocumentSignOneDocumentActivity.createIntent(RuntimeEnvironment.getApplication(), 77, "Banka kartı sözleşmesi")
        val screen = Robolectric.buildActivity(DocumentSignOneDocumentActivity::class.java, sign).setup()
        backend.waitFor { backend.requests["DocumentCreateById"] }
        backend.requests.remove("DocumentCreateById")

        screen.recreate()
        assertEquals(77, JSONObject(backend.waitFor { backend.requests["DocumentCreateById"] }).getInt("Id"))
        screen.get().findViewById<View>(R.id.closeButton).performClick()
        assertTrue(screen.get().isFinishing)
    }
}
