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
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep1Fragment
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep2Fragment
import com.mirabex.hub.ui.pays.odemelerFinalize.OdemelerSuccessActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FaturasizHatActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @get:Rule
    val bank = BankBackend()

    @Test
    fun theChosenOperatorsTopUpIsPaidWithTheSecondCardOfTheBanksCardScreen() {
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

        // The number, the second of the customer's cards picked on the bank's card screen and an amount of the operator's price list.
        step1.requireView().findViewById<EditText>(R.id.etNumberText).setText("5321234567")
        bank.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"PaymentType":"GsmTurkcellTLYukleme","Cards":[
            {"CardName":"Maximum Kart","CardNo":"5401 **** 0002","CardDescriptionNo":"5401 **** 0002","CardToken":"CT-2"},
            {"CardName":"Maximum Platinum","CardNo":"5401 **** 0003","CardDescriptionNo":"5401 **** 0003","CardToken":"CT-3"}]}"""
        pickIn(activity, cards) { picker ->
            val list = bank.waitFor { picker.findViewById<RecyclerView>(com.mirabex.parakod.R.id.rvCards).takeIf { it.adapter != null } }
            list.scrollToPosition(1)
            rowOf(list, 1)!!.itemView.performClick()
        }
        assertEquals(com.mirabex.parakod.enums.PaymentProcessTypeV2.GsmTurkcellTLYukleme.value,
            JSONObject(bank.requests["GetCustomerCardsForPaymentV6"]!!).getInt("PaymentType"))
        assertEquals("5401 **** 0003", step1.requireView().findViewById<TextView>(R.id.tvCardNo).text.toString())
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

    @Test
    fun aTurkTelekomTopUpPaysACutPriceOfTheCheckAndARefusalIsTold() {
        val activity = Robolectric.buildActivity(FaturasizHatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val step1 = activity.supportFragmentManager.fragments.filterIsInstance<FaturasizHatStep1Fragment>().single()
        fun picked(): ShadowActivity.IntentForResult {
            var opened: ShadowActivity.IntentForResult? = null
            idleUntil { opened = shadowOf(activity).nextStartedActivityForResult; opened != null }
            return opened!!
        }

        step1.requireView().findViewById<android.view.View>(R.id.btnOperator).performClick()
        shadowOf(activity).receiveResult(picked().intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("3", "Türk Telekom")))
        step1.requireView().findViewById<EditText>(R.id.etNumberText).setText("5051234567")
        step1.requireView().findViewById<android.view.View>(R.id.btnCard).performClick()
        // Türk Telekom's amounts are the cut prices of the check, which the card starts at once.
        server.enqueue(json("""{"Success":true,"TransactionDate":"17.12.2026","TransactionTime":"11:00","UniqueNumber":"U-3",
            "PackageId":3,"TransactionPrice":0.0,"ReloadCost":"1,50","ThrOrder":"T-8","CutInfo":[{"Count":1.0,"Price":20.0},{"Count":2.0,"Price":40.0}]}"""))
        shadowOf(activity).receiveResult(picked().intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", PaymentCardMerged(cardNo = "5401 **** 0003", cardDescriptionNo = "5401 **** 0003", cardToken = "CT-3")))
        val check = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(3 to "CT-3", check.getInt("GsmOperatorId") to check.getString("CardToken"))
        val amounts = picked()
        assertEquals(PHListActivity::class.java.name, amounts.intent.component!!.className)
        shadowOf(activity).receiveResult(amounts.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("1", "40,00")))

        // No second check: step 2 confirms the picked cut with the check's reload cost and order.
        activity.binding.btnNext.performClick()
        idleUntil { activity.binding.viewPager.currentItem == 1 }
        idleUntil { activity.supportFragmentManager.fragments.any { it is FaturasizHatStep2Fragment && it.view != null } }
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"9","ErrorMessage":"Hat yüklemeye uygun değil."}}"""))
        activity.binding.btnNext.performClick()
        val confirm = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(listOf("5051234567", "U-3", "1,50", "T-8"),
            listOf("GsmNo", "UniqueNumber", "ReloaCost", "Thr").map { confirm.getString(it) })
        assertEquals(listOf(2.0, 40.0, 40.0), listOf("CutCount", "CutPrice", "CounterPrice").map { confirm.getDouble(it) })
        val refusal = shownDialog()
        assertEquals("Hat yüklemeye uygun değil.", refusal.messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
