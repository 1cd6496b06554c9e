package com.mirabex.parakod.compose.verification

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.context.OcrActivity
import app.passport.group.PlainIdChip
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.compose.verification.nfc.VerificationNFCBS
import com.mirabex.parakod.compose.verification.ocr.camera.VerificationOCRCameraFragment
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOCRInfoFragment
import com.mirabex.parakod.compose.verification.otp.VerificationOTPFragment
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.testing.BankBackend
import io.talviren.android.ocr.activities.CardFragment
import io.talviren.android.ocr.activities.Process
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.jmrtd.lds.icao.COMFile
import org.json.JSONObject
import java.security.Security
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Identity verification (VolleyHandler's FDS step): the host starts at the ID card's NFC step; a
 * transaction without chip data moves it on to the ID photo step. A chip the bank refuses
 * (ASTBIO-11) offers the ID photo instead; the photo step sends both sides to the OCR server. A chip
 * read that fails, or a card below the liveness threshold, is reported unverified; the bank's other
 * refusals start the read, or the photos, again.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @get:Rule
    val backend = BankBackend()

    private var host: ActivityController<VerificationActivity>? = null
    private val providers = Security.getProviders().toList()
    private val livenessThreshold = ApplicationConstants.ocrLivenessThreshold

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
        PlainIdChip.locked = false
        ApplicationConstants.ocrLivenessThreshold = livenessThreshold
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
    fun aTransactionTheBankRefusesShowsItsTextAndClosesTheScreen() {
        // ASTBIO-14 is the bank's own error; any other refusal is offered as a retry: both end the screen.
        for ((code, text) in listOf("ASTBIO-14" to "Kimlik doğrulama şu an yapılamıyor.", "ASTBIO-15" to "Bir sorun oluştu, tekrar dene.")) {
            backend.answers["TalvirenTransactionID"] = """{"IsSuccess":false,"RError":{"Code":"$code","Description":"$text"}}"""
            host = Robolectric.buildActivity(VerificationActivity::class.java,
                VerificationActivity.create(RuntimeEnvironment.getApplication(), "C-7", "P-7")).setup()
            val activity = host!!.get()

            val error = backend.waitFor {
                (ShadowDialog.getLatestDialog() as? CustomDialogClass)
                    ?.takeIf { it.findViewById<TextView>(R.id.dialog_message).text.toString() == text }
            }
            assertFalse(activity.isFinishing)
            error.firstButton.performClick()
            assertTrue(code, activity.isFinishing)
            host!!.pause().stop().destroy()
            host = null
        }
    }

    /** Opens the screen on a transaction with the chip's MRZ keys and taps the chip once the read sheet waits for it. */
    private fun tapTheChip(caseId: String, dg1: ByteArray): VerificationActivity {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
        PlainIdChip.files = mapOf(0x011E to COMFile("1.7", "4.0.0", intArrayOf(0x61)).encoded, 0x0101 to dg1)
        backend.answers["TalvirenTransactionID"] =
            """{"IsSuccess":true,"transactionId":"T-2","nfcData":{"cardSerialNo":"A12B34567","birthDate":"900101","expireDate":"300101"}}"""
        backend.answers["validate-user-info"] = JSONObject().put("response",
            """{"transactionId":"T-2","data":{"24":"AYŞE","19":"NotSupported","20":"True"}}""").toString()
        // The read sheet animates for ever: frames come only as the test's clock goes on.
        ShadowChoreographer.setPaused(true)
        host = Robolectric.buildActivity(VerificationActivity::class.java,
            VerificationActivity.create(app, caseId, "P-2")).setup()
        val activity = host!!.get()
        backend.waitFor { activity.nfcFragment.nfcReaderObject?.takeIf { it.nfcReadingAllowed } }

        // The phone finds the chip: the screen's foreground dispatch brings it as a new intent.
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)   // 3: ISO-DEP
        host!!.newIntent(shadowOf(nfc.intent).savedIntent.putExtra(NfcAdapter.EXTRA_TAG, tag))
        return activity
    }

    @Test
    @Config(shadows = [PlainIdChip::class])
    fun aChipTappedWhileTheReadSheetIsOpenIsReadValidatedAndEndsTheStep() {
        val dg1 = byteArrayOf(0x61, 0x04, 0x5F, 0x1F, 0x01, 0x49)
        val activity = tapTheChip("C-2", dg1)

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

    @Test
    @Config(shadows = [PlainIdChip::class])
    fun aChipTheBankRefusesOffersTheIdPhotoOnANewTransaction() {
        val refusal = "Kimlik çipin doğrulanamadı. Kimlik fotoğrafı ile devam edebilirsin."
        backend.answers["TalvirenValidateNFC"] = """{"IsSuccess":false,"RError":{"Code":"ASTBIO-11","Description":"$refusal"}}"""
        val activity = tapTheChip("C-3", byteArrayOf(0x61, 0x04, 0x5F, 0x1F, 0x01, 0x49))

        val offer = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        assertEquals(refusal, offer.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertEquals("Vazgeç", offer.firstButton.text.toString())
        assertEquals("Devam Et", offer.secondButton.text.toString())
        assertFalse(activity.isFinishing)

        // Going on drops the chip's transaction: the ID photo step opens on a new one.
        offer.secondButton.performClick()
        backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is VerificationOCRInfoFragment } }
        backend.waitFor { backend.calls.count { it.first.endsWith("/TalvirenTransactionID") }.takeIf { it == 2 } }
    }

    @Test
    @Config(shadows = [PlainIdChip::class])
    fun aChipThatRefusesTheMrzKeysIsReportedUnverifiedAndTheBanksRefusalStartsANewRead() {
        val refusal = "Kimlik kartın okunamadı. Kartını telefona yaklaştırıp tekrar dene."
        backend.answers["TalvirenValidateNFC"] = """{"IsSuccess":false,"RError":{"Code":"ASTBIO-12","Description":"$refusal"}}"""
        PlainIdChip.locked = true                                      // the transaction's MRZ keys don't open this chip
        val activity = tapTheChip("C-5", byteArrayOf(0x61, 0x04, 0x5F, 0x1F, 0x01, 0x49))

        val error = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        assertFalse(JSONObject(backend.requests["TalvirenValidateNFC"]!!).getBoolean("sdkVerified"))
        assertNull(backend.requests["validate-user-info"])            // nothing of the shut chip is sent
        assertEquals(refusal, error.findViewById<TextView>(R.id.dialog_message).text.toString())

        // Closing the error opens the read sheet again.
        val sheets = activity.nfcFragment.childFragmentManager.fragments.toList()
        error.firstButton.performClick()
        backend.waitFor { activity.nfcFragment.childFragmentManager.fragments.firstOrNull { it is VerificationNFCBS && it !in sheets } }
        assertFalse(activity.isFinishing)
    }

    /** Taps the button that shows [label] in a step's own Compose view (nested in the screen's, so a walk of the screen's misses it). */
    private fun tap(step: View, label: String) {
        val root = (step as ViewGroup).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                ?: node.children.firstNotNullOfOrNull(::find)
        val text = backend.waitFor { root.measureAndLayoutForTest(); find(root.semanticsOwner.unmergedRootSemanticsNode) }
        generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Opens the screen on a transaction without chip data, goes on from the ID photo step's info and
     * photographs both sides of the card, each kept on the review sheet (liveness threshold 0.5).
     */
    private fun photographBothSides(caseId: String, transactionId: String, seen: MutableSet<Any> = mutableSetOf()): VerificationActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        backend.answers["TalvirenTransactionID"] = """{"IsSuccess":true,"transactionId":"$transactionId"}"""
        ApplicationConstants.ocrLivenessThreshold = "0.5"
        host = Robolectric.buildActivity(VerificationActivity::class.java, VerificationActivity.create(app, caseId, "P-4")).setup()
        val activity = host!!.get()
        val info = backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is VerificationOCRInfoFragment } }
        tap(info.requireView(), "DEVAM ET")

        // The camera captures the front, the user keeps it; then the same for the back.
        repeat(2) {
            val camera = backend.waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<VerificationOCRCameraFragment>().firstOrNull()
                    ?.childFragmentManager?.fragments?.filterIsInstance<CardFragment>()?.firstOrNull { it.isResumed && it !in seen }
            }
            camera.takePicture(Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888))
            val review = backend.waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<OcrActivity>().firstOrNull { it.isResumed && it !in seen }
            }
            seen.addAll(listOf(camera, review))
            review.requireView().findViewById<Button>(io.talviren.android.ocr.R.id.talviren_ocr_button_use).performClick()
        }
        return activity
    }

    @Test
    fun bothSidesOfTheCardPhotographedGoToTheOcrServerAndOnToTheCodeStep() {
        backend.answers["ocrAndLiveness"] = """{"message":"OK","response":{"ocrResponse":{"response":{"data":{}}},""" +
            """"livenessResponseFront":{"response":{"data":{"2":"0.9"}}},"livenessResponseBack":{"response":{"data":{"2":"0.8"}}}}}"""
        backend.answers["TalvirenValidateOCR"] = """{"IsSuccess":true,"MAId":"MA-4","Message":"Telefonuna gelen kodu gir."}"""
        val activity = photographBothSides("C-4", "T-4")

        backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is VerificationOTPFragment } }
        assertEquals("T-4", JSONObject(backend.requests["ocrAndLiveness"]!!).getString("transactionId"))
        val validated = JSONObject(backend.requests["TalvirenValidateOCR"]!!)
        assertTrue(validated.toString(), validated.getBoolean("sdkVerified"))
        assertEquals("C-4", validated.getString("caseId"))
        assertEquals("MA-4", activity.maId)
    }

    @Test
    fun aCardBelowTheLivenessThresholdIsReportedUnverifiedAndTheBanksRefusalStartsAgainAtTheFront() {
        val refusal = "Kimlik fotoğrafın doğrulanamadı."
        backend.answers["ocrAndLiveness"] = """{"message":"OK","response":{"ocrResponse":{"response":{"data":{}}},""" +
            """"livenessResponseFront":{"response":{"data":{"2":"0.3"}}},"livenessResponseBack":{"response":{"data":{"2":"0.8"}}}}}"""
        backend.answers["TalvirenValidateOCR"] = """{"IsSuccess":false,"RError":{"Code":"ASTBIO-13","Description":"$refusal"}}"""
        val seen = mutableSetOf<Any>()
        val activity = photographBothSides("C-6", "T-6", seen)

        val again = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        assertFalse(JSONObject(backend.requests["TalvirenValidateOCR"]!!).getBoolean("sdkVerified"))
        assertEquals(refusal, again.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertEquals("TEKRAR DENE", again.firstButton.text.toString())

        again.firstButton.performClick()
        val camera = backend.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<VerificationOCRCameraFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<CardFragment>()?.firstOrNull { it.isResumed && it !in seen }
        }
        assertEquals(Process.frontSide, camera.requireArguments().getSerializable("process"))
        assertFalse(activity.isFinishing)
    }
}
