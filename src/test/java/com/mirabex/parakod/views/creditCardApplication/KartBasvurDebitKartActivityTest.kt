package com.mirabex.parakod.views.creditCardApplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.mirabex.parakod.utils.CustomDialogClass
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KartBasvurDebitKartActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anAccountsDebitCardGoesHomeWithItsInternetPermissionsToTheApproval() {
        backend.answers["GetAccountsForDebitCardApplicationV2"] = """{"IsSuccess":true,"HomeAddress":"Moda Cad. 1 Kadıköy",
            "DisplayHomeAddress":true,"LHes":[{"HesNo":"1234-567","Sbkd":"1234","Iban":"TR12 0006 4000 0011 2345 6789 01",
            "IbanStr":"TR12 0006 4000 0011 2345 6789 01","DisplayHomeAddress":true}]}"""
        val form = Robolectric.buildActivity(KartBasvurDebitKartActivity::class.java).setup().get()
        val panel = form.findViewById<View>(R.id.parent_relative_panel)
        backend.waitFor { panel.takeIf { it.visibility == View.VISIBLE } }

        form.findViewById<View>(R.id.relative_hesap_sec).performClick()
        val accounts = shadowOf(form).nextStartedActivityForResult
        assertEquals(listOf("TR12 0006 4000 0011 2345 6789 01"), accounts.intent.getStringArrayListExtra("accounts"))
        shadowOf(form).receiveResult(accounts.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", "TR12 0006 4000 0011 2345 6789 01").putExtra("index", 0))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.radiobutton_ev).visibility)

        form.findViewById<View>(R.id.radiobutton_ev).performClick()
        form.findViewById<View>(R.id.radiobutton_domestic_yes).performClick()
        form.findViewById<View>(R.id.radiobutton_abroad_no).performClick()
        val next = form.findViewById<View>(R.id.btnDevam)
        assertFalse(next.isEnabled)
        form.findViewById<View>(R.id.radiobutton_abroad_usage_no).performClick()
        form.findViewById<CheckBox>(R.id.chckBox).isChecked = true
        assertTrue(next.isEnabled)
        next.performClick()

        val approval = generateSequence { shadowOf(form).nextStartedActivity }
            .first { it.component?.className == KartBasvurDebitKartOnayActivity::class.java.name }
        assertEquals("E", approval.getStringExtra("deliveryType"))
        assertEquals("1234-567", approval.getStringExtra("accountNo"))
        assertEquals("Moda Cad. 1 Kadıköy", approval.getStringExtra("deliveryAddress"))
        assertEquals("Y", approval.getStringExtra("authDomesticEcom"))
        assertEquals("N", approval.getStringExtra("authInternationalEcom"))
        assertFalse(approval.getBooleanExtra("abroadUsage", true))
    }

    @Test
    fun aRefusedApplicationIsToldAndTheFormCloses() {
        backend.answers["GetAccountsForDebitCardApplicationV2"] = """{"IsSuccess":false,"RError":{"Description":"Bankamatik kartı başvurunuz bulunmaktadır"}}"""
        val form = Robolectric.buildActivity(KartBasvurDebitKartActivity::class.java).setup().get()
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Bankamatik kartı başvurunuz bulunmaktadır", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }
}
