package com.mirabex.parakod.taxPayment.taxPeriod

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tax period picker of a tax payment (step 1's period row): the tax's periods listed, the tapped one goes back. */
@RunWith(RobolectricTestRunner::class)
class TaxPeriodsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theTaxsPeriodsAreListedAndTheTappedOneIsPicked() {
        backend.answers["GetTaxPeriods"] = """{"IsSuccess":true,"Periods":[
            {"StartMonth":1,"StartYear":2026,"EndMonth":6,"EndYear":2026,"TaxPeriodId":41,"PaymentPeriods":[],"PeriodType":"H"},
            {"StartMonth":7,"StartYear":2026,"EndMonth":12,"EndYear":2026,"TaxPeriodId":42,"PaymentPeriods":[],"PeriodType":"H"}]}"""
        val periods = Robolectric.buildActivity(TaxPeriodsActivity::class.java,
            TaxPeriodsActivity.createIntent(RuntimeEnvironment.getApplication(), 9034)).setup().get()
        val rows = periods.findViewById<RecyclerView>(R.id.recyclerView)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(9034, JSONObject(backend.requests["GetTaxPeriods"]!!).getInt("TaxCode"))

        val second = rowOf(rows, 1)!!.itemView
        assertEquals("7/2026 - 12/2026", second.findViewById<TextView>(R.id.tvTitle).text.toString().trim())
        second.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(periods).resultCode)
        assertEquals(42, (shadowOf(periods).resultIntent.getSerializableExtra("res1") as TaxPeriodsRes.TaxPeriod).taxPeriodId)
    }
}
