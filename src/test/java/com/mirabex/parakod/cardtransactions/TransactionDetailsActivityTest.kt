package com.mirabex.parakod.cardtransactions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A statement transaction's detail (opened by the statement's row): shown, put in installments, and the statement told to reload. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anInstalledTransactionTellsTheStatementToReload() {
        val transaction = Gson().fromJson("""{"txnGuid":"g-2","trxDescription":"MIGROS ATASEHIR","fullDate":"2026-12-03T11:00:00",
            "trxAmountStr":"1.200,50 TL","IsInstallment":true,"categoryId":"5"}""", GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean::class.java)
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val detail = Robolectric.buildActivity(TransactionDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransactionDetailsActivity::class.java).putExtra("ext_0", transaction).putExtra("ext_1", card)).setup().get()
        assertEquals("1.200,50 TL", detail.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals("MIGROS ATASEHIR", detail.findViewById<TextView>(R.id.textview_pay_company).text.toString())

        detail.findViewById<View>(R.id.button_taksitlendir).performClick()
        val split = shadowOf(detail).nextStartedActivityForResult
        assertEquals(SplitInstallmentsActivity::class.java.name, split.intent.component!!.className)
        shadowOf(detail).receiveResult(split.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.button_taksitlendir).visibility)
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
