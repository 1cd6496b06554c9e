package com.mirabex.parakod.businessVirtualCard.cardDetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.BusinessVirtualCardLimitIncreaseActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.Utility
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

/** A business virtual card's detail: its number and limit are shown; a raised limit comes back and is shown. */
@RunWith(RobolectricTestRunner::class)
class BusinessVirtualCardDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardIsShownAndARaisedLimitReplacesTheShownOne() {
        backend.answers["GetVirtualCardDetailV2"] = """{"IsSuccess":true,"VirtualCardItem":{"AkilCardToken":"v-9",
            "VirtualCardNo":"4444 5555 6666 7777","MainCardNo":"5555 **** **** 2222","VirtualCardAvailableLimit":500.0}}"""
        val card = CreditCardObj().apply { akil_cardToken = "v-9"; akil_mainCardToken = "b-2"; cardBrand = "MC"; akil_productName = "Sanal Kart"; kkNO = "4444555566667777" }
        val intent = Intent(RuntimeEnvironment.getApplication(), BusinessVirtualCardDetailActivity::class.java).putExtra("ext_0", card)
        val activity = Robolectric.buildActivity(BusinessVirtualCardDetailActivity::class.java, intent).setup().get()
        val number = activity.findViewById<TextView>(R.id.virtualCardNoText)
        backend.waitFor { number.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("4444 5555 6666 7777", number.text.toString())
        assertEquals("v-9", JSONObject(backend.requests["GetVirtualCardDetailV2"]!!).getString("AkilCardToken"))

        activity.findViewById<View>(R.id.limitIncreaseButton).performClick()
        val increase = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BusinessVirtualCardLimitIncreaseActivity::class.java.name, increase.intent.component!!.className)
        val raised = Gson().fromJson("""{"AkilCardToken":"v-9","VirtualCardAvailableLimit":2000.0}""", BusinessVirtualCardItem::class.java)
        shadowOf(activity).receiveResult(increase.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", raised))

        assertEquals(Utility.formatLiraWithSymbol(activity, 2000.0), activity.findViewById<TextView>(R.id.availableLimitText).text.toString())
        assertEquals("4444 5555 6666 7777", number.text.toString())
    }
}
