package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment

import android.widget.ListView
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentConfirmActivity
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity.ActivityCreditCardStatementInstallmentMainSelection
import com.mirabex.parakod.testing.BankBackend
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

/** Statement installment (card detail): the offered counts are listed; the chosen count's summary opens the confirmation. */
@RunWith(RobolectricTestRunner::class)
class ActivityCreditCardStatementInstallmentMainSelectionTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theChosenCountsSummaryOpensTheConfirmation() {
        backend.answers["CreditCardStatementInstallmentEntry"] = """{"IsSuccess":true,"data":{"Amount":4500.0,"InstallmentCounts":[3,6,9]}}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val activity = Robolectric.buildActivity(ActivityCreditCardStatementInstallmentMainSelection::class.java,
            ActivityCreditCardStatementInstallmentMainSelection.newIntent(RuntimeEnvironment.getApplication(), card)).setup().get()
        val options = activity.findViewById<ListView>(R.id.list)
        backend.waitFor { options.adapter }
        assertEquals("6 AY", options.adapter.getItem(1))

        shadowOf(options).performItemClick(1)
        activity.findViewById<android.view.View>(R.id.button_onayla).performClick()
        val confirm = backend.waitFor { shadowOf(activity).nextStartedActivity }

        val sent = JSONObject(backend.requests["CreditCardStatementInstallmentSummary"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(6, sent.getInt("installmentCount"))
        assertEquals(CreditCardStatementInstallmentConfirmActivity::class.java.name, confirm.component!!.className)
        assertEquals(6, confirm.getIntExtra("ext_2", 0))
        assertEquals(4500.0, confirm.getDoubleExtra("ext_3", 0.0), 0.0)
    }
}
