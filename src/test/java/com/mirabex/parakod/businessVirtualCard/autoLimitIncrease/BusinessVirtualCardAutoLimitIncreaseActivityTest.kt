package com.mirabex.parakod.businessVirtualCard.autoLimitIncrease

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.BusinessVirtualCardAutoLimitIncreaseSummaryActivity
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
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
import java.util.Calendar

/** Business virtual card's automatic limit (card detail): amount, duration, renewal and start date → summary → the instruction. */
@RunWith(RobolectricTestRunner::class)
class BusinessVirtualCardAutoLimitIncreaseActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theInstructionIsSentFromTheSummary() {
        val item = Gson().fromJson("""{"AkilCardToken":"v-9","InstructionState":"H","VirtualCardNo":"4444 5555 6666 7777",
            "MainCardNo":"5555 **** **** 2222","VirtualCardAvailableLimit":500.0,"MainCardAvailableLimit":9000.0,
            "MaxVirtualCardLimit":{"StringValue":"10.000 TL"}}""", BusinessVirtualCardItem::class.java)
        val card = CreditCardObj().apply { akil_cardToken = "v-9"; akil_mainCardToken = "b-2" }
        val activity = Robolectric.buildActivity(BusinessVirtualCardAutoLimitIncreaseActivity::class.java,
            BusinessVirtualCardAutoLimitIncreaseActivity.createIntent(RuntimeEnvironment.getApplication(), item, card)).setup().get()
        activity.findViewById<EditText>(R.id.edit_limit_degistir).setText("750")
        activity.findViewById<View>(R.id.layoutLimitDuration).performClick()
        val duration = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(duration.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", "48 Saat"))
        activity.findViewById<View>(R.id.rb30Days).performClick()
        activity.findViewById<View>(R.id.layoutStartDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        picker.updateDate(start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnContinue).performClick()

        val summaryIntent = shadowOf(activity).nextStartedActivity
        assertEquals(BusinessVirtualCardAutoLimitIncreaseSummaryActivity::class.java.name, summaryIntent.component!!.className)
        val summary = Robolectric.buildActivity(BusinessVirtualCardAutoLimitIncreaseSummaryActivity::class.java, summaryIntent).setup().get()
        summary.findViewById<View>(R.id.btnConfirm).performClick()
        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }

        val sent = JSONObject(backend.requests["VirtualCardLimitTransferInstruction"]!!)
        assertEquals("v-9", sent.getString("AkilCardToken"))
        assertEquals("b-2", sent.getString("AkilMainCardToken"))
        assertEquals(48, sent.getInt("TransferredLimitTime"))
        assertEquals(30, sent.getInt("RenewalPeriod"))
        assertEquals(750.0, sent.getDouble("TransferredLimitAmount"), 0.0)
        val date = "%04d-%02d-%02d".format(start[Calendar.YEAR], start[Calendar.MONTH] + 1, start[Calendar.DAY_OF_MONTH])
        assertTrue(sent.getString("InstructionDate"), sent.getString("InstructionDate").startsWith(date + "T"))
    }
}
