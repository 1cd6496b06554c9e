package com.mirabex.hub.anadolusigorta.ui.selectAccount

import android.app.Activity
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.AccountsModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SelectAccountActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anIbanTypedOnTheLastRowIsReturnedWithoutItsSpaces() {
        server.enqueue(json("""{"Accounts":[{"Name":"Vadesiz TL","Iban":"TR330006100519786457841326"}]}"""))
        val activity = Robolectric.buildActivity(SelectAccountActivity::class.java, SelectAccountActivity.createIntent(app)).setup().get()
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/GetAccounts", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val binding = activity.getBinding()!!
        idleUntil { binding.rvAccounts.adapter != null }
        // The customer's account, then the row for typing an IBAN.
        assertEquals(2, binding.rvAccounts.adapter!!.itemCount)
        binding.rvAccounts.measure(0, 0); binding.rvAccounts.layout(0, 0, 1000, 2000)
        binding.rvAccounts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(binding.btnConfirm.isEnabled)

        binding.etAccountIbanNumber.setText("TR12000620000000123456789")
        assertFalse(binding.btnConfirm.isEnabled)
        binding.etAccountIbanNumber.setText("TR120006200000001234567890")
        assertTrue(binding.btnConfirm.isEnabled)
        binding.btnConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("TR120006200000001234567890",
            (shadowOf(activity).resultIntent.getSerializableExtra("selectedAccount") as AccountsModel).iban)
    }
}
