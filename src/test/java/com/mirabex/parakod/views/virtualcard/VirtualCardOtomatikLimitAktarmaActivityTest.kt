package com.mirabex.parakod.views.virtualcard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Automatic limit transfer onto a virtual card (opened by the virtual card's detail): amount and period confirmed and sent for that card. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardOtomatikLimitAktarmaActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theInstructionIsConfirmedAndSentForTheVirtualCardAndItsMainCard() {
        val item = CreateVirtualCardResponse.VirtualCardItemBean().apply {
            akil_cardToken = "v-1"; mainCardNo = "5555 **** 1234"; virtualCardNo = "4444 **** 9876"; instructionState = "H"
        }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(VirtualCardOtomatikLimitAktarmaActivity::class.java,
            Intent(app, VirtualCardOtomatikLimitAktarmaActivity::class.java).putExtra("ext_1", item).putExtra("ext_2", "ct-1")).setup().get()
        screen.findViewById<EditText>(R.id.etAutoLimitAmount).setText("750")
        screen.findViewById<View>(R.id.rbNinetyDays).performClick()
        screen.findViewById<View>(R.id.button_devam).performClick()

        val confirm = Robolectric.buildActivity(VirtualCardOtomatikLimitAktarmaOnayActivity::class.java,
            backend.started(VirtualCardOtomatikLimitAktarmaOnayActivity::class.java)).setup().get()
        assertEquals("3 Aylık", confirm.findViewById<TextView>(R.id.textview_islem_periyodu).text.toString())
        confirm.findViewById<View>(R.id.button_devam).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = JSONObject(backend.requests["VirtualCardLimitTransferInstruction"]!!)
        assertEquals("ct-1", sent.getString("AkilMainCardToken"))
        assertEquals("v-1", sent.getString("AkilCardToken"))
        assertEquals(750.0, sent.getDouble("TransferredLimitAmount"), 0.0)
        assertEquals(90, sent.getInt("RenewalPeriod"))
        done.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, backend.started(HomePageActivity::class.java).component!!.className)
    }
}
