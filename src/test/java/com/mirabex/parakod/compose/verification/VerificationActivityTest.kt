package com.mirabex.parakod.compose.verification

import android.os.Looper
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOCRInfoFragment
import com.mirabex.parakod.testing.BankBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Identity verification (VolleyHandler's FDS step): the host starts at the ID card's NFC step; a
 * transaction without chip data moves it on to the ID photo step.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @get:Rule
    val backend = BankBackend()

    private var host: ActivityController<VerificationActivity>? = null

    /** Closes the host and runs what its Compose UI left queued, which the next test's screens would otherwise wait for. */
    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aTransactionWithoutChipDataMovesFromTheNfcStepToTheIdPhoto() {
        backend.answers["TalvirenTransactionID"] = """{"IsSuccess":true,"transactionId":"T-1"}"""
        host = Robolectric.buildActivity(VerificationActivity::class.java,
            VerificationActivity.create(RuntimeEnvironment.getApplication(), "C-1", "P-1")).setup()
        val activity = host!!.get()

        backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is VerificationOCRInfoFragment } }
        assertEquals("T-1", activity.transactionId)
        assertEquals("C-1", activity.caseId)
    }
}
