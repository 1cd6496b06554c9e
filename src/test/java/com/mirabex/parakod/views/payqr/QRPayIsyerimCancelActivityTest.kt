package com.mirabex.parakod.views.payqr

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentCancelDetailResponseOBJ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Cancelling a workplace QR payment: the scanned cancel code's payment shown, confirmed, cancelled by its code, then home. */
@RunWith(RobolectricTestRunner::class)
class QRPayIsyerimCancelActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theConfirmedCancelIsSentWithTheCodeAndEndsAtHome() {
        val detail = Gson().fromJson("""{"MerchantName":"Kafe","AmountStr":"45,00 TL","CardNumber":"5400 **** 1234",
            "CreatedDate":"16.12.2026","ReferenceCode":"R-1"}""", GetIsyerimQRPaymentCancelDetailResponseOBJ::class.java)
        val app = RuntimeEnvironment.getApplication()
        val confirm = Robolectric.buildActivity(QRPayIsyerimCancelActivity::class.java,
            QRPayIsyerimCancelActivity.createIntent(app, "IPT0012345", detail)).setup().get()
        assertEquals("Kafe", confirm.findViewById<TextView>(R.id.text_isyeri).text.toString())
        assertEquals("45,00 TL", confirm.findViewById<TextView>(R.id.text_tutar).text.toString())
        confirm.findViewById<View>(R.id.btnDevam).performClick()

        val cancel = Robolectric.buildActivity(CancelResultActivity::class.java, shadowOf(confirm).nextStartedActivity).setup().get()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertTrue(backend.requests["CancelIsyerimQrPayment"]!!.contains("\"QrCode\":\"0012345\""))
        done.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
        assertTrue(cancel.isFinishing)
    }
}
