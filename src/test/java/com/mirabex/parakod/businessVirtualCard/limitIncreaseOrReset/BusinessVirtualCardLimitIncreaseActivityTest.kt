package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.BusinessVirtualCardLimitIncSummaryActivity
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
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

/** Business virtual card limit raise, as its detail opens it: amount and duration → summary → UpgradeVirtualCardLimit. */
@RunWith(RobolectricTestRunner::class)
class BusinessVirtualCardLimitIncreaseActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theAmountAndDurationAreSentFromTheSummary() {
        backend.answers["UpgradeVirtualCardLimit"] = """{"IsSuccess":true,"VirtualCardItem":{"AkilCardToken":"v-9",
            "MainCardNoLast4Digit":"2222","VirtualCardAvailableLimit":3000.0}}"""
        val item = Gson().fromJson("""{"AkilCardToken":"v-9","VirtualCardNo":"4444 5555 6666 7777","MainCardNo":"5555 **** **** 2222",
            "VirtualCardAvailableLimit":500.0,"MainCardAvailableLimit":9000.0,"MaxVirtualCardLimit":{"FormattedAmount":"10.000 TL"}}""",
            BusinessVirtualCardItem::class.java)
        val card = CreditCardObj().apply { akil_cardToken = "v-9"; akil_mainCardToken = "b-2" }
        val activity = Robolectric.buildActivity(BusinessVirtualCardLimitIncreaseActivity::class.java,
            BusinessVirtualCardLimitIncreaseActivity.createIntent(RuntimeEnvironment.getApplication(), item, card, false, null)).setup().get()
        activity.findViewById<EditText>(R.id.changeAmountTransfer).setText("2500")
        activity.findViewById<View>(R.id.limitDuration).performClick()
        val duration = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(duration.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", "1 Hafta"))
        activity.findViewById<View>(R.id.continueButton).performClick()

        val summaryIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BusinessVirtualCardLimitIncSummaryActivity::class.java.name, summaryIntent.component!!.className)
        val summary = Robolectric.buildActivity(BusinessVirtualCardLimitIncSummaryActivity::class.java, summaryIntent).setup().get()
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }

        val sent = JSONObject(backend.requests["UpgradeVirtualCardLimit"]!!)
        assertEquals("v-9", sent.getString("AkilCardToken"))
        assertEquals("b-2", sent.getString("AkilMainCardToken"))
        assertEquals(2500.0, sent.getDouble("IncreaseLimit"), 0.0)
        assertEquals(168, sent.getInt("TimeOutInHours"))
        notice.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
    }
}
