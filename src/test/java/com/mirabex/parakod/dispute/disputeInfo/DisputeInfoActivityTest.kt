package com.mirabex.parakod.dispute.disputeInfo

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.helpTextView.HelpTextView
import com.mirabex.parakod.customComponents.maximumDatePicker.MaximumDateBox
import com.mirabex.parakod.customComponents.textInputEditText.MaximumTextInputEdittext
import com.mirabex.parakod.dispute.disputeHelp.DisputeHelpActivity
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryActivity
import com.mirabex.parakod.dispute.disputeSummary.data.Transaction
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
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
import tr.com.seldefen.pazarama.ShopHostActivity.Companion.textsOf

/** Dispute after the transactions are picked: the reason's questions → summary → the record is created; the questions' notes open as help; the form's fields show and take their values. */
@RunWith(RobolectricTestRunner::class)
class DisputeInfoActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun open(): DisputeInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DisputeInfoActivity::class.java)
            .putExtra("SELECTED_CARD", CardObjectForDispute(cardToken = "ct-1", maskedCardNo = "5555 **** 1234"))
            .putExtra("SELECTED_REASON", "04" to "Ürün teslim edilmedi")
            .putExtra("SELECTED_TRANSACTIONS", arrayOf(Transaction("dci-1", "g-1", "150", "949")))
            .putExtra("TOTAL_AMOUNT", "150.0").putExtra("SELECTED_CURRENCY", 949)
        return Robolectric.buildActivity(DisputeInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAnswersGoThroughTheSummaryIntoTheNewDisputeRecord() {
        backend.answers["GetDisputeQuestionnaire"] = """{"IsSuccess":true,"QuestionnaireList":[{"QuestionnaireId":"5",
            "QuestionnaireText":"TUTAR","QuestionnaireFieldType":"DispAmount","QuestionnaireDataType":"NUMBER",
            "QuestionnaireReqType":"R","QuestionnaireFieldLength":"10"}]}"""
        backend.answers["CreateDisputeRecord"] = """{"IsSuccess":true,"DisputeRecordId":"D-42"}"""
        val info = open()
        backend.waitFor { backend.requests["GetDisputeQuestionnaire"] }
        assertEquals("04", JSONObject(backend.requests["GetDisputeQuestionnaire"]!!).getString("disputeReason"))
        backend.waitFor { info.findViewById<android.view.ViewGroup>(R.id.llQuestions).takeIf { it.childCount > 0 } }
        info.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(DisputeSummaryActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        val summary = Robolectric.buildActivity(DisputeSummaryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DisputeSummaryActivity::class.java)).setup().get()
        summary.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        summary.findViewById<View>(R.id.confirmButton).performClick()
        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["CreateDisputeRecord"]!!)
        assertEquals("04", sent.getString("DisputeReason"))
        assertEquals("MM", sent.getString("DisputeChannel"))
        assertEquals("g-1", sent.getJSONArray("TransactionList").getJSONObject(0).getString("TxnGuid"))
        assertEquals("150.00", sent.getJSONArray("QuestionnaireList").getJSONObject(0).getString("QuestionnaireDataValue"))
        notice.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
    }

    @Test
    fun theQuestionsNotesOpenAsHelpOnceUnderEachHeading() {
        backend.answers["GetDisputeQuestionnaire"] = """{"IsSuccess":true,"QuestionnaireList":[
            {"QuestionnaireId":"5","QuestionnaireText":"TUTAR","QuestionnaireFieldType":"DispAmount","QuestionnaireDataType":"NUMBER",
             "QuestionnaireReqType":"R","QuestionnaireFieldLength":"10","NotificationHeader":"Tutar","NotificationMessage":"Kısmi tutar yazın."},
            {"QuestionnaireId":"6","QuestionnaireText":"AÇIKLAMA","QuestionnaireFieldType":"DispAmount","QuestionnaireDataType":"NUMBER",
             "QuestionnaireReqType":"O","QuestionnaireFieldLength":"10","NotificationHeader":"Tutar","NotificationMessage":"Tekrar."}]}"""
        val info = open()
        val help = info.findViewById<View>(R.id.btnHelp)
        backend.waitFor { help.takeIf { it.visibility == View.VISIBLE } }.performClick()

        val opened = shadowOf(info).nextStartedActivity
        assertEquals(DisputeHelpActivity::class.java.name, opened.component!!.className)
        val notes = Robolectric.buildActivity(DisputeHelpActivity::class.java, opened).setup().get()
            .findViewById<android.view.ViewGroup>(R.id.helpContainer)
        assertEquals(1, notes.childCount)
        assertEquals(listOf("Tutar", "Kısmi tutar yazın."), backend.waitFor { textsOf(notes.getChildAt(0) as HelpTextView).ifEmpty { null } })
    }

    @Test
    fun theFormShowsItsLabelAndTakesTheTypedTextAndThePickedDateIntoTheSummary() {
        backend.answers["GetDisputeQuestionnaire"] = """{"IsSuccess":true,"QuestionnaireList":[
            {"QuestionnaireId":"7","QuestionnaireText":"Lütfen işlemi anlatın.","QuestionnaireFieldType":"Label","QuestionnaireReqType":"O"},
            {"QuestionnaireId":"8","QuestionnaireText":"AÇIKLAMA","QuestionnaireFieldType":"Textbox","QuestionnaireDataType":"VARCHAR2",
             "QuestionnaireReqType":"R","QuestionnaireFieldLength":"50"},
            {"QuestionnaireId":"9","QuestionnaireText":"İŞLEM TARİHİ","QuestionnaireFieldType":"DateBox","QuestionnaireReqType":"R"}]}"""
        val info = open()
        val questions = backend.waitFor { info.findViewById<ViewGroup>(R.id.llQuestions).takeIf { "Lütfen işlemi anlatın." in textsOf(it) } }

        (questions.getChildAt(1) as MaximumTextInputEdittext).binding.maxEditText.setText("Kart kayboldu")
        (questions.getChildAt(2) as MaximumDateBox).binding.root.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2024, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(info.findViewById<View>(R.id.btnContinue).isEnabled)
        info.findViewById<View>(R.id.btnContinue).performClick()

        val summary = Robolectric.buildActivity(DisputeSummaryActivity::class.java,
            shadowOf(info).nextStartedActivity).setup().get()
        val rows = textsOf(summary.findViewById(R.id.summaryContainer))
        assertTrue(rows.toString(), rows.containsAll(listOf("AÇIKLAMA\nKart kayboldu", "İŞLEM TARİHİ\n5/3/2024")))
    }

    @Test
    fun anOptionalChoiceLeftUnansweredStillGoesOnToTheSummary() {
        backend.answers["GetDisputeQuestionnaire"] = """{"IsSuccess":true,"QuestionnaireList":[
            {"QuestionnaireId":"8","QuestionnaireText":"AÇIKLAMA","QuestionnaireFieldType":"Textbox","QuestionnaireDataType":"VARCHAR2",
             "QuestionnaireReqType":"R","QuestionnaireFieldLength":"50"},
            {"QuestionnaireId":"10","QuestionnaireText":"ÜRÜN İADE EDİLDİ Mİ?","QuestionnaireFieldType":"GroupBox","QuestionnaireReqType":"O"},
            {"QuestionnaireId":"10","QuestionnaireText":"Evet","QuestionnaireFieldType":"Radio","SequenceId":"1","QuestionnaireReqType":"O"},
            {"QuestionnaireId":"10","QuestionnaireText":"Hayır","QuestionnaireFieldType":"Radio","SequenceId":"2","QuestionnaireReqType":"O"}]}"""
        val info = open()
        val questions = backend.waitFor { info.findViewById<ViewGroup>(R.id.llQuestions).takeIf { it.childCount > 1 } }
        (questions.getChildAt(0) as MaximumTextInputEdittext).binding.maxEditText.setText("Ürün gelmedi")

        info.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(DisputeSummaryActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
