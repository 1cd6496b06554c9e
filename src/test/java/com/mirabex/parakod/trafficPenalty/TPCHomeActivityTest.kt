package com.mirabex.parakod.trafficPenalty

import com.mirabex.parakod.databinding.ActivityTpcHomeBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.view.TPCHomeActivity
import com.mirabex.parakod.trafficPenalty.view.debtInquiry.DebtInquiryStep1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TPCHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myVehiclesFinesAreAskedWithMyIdAndListedForSelection() {
        backend.answers["GetUserInfo"] = """{"IsSuccess":true,"CitizenId":"12345678901","IdentityType":0}"""
        backend.answers["GetDebtInquiry"] = """{"IsSuccess":true,"NoDebt":false,"ContractLink":"https://x/s",
            "Debts":[{"CitizenId":"12345678901","FullName":"Ayşe Kaya"}]}"""
        val home = Robolectric.buildActivity(TPCHomeActivity::class.java,
            TPCHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityTpcHomeBinding>()
        backend.waitFor { screen.q.text.toString().ifEmpty { null } }
        assertEquals("TCKN:", screen.p.text.toString())

        screen.c.setText("34 ab-123")
        assertEquals("34AB123", screen.c.text.toString())
        assertTrue(screen.a.isEnabled)
        screen.a.performClick()

        val debts = backend.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(DebtInquiryStep1Activity::class.java.name, debts.component!!.className)
        assertEquals("34AB123", debts.getStringExtra("ext_1"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("Ayşe Kaya", (debts.getSerializableExtra("ext_3") as ArrayList<TpcDebt>)[0].fullName)
        val asked = backend.requests["GetDebtInquiry"]!!
        assertTrue(asked, asked.contains("\"Plate\":\"34AB123\"") && asked.contains("\"IdentityNo\":\"12345678901\""))
        assertFalse(asked.contains("\"Self\":1"))
    }
}
