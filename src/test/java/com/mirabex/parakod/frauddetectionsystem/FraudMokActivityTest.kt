package com.mirabex.parakod.frauddetectionsystem

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.TransactionCancelProcessActivity
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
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
class FraudMokActivityTest {

    private val FDS_ANSWER = """{"IsSuccess":false,"RError":{"Code":"FDS","FdsResult":
        {"CaseId":"C1","MAId":"M2","ProcessId":"P3","PhoneNumber":"0555 *** ** 12","IsMokControl":true}}}"""

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aFraudAnswerToABankCallOpensTheApprovalCodeScreenAndItsApprovedAnswerGoesOnToTheCall() {
        backend.answers["AddCancelTransaction"] = FDS_ANSWER
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val transaction = GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean()
        val intent = TransactionCancelProcessActivity.createIntent(RuntimeEnvironment.getApplication(), card, transaction, "")
        val screen = Robolectric.buildActivity(TransactionCancelProcessActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.btnContinue).performClick()
        val mok = backend.waitFor { shadowOf(screen).nextStartedActivityForResult }

        assertEquals(FraudMokActivity::class.java.name, mok.intent.component!!.className)
        assertEquals(788, mok.requestCode)
        assertEquals("C1", (mok.intent.getSerializableExtra("ext_0") as BaseResponseObj).rError.fdsResult.caseId)

        // The approval screen returns the validation's answer, which carries the held call's own answer.
        val approved = Gson().fromJson("""{"IsSuccess":true,"GenericProcessResponse":"{\"IsSuccess\":true}"}""", BaseResponseObj::class.java)
        shadowOf(screen).receiveResult(mok.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", approved))
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(screen.getString(R.string.process_success_completed), notice.findViewById<TextView>(R.id.dialog_message).text.toString())
    }

    @Test
    fun aFullApprovalCodeIsSentForTheFraudCaseAndTheScreenReturnsOk() {
        // The backend's fraud answer to an earlier call, as VolleyHandler hands it on.
        val fdsAnswer = Gson().fromJson(FDS_ANSWER, BaseResponseObj::class.java)
        val intent = FraudMokActivity.createIntent(RuntimeEnvironment.getApplication(), fdsAnswer)
        val activity = Robolectric.buildActivity(FraudMokActivity::class.java, intent).setup().get()
        assertEquals("0555 *** ** 12", activity.findViewById<TextView>(R.id.headerInfoText).text.toString())

        activity.findViewById<EditText>(R.id.edittext_temppasword).setText("123456")
        backend.waitFor { activity.isFinishing.takeIf { it } }

        val sent = JSONObject(backend.requests["FDSValidateMobileApprovalCode"]!!)
        assertEquals("123456", sent.getString("ApprovalCode"))
        assertEquals("C1", sent.getString("CaseId"))
        assertEquals("P3", sent.getString("ProcessId"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("ext_0"))
    }
}
