package com.mirabex.parakod.compose.verification

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOCRInfoFragment
import com.mirabex.parakod.testing.BankBackend
import org.junit.After
import org.junit.Before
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
import kotlin.coroutines.ContinuationInterceptor

/**
 * Identity verification (VolleyHandler's FDS step): the host starts at the ID card's NFC step; a
 * transaction without chip data moves it on to the ID photo step.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @get:Rule
    val backend = BankBackend()

    private var host: ActivityController<VerificationActivity>? = null

    /**
     * A test before that ended with a Compose dispatch queued left the UI dispatcher marked as
     * scheduled while the looper dropped its callback: it would never run this test's recompositions.
     * At a test's start nothing is queued, so the marks are stale and are cleared.
     */
    @Before
    fun freeTheUiDispatcher() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (mark in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.setBoolean(ui, false)
    }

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
