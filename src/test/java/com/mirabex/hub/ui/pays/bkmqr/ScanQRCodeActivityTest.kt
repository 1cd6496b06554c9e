package com.mirabex.hub.ui.pays.bkmqr

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.approve.BKMQRApproveActivity
import com.mirabex.hub.ui.pays.bkmqr.home.BKMQRHomeActivity
import com.mirabex.hub.ui.pays.bkmqr.home.BKMQRSelectOptionActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The BKM QR scanner after a scan. This host has no camera and ML Kit's barcode model does not run on it, so the
 * test hands the scanned text to the screen as the barcode scanner's success listener does (`onQrValueFound`).
 */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeActivityTest {

    @get:Rule
    val hub = HubBackend()

    private val payload = "0002010102122650002TR0112BKMQR0000042520400005303949540585.505802TR5912KAHVE DURAGI6304A1B2"

    @After
    fun logOut() {
        PaymentHubInit.isLoggedIn = false
    }

    /** The scanner as the BKM QR option screen opens it, with the camera allowed. */
    private fun openScanner(): ScanQRCodeActivity {
        PaymentHubInit.isLoggedIn = true
        val option = Robolectric.buildActivity(BKMQRSelectOptionActivity::class.java).setup().get()
        option.binding.btnScanQr.performClick()
        val intent = shadowOf(option).nextStartedActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(ScanQRCodeActivity::class.java, intent).setup().get()
    }

    private fun scan(scanner: ScanQRCodeActivity, value: String) {
        ScanQRCodeActivity::class.java.getDeclaredMethod("onQrValueFound", String::class.java)
            .apply { isAccessible = true }.invoke(scanner, value)
    }

    @Test
    fun aScannedPaymentQrIsParsedAndOpensTheBkmPaymentWithIt() {
        hub.answer("getbkmqrparse" to """{"Success":true,"code":"0","data":{"amount":85.5,"qrCodeType":1,
            "merchantName":"Kahve Durağı","cardList":[]}}""")
        val scanner = openScanner()

        scan(scanner, payload)

        idleUntil { shadowOf(scanner).peekNextStartedActivity() != null }
        val home = shadowOf(scanner).nextStartedActivity
        assertEquals(BKMQRHomeActivity::class.java.name, home.component!!.className)
        assertEquals(payload, home.getStringExtra(PHBaseActivity.ext1Key))
        val sent = JSONObject(hub.requests["getbkmqrparse"]!!)
        assertEquals(payload, sent.getString("code"))
        assertEquals(9, sent.getInt("type"))
    }

    @Test
    fun aScanBeforeLogInGoesOnAfterItToApprovalWithTheDefaultCard() {
        hub.answer("getbkmqrparse" to """{"Success":true,"code":"0","data":{"amount":40.0,"qrCodeType":3,
            "merchantName":"Kahve Durağı","cardList":[{"cardIndex":1,"isDefaultCard":false},{"cardIndex":4,"isDefaultCard":true}]}}""")
        val scanner = openScanner()
        PaymentHubInit.isLoggedIn = false

        scan(scanner, payload)

        val login = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(PaymentHubInit.loginActivityClass.name, login.intent.component!!.className)
        shadowOf(scanner).nextStartedActivity // the same start, also kept among the plain ones
        PaymentHubInit.isLoggedIn = true
        shadowOf(scanner).receiveResult(login.intent, Activity.RESULT_OK, Intent())

        idleUntil { shadowOf(scanner).peekNextStartedActivity() != null }
        val approve = shadowOf(scanner).nextStartedActivity
        assertEquals(BKMQRApproveActivity::class.java.name, approve.component!!.className)
        assertEquals(4, (approve.getSerializableExtra(PHBaseActivity.ext2Key) as PaymentCardMerged).cardIndex)
        assertEquals(40.0, (approve.getSerializableExtra(PHBaseActivity.ext1Key) as GetBKMQRValidateRequest).amount, 0.0)
    }

    @Test
    fun aShortCodeGoesToTheBanksQrPaymentAsText() {
        val scanner = openScanner()

        scan(scanner, "IKY-ATM-42")

        val result = shadowOf(scanner).nextStartedActivity
        assertEquals(PaymentHubInit.getResultActivityClass().name, result.component!!.className)
        assertEquals("IKY-ATM-42", result.getStringExtra("resultObj"))
    }

    @Test
    fun aQrTheServiceRefusesIsExplainedAndClosesTheScanner() {
        hub.answer("getbkmqrparse" to """{"Success":false,"RError":{"ErrorMessage":"Karekod okunamadı"}}""")
        val scanner = openScanner()

        scan(scanner, payload)

        val refusal = shownDialog()
        assertEquals("Karekod okunamadı", refusal.messageView.text.toString())
        refusal.okButton.performClick()
        assertTrue(scanner.isFinishing)
    }
}
