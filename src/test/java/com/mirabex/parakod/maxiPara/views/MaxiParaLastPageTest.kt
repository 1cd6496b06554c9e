package com.mirabex.parakod.maxiPara.views

import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaxiParaLastPageActivityBinding
import com.mirabex.parakod.maxiPara.data.ResultObj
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
import java.io.File

/** The MaxiPara application's last page for my child: the four contracts read, approved together, the application sent, its result shown. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaLastPageTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theReadContractsAreApprovedAndTheApplicationsResultShown() {
        backend.answers["CreditCardContractV1"] = """{"IsSuccess":true,"ContractId":11,"ContractApprovalStatus":"W","Content":""}"""
        backend.answers["MaxiParaStep3V2"] = """{"IsSuccess":true,"screenText":"Başvurunuz alındı.","showMOIButton":false}"""
        ResultObj.getInstance().self = 1    // the application screen's "for my child"
        val last = Robolectric.buildActivity(MaxiParaLastPage::class.java,
            MaxiParaLastPage.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get()
        val page = last.screen<MaxiParaLastPageActivityBinding>()
        // Each contract's answer keeps its text as the file the row opens: all four are in once the chain has run.
        backend.waitFor { OpenMaxiParaPdfActivity.pdfArrayList.all { File(last.cacheDir, it).exists() }.takeIf { it } }
        page.informationApprove.performClick()
        page.linearCardAgreement.performClick()
        page.llMyChildFirstContract.performClick()
        page.llMyChildSecondContact.performClick()
        assertTrue(page.btnContinue.isEnabled)
        page.btnContinue.performClick()

        val result = Robolectric.buildActivity(MaxiParaResultActivity::class.java, backend.started(MaxiParaResultActivity::class.java)).setup().get()
        assertEquals("Başvurunuz alındı.", result.findViewById<TextView>(R.id.screenText).text.toString())
        assertEquals("[11,11,11,11]", JSONObject(backend.requests["ApproveContracts"]!!).getJSONArray("ContractIds").toString())
        assertTrue(JSONObject(backend.requests["MaxiParaStep3V2"]!!).getBoolean("termsAndConditionsApproval"))
    }
}
