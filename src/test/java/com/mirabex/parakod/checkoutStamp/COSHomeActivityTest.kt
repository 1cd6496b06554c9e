package com.mirabex.parakod.checkoutStamp

import com.mirabex.parakod.checkoutStamp.home.COSHomeActivity
import com.mirabex.parakod.checkoutStamp.selection.COSSelectionActivity
import com.mirabex.parakod.databinding.ActivityCosHomeBinding
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.CustomDialogClass
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class COSHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myOwnStampDutyNeedsOnlyMyPassportToGoOn() {
        SlidingMenuFragment.customerInfo = CustomerInfoResponseObj.CustomerInfoBean().apply {
            tckn = "12345678901"; name = "Ayşe"; surname = "Kaya"
        }
        backend.answers["GetStampUserInfo"] = """{"IsSuccess":true,"InfoIsShow":false}"""
        val home = Robolectric.buildActivity(COSHomeActivity::class.java,
            COSHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityCosHomeBinding>()
        backend.waitFor { screen.layoutForMe.containerForMe.takeIf { it.isShown } }
        assertFalse(screen.btnContinue.isEnabled)

        screen.layoutForMe.etPassport.setText("u1234567")
        assertTrue(screen.btnContinue.isEnabled)
        screen.btnContinue.performClick()
        val selection = shadowOf(home).nextStartedActivity
        assertEquals(COSSelectionActivity::class.java.name, selection.component!!.className)
        val stamp = selection.getSerializableExtra("ext_0") as CosProcessObj
        assertEquals("U1234567", stamp.passportNo)
        assertEquals("12345678901", stamp.identityNo)
        assertTrue(stamp.forMyself)
    }

    @Test
    fun anIdentityTheBankRefusesOrFailsToReadIsToldAndTheStampDutyCloses() {
        val app = RuntimeEnvironment.getApplication()
        for ((code, told) in listOf(200 to "Bilgileriniz alınamadı", 500 to app.getString(R.string.error_desc))) {
            backend.codes["GetStampUserInfo"] = code
            backend.answers["GetStampUserInfo"] = """{"IsSuccess":false,"RError":{"Description":"Bilgileriniz alınamadı"}}"""
            val home = Robolectric.buildActivity(COSHomeActivity::class.java, COSHomeActivity.createIntent(app)).setup().get()
            val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
            assertEquals(told, notice.findViewById<TextView>(R.id.dialog_message).text.toString())
            notice.firstButton.performClick()
            assertTrue(home.isFinishing)
        }
    }
}
