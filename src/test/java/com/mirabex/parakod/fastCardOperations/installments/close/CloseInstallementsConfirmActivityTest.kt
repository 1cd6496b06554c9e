package com.mirabex.parakod.fastCardOperations.installments.close

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Closing a transaction's instalments from an account: the account picked, the closing simulated and shown, then confirmed for the simulated amount. */
@RunWith(RobolectricTestRunner::class)
class CloseInstallementsConfirmActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSimulatedAmountIsClosedFromThePickedAccount() {
        backend.answers["GetAccountsForCloseInstallment"] = """{"IsSuccess":true,"lAccounts":[
            {"number":{"branchCodeField":1234,"numberField":567890},"accountTypeStr":"Vadesiz TL","balance":"5000"}]}"""
        backend.answers["closeInstallment"] = """{"IsSuccess":true,"merchantName":"Mağaza","totalAmountString":"1.200,00 TL",
            "installmentIndex":"2","installCount":"6","islBilg":{"bgnOde":"800.00","bgnOdeStr":"800,00 TL"}}"""
        val accounts = Robolectric.buildActivity(CloseInstallmentsGetAccountsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CloseInstallmentsGetAccountsActivity::class.java)
                .putExtra("ext_1", "ct-1").putExtra("ext_2", "5555 **** 1234").putExtra("ext_3", "P")
                .putExtra("tnxGuid", "t-2").putExtra("totalInstNumber", "6")).setup().get()
        val rows = accounts.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 1 } }
        tapRow(rows, 0)

        val confirm = Robolectric.buildActivity(CloseInstallementsConfirmActivity::class.java,
            backend.started(CloseInstallementsConfirmActivity::class.java)).setup().get()
        val payNow = confirm.findViewById<TextView>(R.id.txtPayNowInstallementValue)
        backend.waitFor { payNow.text.toString().takeIf { it.isNotEmpty() } }
        val simulated = JSONObject(backend.requests["closeInstallment"]!!)
        assertEquals(true, simulated.getBoolean("isSimulation"))
        assertEquals("567890", simulated.getString("accountNumber"))
        assertEquals("t-2", simulated.getString("guid"))

        confirm.findViewById<View>(R.id.btnContinue).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val closed = JSONObject(backend.requests["closeInstallment"]!!)
        assertEquals(false, closed.getBoolean("isSimulation"))
        assertEquals("800.00", closed.getString("amount"))
        assertEquals("1234", closed.getString("branchCode"))
        done.firstButton.performClick()
        backend.started(HomePageActivity::class.java)
    }
}
