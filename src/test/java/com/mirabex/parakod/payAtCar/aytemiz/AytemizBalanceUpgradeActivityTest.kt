package com.mirabex.parakod.payAtCar.aytemiz

import com.mirabex.parakod.databinding.ActivityAytemizBalanceUpgradeBinding
import com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.AytemizBalanceUpgradeActivity
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj
import com.mirabex.parakod.payAtCar.aytemiz.summary.AytemizPaymentSummaryActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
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
class AytemizBalanceUpgradeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aTypedTopUpGoesToTheSummaryWithTheStationsMerchant() {
        backend.answers["GetAytemizAmountList"] = """{"IsSuccess":true,"MerchantId":"AYT-1","SectionCode":"S-9",
            "AmountList":[{"Value":100.0,"Currency":949,"StringValue":"100 TL"}]}"""
        val process = AytemizPaymentProcessObj(PlateObj("Benzin", 1, 2, 10, "34ABC123", true), 0.0, null, null)
        val topUp = Robolectric.buildActivity(AytemizBalanceUpgradeActivity::class.java,
            AytemizBalanceUpgradeActivity.createIntent(RuntimeEnvironment.getApplication(), process, arrayListOf())).setup().get()
        val screen = topUp.screen<ActivityAytemizBalanceUpgradeBinding>()
        backend.waitFor { screen.balanceList.adapter }
        assertFalse(screen.btnContinue.isEnabled)
        screen.etTutar.setText("150")
        assertTrue(screen.btnContinue.isEnabled)
        screen.btnContinue.performClick()

        val summary = shadowOf(topUp).nextStartedActivity
        assertEquals(AytemizPaymentSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals(150.0, (summary.getSerializableExtra("ext_0") as AytemizPaymentProcessObj).amount, 0.0)
        assertEquals("AYT-1", summary.getStringExtra("ext_1"))
        assertEquals("S-9", summary.getStringExtra("ext_2"))
    }
}
