package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Card limit increase (card settings' limit update): the range is read for the card, the new limit and income go out, the application's success shows. */
@RunWith(RobolectricTestRunner::class)
class CardLimitIncreaseActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aLimitWithinTheRangeIsAppliedForWithTheIncome() {
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; akil_limit = "10000" }
        val menu = Robolectric.buildActivity(CardLimitUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardLimitUpdateActivity::class.java).putExtra("cardObj", card)).setup().get()
        menu.findViewById<View>(R.id.increaseLimitLayout).performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(CardLimitIncreaseActivity::class.java.name, opened.component!!.className)

        backend.answers["CreditCardLimitIncreaseStep1V8"] = """{"IsSuccess":true,"mbyCustomerInfo":{}}"""
        backend.answers["RetrieveCardListPreDecision"] = """{"IsSuccess":true,"CardInfoPreDecision":[
            {"CardToken":"ct-1","MinimumLimit":10001,"MaximumLimit":25000,"IsAutoLimitIncrease":true}]}"""
        backend.answers["CreditCardLimitIncreaseV5"] = """{"IsSuccess":true,"basvuruId":4711}"""
        val activity = Robolectric.buildActivity(CardLimitIncreaseActivity::class.java, opened).setup().get()
        // The range has arrived once the screen hides the automatic-increase choice (the card has it already).
        backend.waitFor { activity.findViewById<View>(R.id.autoLimitTitle).takeIf { it.visibility == View.GONE } }
        activity.findViewById<EditText>(R.id.edtNewCardLimit).setText("15000")
        activity.findViewById<EditText>(R.id.edtMonthlyAverageIncome).setText("40000")
        activity.findViewById<View>(R.id.btnContinue).performClick()

        val success = backend.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(CardLimitIncreaseSuccessActivity::class.java.name, success.component!!.className)
        assertEquals(4711L, success.getLongExtra("ext_1", 0))
        val sent = JSONObject(backend.requests["CreditCardLimitIncreaseV5"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(15000.0, sent.getDouble("requestedLimit"), 0.0)
        assertEquals(40000.0, sent.getDouble("customerSalary"), 0.0)
    }

    @Test
    fun aLimitNotAboveTheCardsOrAboveTheOfferedMostIsRefusedAndNotSent() {
        backend.answers["CreditCardLimitIncreaseStep1V8"] = """{"IsSuccess":true,"mbyCustomerInfo":{}}"""
        backend.answers["RetrieveCardListPreDecision"] = """{"IsSuccess":true,"CardInfoPreDecision":[
            {"CardToken":"ct-1","MinimumLimit":10001,"MaximumLimit":25000,"IsAutoLimitIncrease":true}]}"""
        val activity = Robolectric.buildActivity(CardLimitIncreaseActivity::class.java, CardLimitIncreaseActivity.createIntent(
            RuntimeEnvironment.getApplication(), true, "ct-1", "10000", "5555 **** 1234", false)).setup().get()
        backend.waitFor { activity.findViewById<View>(R.id.autoLimitTitle).takeIf { it.visibility == View.GONE } }
        val refusalOf = { limit: String ->
            activity.findViewById<EditText>(R.id.edtNewCardLimit).setText(limit)
            activity.findViewById<EditText>(R.id.edtMonthlyAverageIncome).setText("40000")
            activity.findViewById<View>(R.id.btnContinue).performClick()
            (ShadowDialog.getLatestDialog() as CustomDialogClass).findViewById<TextView>(R.id.dialog_message).text.toString()
        }

        assertEquals(activity.getString(R.string.text_limit_arttir_uyari), refusalOf("10000"))
        assertEquals(activity.getString(R.string.text_limit_arttir_out_alert, Utility.formatAmount(activity, 25000.0)), refusalOf("30000"))
        assertFalse(backend.requests.containsKey("CreditCardLimitIncreaseV5"))
    }

    @Test
    fun deepLink14FirstPicksTheCardFromTheEligibleOnes() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["CreditCardLimitIncreaseStep1V8"] = """{"IsSuccess":true,"mbyCustomerInfo":{}}"""
        backend.answers["RetrieveCardListPreDecision"] = """{"IsSuccess":true,"CardInfoPreDecision":[
            {"CardToken":"ct-1","CardNo":"5555 **** 1111","Limit":10000,"MinimumLimit":10001,"MaximumLimit":25000},
            {"CardToken":"ct-2","CardNo":"5555 **** 2222","Limit":20000,"MinimumLimit":20001,"MaximumLimit":40000}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "14"
        DeepLinkManager(home).navigateToDeepLink()
        val activity = Robolectric.buildActivity(CardLimitIncreaseActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val opened = backend.waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CardLimitIncreaseSelectCardActivity::class.java.name, opened.intent.component!!.className)

        pickIn(activity, opened) { picker ->
            val cards = picker.findViewById<RecyclerView>(R.id.recyler)
            backend.waitFor { cards.adapter?.takeIf { it.itemCount == 2 } }
            tapRow(cards, 1)
            picker.findViewById<View>(R.id.btn).performClick()
        }
        assertEquals("5555 **** 2222", activity.findViewById<TextView>(R.id.txtCardNo).text.toString())
    }
}
