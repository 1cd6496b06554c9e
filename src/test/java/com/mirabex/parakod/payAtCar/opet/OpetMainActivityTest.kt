package com.mirabex.parakod.payAtCar.opet

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIkResultBinding
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.payAtCar.opet.dolumAnimation.OpetDolumAnimationActivity
import com.mirabex.parakod.payAtCar.opet.mainOpetActivity.OpetMainActivity
import com.mirabex.parakod.payAtCar.opet.paymentResult.OpetPaymentResultActivity
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetPaymentSummaryActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.YSUsedPointModel
import org.json.JSONObject
import org.junit.After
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpetMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    private val savedStatus = ApplicationConstants.userStatus

    @After
    fun restoreStatus() {
        ApplicationConstants.userStatus = savedStatus
    }

    @Test
    fun aTappedPlatesPumpPaymentIsAssignedAndPaidWithTheDefaultCard() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["OPT_GetAllPlate"] = """{"IsSuccess":true,"PlateList":[{"PlateNumber":"34ABC123"}]}"""
        backend.answers["OPT_AssignPayment"] = """{"IsSuccess":true,"Plate":"34ABC123","Amount":750.0,"SectionNo":4,
            "ClientId":"OPET-77","ObjectId":9001}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardToken":"T-1","IsDefaultCard":true}]}"""
        val main = Robolectric.buildActivity(OpetMainActivity::class.java).setup().get()
        val plates = main.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        val row = backend.waitFor { rowOf(plates, 0) }
        row.itemView.performClick()
        val summaryIntent = shadowOf(main).nextStartedActivity
        assertEquals(OpetPaymentSummaryActivity::class.java.name, summaryIntent.component!!.className)

        val summary = Robolectric.buildActivity(OpetPaymentSummaryActivity::class.java, summaryIntent).setup().get()
        val card = summary.findViewById<TextView>(R.id.tv_card_no)
        backend.waitFor { card.text.toString().ifEmpty { null } }
        assertTrue(backend.requests["OPT_AssignPayment"]!!.contains("34ABC123"))
        assertTrue(backend.requests["GetCustomerCardsForPaymentV6"]!!.contains("OPET-77"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        summary.findViewById<TextView>(R.id.btnDevam).performClick()
        val approval = shadowOf(summary).nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, approval.component!!.className)
        val params = (approval.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj.PaymentParams
        assertEquals("750.0", params.Amount)
        assertEquals("4", params.SectionCode)
        assertEquals("9001", params.ObjectId)

        // Approved: the used points come back and the pump payment's result shows what was paid.
        shadowOf(summary).receiveResult(approval, Activity.RESULT_OK, Intent().putExtra("res1", YSUsedPointModel()))
        val paid = shadowOf(summary).nextStartedActivity
        assertEquals(OpetPaymentResultActivity::class.java.name, paid.component!!.className)
        val result = Robolectric.buildActivity(OpetPaymentResultActivity::class.java, paid).setup().get().screen<ActivityIkResultBinding>()
        assertEquals("Opet", result.titleText.text.toString())
        assertTrue(result.amountText.text.toString(), result.amountText.text.toString().contains("750,00"))
    }

    @Test
    fun pointsTickedAndThenUntickedAreNotSpentOnThePumpPayment() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["OPT_AssignPayment"] = """{"IsSuccess":true,"Plate":"34ABC123","Amount":750.0,"SectionNo":4,
            "ClientId":"OPET-77","ObjectId":9001}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardToken":"T-1","IsDefaultCard":true}],
            "Points":{"Point":40.0,"PointStr":"₺40,00","PazaramaPoint":10.0,"PazaramaPointStr":"₺10,00","TotalPoint":50.0,"HasPoint":true}}"""
        val summary = Robolectric.buildActivity(OpetPaymentSummaryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OpetPaymentSummaryActivity::class.java).putExtra("objectid", 9001)).setup().get()
        val card = summary.findViewById<TextView>(R.id.tv_card_no)
        backend.waitFor { card.text.toString().ifEmpty { null } }

        val usePoints = summary.findViewById<View>(R.id.rbPazaraMaxiPuan)
        usePoints.performClick()
        assertTrue(summary.findViewById<TextView>(R.id.etPoint).text.isNotEmpty())
        usePoints.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        summary.findViewById<TextView>(R.id.btnDevam).performClick()

        val approval = shadowOf(summary).nextStartedActivityForResult.intent
        val params = (approval.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj.PaymentParams
        assertEquals("750.0", params.Amount)
        assertNull(params.PointAmount)
    }

    /** Hands a push of [type] for payment [objectId] to the app's messaging service. */
    private fun push(type: String, objectId: String) {
        val app = RuntimeEnvironment.getApplication()
        val messaging = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        Robolectric.setupService(Class.forName(messaging).asSubclass(FirebaseMessagingService::class.java))
            .onMessageReceived(RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("pushtype", type).addData("message", "Opet").addData("objectid", objectId).build())
    }

    @Test
    fun aPumpsPaymentRequestPushAsksFirstAndYesOpensThatPaymentsSummary() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["OPT_AssignPayment"] = """{"IsSuccess":true,"Plate":"34ABC123","Amount":420.0,"SectionNo":2,
            "ClientId":"OPET-12","ObjectId":9002}"""
        val app = RuntimeEnvironment.getApplication()
        push("42", "9002")

        val popup = Robolectric.buildActivity(TransparentPopUpActivity::class.java, backend.started(TransparentPopUpActivity::class.java)).setup().get()
        val ask = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(app.getString(R.string.opet_payment_request).trim(), ask.findViewById<TextView>(R.id.dialog_message).text.toString())
        ask.secondButton.performClick()
        val summaryIntent = shadowOf(popup).nextStartedActivity
        assertEquals(OpetPaymentSummaryActivity::class.java.name, summaryIntent.component!!.className)
        Robolectric.buildActivity(OpetPaymentSummaryActivity::class.java, summaryIntent).setup()
        backend.waitFor { backend.requests["OPT_AssignPayment"] }
        assertEquals(9002, JSONObject(backend.requests["OPT_AssignPayment"]!!).getInt("Id"))
        assertTrue(popup.isFinishing)
    }

    @Test
    fun aPaymentRequestWhileTheFuellingScreenIsInFrontOpensThatPaymentsSummaryWithoutAsking() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val app = RuntimeEnvironment.getApplication()
        push("41", "9003")           // fuelling started: its notification leads to the fuelling screen
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.single().contentIntent.send()
        val fuelling = Robolectric.buildActivity(OpetDolumAnimationActivity::class.java,
            backend.started(OpetDolumAnimationActivity::class.java)).setup()
        try {
            push("42", "9003")
            val summary = backend.started(OpetPaymentSummaryActivity::class.java)
            assertEquals(9003, summary.getIntExtra("objectid", 0))
            assertTrue(fuelling.get().isFinishing)
            assertFalse(generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.component?.className == TransparentPopUpActivity::class.java.name })
        } finally {
            fuelling.pause().stop().destroy()       // it stays the payment request's receiver while in front
        }
    }
}
