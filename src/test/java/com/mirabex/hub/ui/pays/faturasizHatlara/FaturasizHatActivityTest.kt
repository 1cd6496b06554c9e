package com.mirabex.hub.ui.pays.faturasizHatlara

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep1Fragment
import com.mirabex.hub.ui.pays.odemelerFinalize.OdemelerSuccessActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FaturasizHatActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theChosenOperatorsTopUpIsPaidWithACardFromTheBanksCardScreen() {
        // As the deep link manager opens it (DLM#136); the application hands the hub its card screen.
        val activity = Robolectric.buildActivity(FaturasizHatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val step1 = activity.supportFragmentManager.fragments.filterIsInstance<FaturasizHatStep1Fragment>().single()

        step1.requireView().findViewById<android.view.View>(R.id.btnOperator).performClick()
        val operators = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, operators.intent.component!!.className)
        shadowOf(activity).receiveResult(operators.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("1", "Turkcell")))

        step1.requireView().findViewById<android.view.View>(R.id.btnCard).performClick()
        val cards = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentCardActivityV2::class.java.name, cards.intent.component!!.className)
        assertEquals(PaymentProcessTypeV2.GsmTurkcellTLYukleme,
            (cards.intent.getSerializableExtra("ext_1") as PaymentCardModelV2).type)

        // The number, the card back from the card screen and an amount of the operator's price list.
        step1.requireView().findViewById<EditText>(R.id.etNumberText).setText("5321234567")
        shadowOf(activity).receiveResult(cards.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", PaymentCardMerged(cardNo = "5401 **** 0003", cardDescriptionNo = "5401 **** 0003", cardToken = "CT-3")))
        server.enqueue(json("""{"Success":true,"GsmPriceList":[{"PackageId":11,"PackageName":"50 TL","Price":50.0}]}"""))
        step1.requireView().findViewById<android.view.View>(R.id.btnAmount).performClick()
        var amounts: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { amounts = shadowOf(activity).nextStartedActivityForResult; amounts != null }
        assertEquals("CT-3", JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getString("CardToken"))
        shadowOf(activity).receiveResult(amounts!!.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("0", "50,00 TL")))
        assertTrue(activity.binding.btnNext.isEnabled)

        // The top-up is checked, confirmed on step 2 and paid: the success screen follows.
        server.enqueue(json("""{"Success":true,"TransactionDate":"16.12.2026","TransactionTime":"10:30","UniqueNumber":"U-1",
            "PackageId":11,"TransactionPrice":50.0,"CutInfo":[]}"""))
        activity.binding.btnNext.performClick()
        idleUntil { activity.binding.viewPager.currentItem == 1 }
        assertTrue(server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetCheckBeforeLoadForGsm"))
        server.enqueue(json("""{"Success":true,"TransactionDate":"16.12.2026","UniqueNumber":"U-1","ReceiptId":"R-5"}"""))
        activity.binding.btnNext.performClick()
        var success: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { success = shadowOf(activity).nextStartedActivityForResult; success != null }
        val confirm = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("5321234567" to "U-1", confirm.getString("GsmNo") to confirm.getString("UniqueNumber"))
        assertEquals(OdemelerSuccessActivity::class.java.name, success!!.intent.component!!.className)
    }
}
