package com.mirabex.parakod.compose.verification

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.passport.group.PlainIdChip
import com.mirabex.parakod.compose.verification.nfc.VerificationNFCFragment
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOCRInfoFragment
import com.mirabex.parakod.testing.BankBackend
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNfcAdapter
import org.jmrtd.lds.icao.COMFile
import org.json.JSONObject
import java.security.Security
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
    private val providers = Security.getProviders().toList()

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
        ShadowNfcAdapter.reset()
        Security.removeProvider("BC")                                  // the chip read puts its own first
        providers.forEachIndexed { i, p -> if (Security.getProvider(p.name) == null) Security.insertProviderAt(p, i + 1) }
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

    @Test
    @Config(shadows = [PlainIdChip::class])
    fun aChipTappedWhileTheReadSheetIsOpenIsReadValidatedAndEndsTheStep() {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
        val dg1 = byteArrayOf(0x61, 0x04, 0x5F, 0x1F, 0x01, 0x49)
        PlainIdChip.files = mapOf(0x011E to COMFile("1.7", "4.0.0", intArrayOf(0x61)).encoded, 0x0101 to dg1)
        backend.answers["TalvirenTransactionID"] =
            """{"IsSuccess":true,"transactionId":"T-2","nfcData":{"cardSerialNo":"A12B34567","birthDate":"900101","expireDate":"300101"}}"""
        backend.answers["validate-user-info"] = JSONObject().put("response",
            """{"transactionId":"T-2","data":{"24":"AYŞE","19":"NotSupported","20":"True"}}""").toString()
        // The read sheet animates for ever: frames come only as the test's clock goes on.
        ShadowChoreographer.setPaused(true)
        host = Robolectric.buildActivity(VerificationActivity::class.java,
            VerificationActivity.create(app, "C-2", "P-2")).setup()
        val activity = host!!.get()
        backend.waitFor { activity.nfcFragment.nfcReaderObject?.takeIf { it.nfcReadingAllowed } }

        // The phone finds the chip: the screen's foreground dispatch brings it as a new intent.
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)   // 3: ISO-DEP
        host!!.newIntent(shadowOf(nfc.intent).savedIntent.putExtra(NfcAdapter.EXTRA_TAG, tag))

        backend.waitFor { activity.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val read = JSONObject(backend.requests["validate-user-info"]!!)
        assertEquals("T-2", read.getString("transactionId"))
        assertEquals(android.util.Base64.encodeToString(dg1, android.util.Base64.DEFAULT), read.getJSONObject("params").getString("1"))
        val validated = JSONObject(backend.requests["TalvirenValidateNFC"]!!)
        assertTrue(validated.toString(), validated.getBoolean("sdkVerified"))
        assertEquals("T-2", validated.getString("transactionId"))
        assertEquals("C-2", validated.getString("caseId"))
    }
}
