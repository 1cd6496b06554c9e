package com.mirabex.parakod.fastCardOperations.installments

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.installments.close.CloseInstallmentsGetAccountsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.InstallmentsTempVO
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

/** A card's installments by month (card detail); closing one opens the account choice for it. */
@RunWith(RobolectricTestRunner::class)
class InstallmentsActivityNewTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFirstMonthIsShownAndClosingAnInstallmentOpensTheAccountChoice() {
        backend.answers["getinstallments"] = """{"IsSuccess":true,"lInstallments":[
            {"key":"Ocak 2027","value":{"totalMonthAmount":"1500,00","lInstallment":[
              {"merchantName":"TEKNOSA","releaseDate":"01.10.2026","instalIndex":"3","installCount":"6","installAmount":"1000,00","txnAmount":"6000,00","txnGuid":"g-1","closable":true},
              {"merchantName":"BOYNER","releaseDate":"05.11.2026","instalIndex":"2","installCount":"3","installAmount":"500,00","txnAmount":"1500,00","txnGuid":"g-2","closable":true}]}},
            {"key":"Şubat 2027","value":{"totalMonthAmount":"1000,00","lInstallment":[
              {"merchantName":"TEKNOSA","releaseDate":"01.10.2026","instalIndex":"4","installCount":"6","installAmount":"1000,00","txnAmount":"6000,00","txnGuid":"g-1","closable":true}]}}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val intent = Intent(RuntimeEnvironment.getApplication(), InstallmentsActivityNew::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(InstallmentsActivityNew::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_taksit)
        backend.waitFor { list.adapter?.takeIf { list.childCount > 1 } }

        assertEquals("ct-1", JSONObject(backend.requests["getinstallments"]!!).getString("cardToken"))
        assertEquals("Kalan 2 işlem", activity.findViewById<TextView>(R.id.textview_kategori).text.toString())
        assertEquals("Oca", activity.findViewById<TextView>(R.id.textview_date).text.toString())
        assertTrue(activity.findViewById<View>(R.id.parent_linear).visibility == View.VISIBLE)
        val row = list.getChildAt(1)
        assertEquals("BOYNER", row.findViewById<TextView>(R.id.textview_merchant_name).text.toString())
        row.findViewById<View>(R.id.textview_pay_taksit_kapat).performClick()

        val close = shadowOf(activity).nextStartedActivity
        assertEquals(CloseInstallmentsGetAccountsActivity::class.java.name, close.component!!.className)
        assertEquals("g-2", close.getStringExtra("tnxGuid"))
        assertTrue(close.getBooleanExtra("isFromInstallments", false))
        assertEquals("ct-1", close.getStringExtra("ext_1"))
    }

    @Test
    fun aCardWithNoInstallmentsIsToldSoAndTheScreenCloses() {
        backend.answers["getinstallments"] = """{"IsSuccess":true,"lInstallments":[]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val intent = Intent(RuntimeEnvironment.getApplication(), InstallmentsActivityNew::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(InstallmentsActivityNew::class.java, intent).setup().get()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.text_error_yp_card_installment), told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchingInALaterMonthFindsThatMonthsInstallments() {
        backend.answers["getinstallments"] = """{"IsSuccess":true,"lInstallments":[
            {"key":"Ocak 2027","value":{"totalMonthAmount":"1500,00","lInstallment":[
              {"merchantName":"TEKNOSA","releaseDate":"01.10.2026","instalIndex":"3","installCount":"6","installAmount":"1000,00","txnAmount":"6000,00","txnGuid":"g-1","closable":true},
              {"merchantName":"BOYNER","releaseDate":"05.11.2026","instalIndex":"2","installCount":"3","installAmount":"500,00","txnAmount":"1500,00","txnGuid":"g-2","closable":true}]}},
            {"key":"Şubat 2027","value":{"totalMonthAmount":"1250,00","lInstallment":[
              {"merchantName":"TEKNOSA","releaseDate":"01.10.2026","instalIndex":"4","installCount":"6","installAmount":"1000,00","txnAmount":"6000,00","txnGuid":"g-1","closable":true},
              {"merchantName":"MIGROS","releaseDate":"10.01.2027","instalIndex":"1","installCount":"2","installAmount":"250,00","txnAmount":"500,00","txnGuid":"g-3","closable":true}]}}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val intent = Intent(RuntimeEnvironment.getApplication(), InstallmentsActivityNew::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(InstallmentsActivityNew::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_taksit)
        val months = activity.findViewById<RecyclerView>(R.id.rvBarView)
        backend.waitFor { list.adapter }
        months.scrollToPosition(1)
        rowOf(months, 1)!!.itemView.performClick()
        activity.edittext_toolbar_search.setText("MIG")

        assertEquals("1 işlem", activity.findViewById<TextView>(R.id.textview_kategori).text.toString())
        assertEquals("MIGROS", (list.adapter.getItem(0) as InstallmentsTempVO).merchantName)
    }
}
