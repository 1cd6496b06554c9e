package com.mirabex.parakod.payAtCar.aytemiz

import android.app.Activity
import android.view.ViewGroup
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizTransactionDetailBinding
import com.mirabex.parakod.databinding.ActivityAytemizTransactionHistoryDetailedFilteringBinding
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.AytemizTransactionHistoryActivity
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.AytemizTransactionHistoryDetailedFilteringActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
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

/** Aytemiz payment codes filtered: the picked kind of code and the last month's dates come back and the codes are asked again with them. */
@RunWith(RobolectricTestRunner::class)
class AytemizTransactionHistoryDetailedFilteringActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFilteredCodesAreAskedAgain() {
        backend.answers["GetAytemizPaymentCodes"] = """{"IsSuccess":true,"PaymentCodeList":[]}"""
        val history = Robolectric.buildActivity(AytemizTransactionHistoryActivity::class.java, AytemizTransactionHistoryActivity.createIntent(
            RuntimeEnvironment.getApplication(), PlateObj("Benzin", 1, 2, 10, "34ABC123", true))).setup().get()
        backend.waitFor { backend.requests.remove("GetAytemizPaymentCodes") }
        history.ActionBarSearch.performClick()
        val open = shadowOf(history).nextStartedActivityForResult

        val filter = Robolectric.buildActivity(AytemizTransactionHistoryDetailedFilteringActivity::class.java, open.intent).setup().get()
        val form = filter.screen<ActivityAytemizTransactionHistoryDetailedFilteringBinding>()
        form.layoutTransactionType.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = filter.supportFragmentManager.fragments.first { it is ExpensesBottomSheetFragment }
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()   // title, active, expired
        form.btnConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        shadowOf(history).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        val asked = JSONObject(backend.waitFor { backend.requests["GetAytemizPaymentCodes"] })
        assertEquals("5", asked.getString("AytemizPaymentCodeStatus"))
        assertTrue(asked.getString("StartDate").isNotEmpty() && asked.getString("EndDate").isNotEmpty())
        val list = history.screen<ActivityAytemizTransactionDetailBinding>()
        assertTrue(list.tvFilterInfo.text.contains(filter.getString(R.string.code_type_expired)))
    }
}
