package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.list.PHListActivity
import org.json.JSONObject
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FaturasizHatOdemeStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPackageAndACardAreValidatedSummedUpAndPaid() {
        server.enqueue(json("""{"Success":true,"Components":[
            {"Id":1,"Type":"Card","Cards":[{"Id":"C-9","Name":"Maximum Kart","Number":"**** 1111"}]},
            {"Id":2,"Type":"GroupLabelList","Products":[{"Id":7,"Name":"5 GB İnternet"}]}]}"""))
        val step3 = Robolectric.buildActivity(FaturasizHatOdemeStep3Activity::class.java,
            Intent(app, FaturasizHatOdemeStep3Activity::class.java)
                .putExtra(PHBaseActivity.ext1Key, PHItem("TT", "Türk Telekom"))
                .putExtra(PHBaseActivity.ext2Key, PHItem("P-5", "Paket Yükleme"))
                .putExtra(PHBaseActivity.ext3Key, "5321234567")).setup().get()
        val query = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetQueryPayment", query.path)
        assertTrue(query.body.readUtf8().contains("5321234567"))
        idleUntil { step3.binding.cardGroupList.visibility == android.view.View.VISIBLE }

        // The package picker preselects the first package; its confirm returns it.
        step3.binding.cardGroupList.performClick()
        val productPick = shadowOf(step3).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(FaturasizHatOdemeChooseProductActivity::class.java, productPick.intent).setup().get()
        chooser.binding.confirmButton.performClick()
        shadowOf(step3).receiveResult(productPick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)

        step3.binding.cardDeposit.performClick()
        val cardPick = shadowOf(step3).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, cardPick.intent.component!!.className)
        shadowOf(step3).receiveResult(cardPick.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, CardItem().apply { id = "C-9"; name = "Maximum Kart" }))
        assertTrue(step3.binding.btnContinue.isEnabled)

        server.enqueue(json("""{"Success":true,"Components":[{"Id":1,"Type":"Label","Title":"Tutar","Value":"150,00 TL"}]}"""))
        step3.binding.btnContinue.performClick()
        val validate = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetValidatePayment", validate.path)
        val sent = JSONObject(validate.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals("7", sent.getJSONObject(0).getString("Value"))
        assertEquals("C-9", sent.getJSONObject(1).getString("Value"))
        // Past the two pickers started for a result.
        var summaryIntent: Intent? = null
        idleUntil {
            summaryIntent = generateSequence { shadowOf(step3).nextStartedActivity }
                .firstOrNull { it.component!!.className == FaturasizHatOdemeSummaryActivity::class.java.name }
            summaryIntent != null
        }

        val summary = Robolectric.buildActivity(FaturasizHatOdemeSummaryActivity::class.java, summaryIntent!!).setup().get()
        assertEquals(1, summary.binding.llComponents.childCount)
        server.enqueue(json("""{"Success":true,"Amount":{"Value":150.0,"Text":"150,00 TL"},"CardDescription":"Maximum Kart",
            "Description":"Paket","IsShowReceipt":true,"Message":"Yüklemeniz yapıldı.","ReceiptId":"R-1","TrxDate":"16.12.2026"}"""))
        summary.binding.btnPay.performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(summary).peekNextStartedActivity() != null }
        val result = shadowOf(summary).nextStartedActivityForResult
        assertEquals(PHPaymentResultActivity::class.java.name, result.intent.component!!.className)
    }

    @Test
    fun aPackagePickerLeftWithoutAChoiceKeepsContinueOff() {
        server.enqueue(json("""{"Success":true,"Components":[
            {"Id":1,"Type":"Card","Cards":[{"Id":"C-9","Name":"Maximum Kart","Number":"**** 1111"}]},
            {"Id":2,"Type":"GroupLabelList","Products":[{"Id":7,"Name":"5 GB İnternet"}]}]}"""))
        val step3 = Robolectric.buildActivity(FaturasizHatOdemeStep3Activity::class.java,
            FaturasizHatOdemeStep3Activity.newIntent(app, PHItem("TT", "Türk Telekom"), PHItem("P-5", "Paket Yükleme"), "5321234567"))
            .setup().get()
        idleUntil { step3.binding.cardGroupList.visibility == android.view.View.VISIBLE }

        step3.binding.cardGroupList.performClick()
        val productPick = shadowOf(step3).nextStartedActivityForResult
        shadowOf(step3).receiveResult(productPick.intent, Activity.RESULT_CANCELED, null)
        step3.binding.cardDeposit.performClick()
        val cardPick = shadowOf(step3).nextStartedActivityForResult
        shadowOf(step3).receiveResult(cardPick.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, CardItem().apply { id = "C-9"; name = "Maximum Kart" }))
        assertFalse(step3.binding.btnContinue.isEnabled)
    }

    @Test
    fun aCustomerWithNoCardToPayWithIsToldSoAndTheStepCloses() {
        // The service lists the packages but no card.
        server.enqueue(json("""{"Success":true,"Components":[{"Id":1,"Type":"Card"},
            {"Id":2,"Type":"GroupLabelList","Products":[{"Id":7,"Name":"5 GB İnternet"}]}]}"""))
        val step3 = Robolectric.buildActivity(FaturasizHatOdemeStep3Activity::class.java,
            FaturasizHatOdemeStep3Activity.newIntent(app, PHItem("TT", "Türk Telekom"), PHItem("P-5", "Paket Yükleme"), "5321234567"))
            .setup().get()

        val dialog = shownDialog()
        assertEquals("Ödeme yapabileceğiniz kartınız bulunmamaktadır.", dialog.messageView.text.toString())
        dialog.positiveButton.performClick()
        assertTrue(step3.isFinishing)
    }
}
