package com.mirabex.parakod.fastCardOperations.plusInstallment.list

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj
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

/** Additional installments on a posted transaction (opened by the statement's row): the picked count is confirmed and added. */
@RunWith(RobolectricTestRunner::class)
class PlusInstallmentActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedCountIsConfirmedAndAdded() {
        backend.answers["GetCardAdditionalInstallments"] = """{"IsSuccess":true,"transactionInstallment":{
            "lTransactionInstallmentParameters":[{"installmentCount":"3","installmentAmount":"400,00","totalAmount":"1200,00"},
              {"installmentCount":"6","installmentAmount":"205,00","totalAmount":"1230,00"}],
            "lTransactionInstallmentSettings":[{"installCode":"T3","installmentCount":"3"},{"installCode":"T6","installmentCount":"6"}]}}"""
        val process = PlusInstallmentProcessObj().apply {
            card = CreditCardObj().apply { akil_cardToken = "ct-1" }; title = "MIGROS ATASEHIR"; date = "03.12.2026"; txnGuid = "g-2"
        }
        val screen = Robolectric.buildActivity(PlusInstallmentActivity::class.java,
            PlusInstallmentActivity.createIntent(RuntimeEnvironment.getApplication(), process)).setup().get()
        val options = screen.findViewById<ListView>(R.id.list)
        backend.waitFor { options.adapter?.takeIf { it.count == 2 } }
        assertEquals("g-2", JSONObject(backend.requests["GetCardAdditionalInstallments"]!!).getString("guid"))

        shadowOf(options).performItemClick(1)
        screen.findViewById<View>(R.id.button_onayla).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        backend.waitFor { screen.isFinishing.takeIf { it } }
        val sent = JSONObject(backend.requests["addInstallmentTransaction"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("g-2", sent.getString("guid"))
        assertEquals("6", sent.getString("installmentCount"))
        assertEquals("T6", sent.getString("installCode"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
