package com.mirabex.umay.navigator

import org.robolectric.RuntimeEnvironment
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOCRInfoFragment
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerificationNavHostTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theHostStartsAtTheNfcStepAndATransactionWithoutChipDataMovesToTheIdPhoto() {
        backend.answers["TalvirenTransactionID"] = """{"IsSuccess":true,"transactionId":"T-1","TransactionId":"T-1"}"""
        val activity = Robolectric.buildActivity(VerificationActivity::class.java,
            VerificationActivity.create(RuntimeEnvironment.getApplication(), "C-1", "P-1")).setup().get()
        val fragments = activity.supportFragmentManager
        backend.waitFor { fragments.fragments.firstOrNull { it is VerificationOCRInfoFragment } }
        assertTrue(backend.requests.containsKey("TalvirenTransactionID"))
    }
}
