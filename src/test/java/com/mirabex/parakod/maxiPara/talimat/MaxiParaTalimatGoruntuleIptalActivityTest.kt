package com.mirabex.parakod.maxiPara.talimat

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaTalimatGoruntuleIptalActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** MaxiPara load instructions: the card's instructions listed; a tapped one, once confirmed, is cancelled and the list read again. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaTalimatGoruntuleIptalActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aConfirmedTapCancelsTheInstructionOfTheCardAndReloadsTheList() {
        backend.answers["GetMaxiparaInstructions"] = """{"IsSuccess":true,"instructions":[
            {"instructionId":"IN-4","instruction":"2","loadAmount":"100,00","lowerLimitAmount":"20,00"}]}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MaxiParaTalimatGoruntuleIptalActivity::class.java,
            MaxiParaTalimatGoruntuleIptalActivity.createIntent(app).putExtra("cardToken", "AK-1")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvInstructionsPrefer)
        backend.waitFor { list.adapter }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue((list.getChildAt(0) as TextView).text.endsWith("20,00 / 100,00"))
        assertTrue(backend.requests["GetMaxiparaInstructions"]!!.contains("AK-1"))

        backend.answers["GetMaxiparaInstructions"] = """{"IsSuccess":true,"instructions":[]}"""
        list.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        backend.waitFor { list.adapter!!.takeIf { it.itemCount == 0 } }
        val cancel = backend.requests["CancelMaxiparaInstruction"]!!
        assertTrue(cancel.contains("\"instructionId\":\"IN-4\"") && cancel.contains("AK-1"))
    }
}
