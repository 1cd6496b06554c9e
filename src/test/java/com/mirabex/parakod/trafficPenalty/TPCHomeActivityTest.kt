package com.mirabex.parakod.trafficPenalty

import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTpcHomeBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.view.TPCHomeActivity
import com.mirabex.parakod.trafficPenalty.view.debtInquiry.DebtInquiryStep1Activity
import com.mirabex.parakod.trafficPenalty.view.informationInput.InformationInputStep1Activity
import com.mirabex.parakod.utils.CustomDialogClass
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TPCHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myVehiclesFinesAreAskedWithMyIdAndListedForSelection() {
        backend.answers["GetUserInfo"] = """{"IsSuccess":true,"CitizenId":"12345678901","IdentityType":0}"""
        backend.answers["GetDebtInquiry"] = """{"IsSuccess":true,"NoDebt":false,"ContractLink":"https://x/s",
            "Debts":[{"CitizenId":"12345678901","FullName":"Ayşe Kaya"}]}"""
        val home = Robolectric.buildActivity(TPCHomeActivity::class.java,
            TPCHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityTpcHomeBinding>()
        backend.waitFor { screen.q.text.toString().ifEmpty { null } }
        assertEquals("TCKN:", screen.p.text.toString())

        screen.c.setText("34 ab-123")
        assertEquals("34AB123", screen.c.text.toString())
        assertTrue(screen.a.isEnabled)
        screen.a.performClick()

        val debts = backend.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(DebtInquiryStep1Activity::class.java.name, debts.component!!.className)
        assertEquals("34AB123", debts.getStringExtra("ext_1"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("Ayşe Kaya", (debts.getSerializableExtra("ext_3") as ArrayList<TpcDebt>)[0].fullName)
        val asked = backend.requests["GetDebtInquiry"]!!
        assertTrue(asked, asked.contains("\"Plate\":\"34AB123\"") && asked.contains("\"IdentityNo\":\"12345678901\""))
        assertFalse(asked.contains("\"Self\":1"))
    }

    @Test
    fun aCompanysVehicleIsAskedWithItsTenDigitTaxNumberAndWithoutFinesGoesOnToTypingTheNotice() {
        backend.answers["GetUserInfo"] = """{"IsSuccess":true,"CitizenId":"12345678901","IdentityType":0}"""
        backend.answers["GetDebtInquiry"] = """{"IsSuccess":true,"NoDebt":true,"NoDebtMessage":"Bu araca ait ceza bulunamadı"}"""
        val home = Robolectric.buildActivity(TPCHomeActivity::class.java,
            TPCHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityTpcHomeBinding>()
        backend.waitFor { screen.q.text.toString().ifEmpty { null } }
        screen.m.check(R.id.rb_someone_vehicle)
        screen.c.setText("06ABC42")
        screen.e.setText("1234567890")
        assertFalse(screen.a.isEnabled)

        screen.d.performClick()
        pickIn(home, shadowOf(home).nextStartedActivityForResult) { picker ->
            val rows = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val types = (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<ListView>().first()
            types.performItemClick(types.adapter.getView(1, null, types), 1, 1)
        }
        assertEquals("Yasal", screen.d.text.toString())
        screen.e.setText("123456789")
        assertFalse(screen.a.isEnabled)
        screen.e.setText("1234567890")
        assertTrue(screen.a.isEnabled)
        screen.a.performClick()

        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Bu araca ait ceza bulunamadı", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        val asked = backend.requests["GetDebtInquiry"]!!
        assertTrue(asked, asked.contains("\"IdentityNo\":\"1234567890\"") && asked.contains("\"Self\":1") && asked.contains("\"IdentityType\":2"))
        notice.secondButton.performClick()
        val input = backend.started(InformationInputStep1Activity::class.java)
        assertEquals("06ABC42", input.getStringExtra("ext_1"))
        assertEquals("1234567890", (input.getSerializableExtra("ext_2") as UserInfoResponse).vkn)
    }

    @Test
    fun afterACompanysVehicleMyOwnVehicleIsAskedAgainWithMyOwnIdentityType() {
        backend.answers["GetUserInfo"] = """{"IsSuccess":true,"CitizenId":"12345678901","IdentityType":0}"""
        backend.answers["GetDebtInquiry"] = """{"IsSuccess":true,"NoDebt":false,"ContractLink":"https://x/s",
            "Debts":[{"CitizenId":"12345678901","FullName":"Ayşe Kaya"}]}"""
        val home = Robolectric.buildActivity(TPCHomeActivity::class.java,
            TPCHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityTpcHomeBinding>()
        backend.waitFor { screen.q.text.toString().ifEmpty { null } }
        screen.m.check(R.id.rb_someone_vehicle)
        screen.d.performClick()
        pickIn(home, shadowOf(home).nextStartedActivityForResult) { picker ->
            val rows = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val types = (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<ListView>().first()
            types.performItemClick(types.adapter.getView(1, null, types), 1, 1)
        }
        screen.c.setText("06ABC42")
        screen.e.setText("1234567890")
        screen.a.performClick()
        backend.started(DebtInquiryStep1Activity::class.java)
        backend.requests.remove("GetDebtInquiry")

        screen.m.check(R.id.rb_my_vehicle)
        screen.c.setText("34AB123")
        screen.a.performClick()
        val asked = backend.waitFor { backend.requests["GetDebtInquiry"] }
        assertTrue(asked, asked.contains("\"IdentityNo\":\"12345678901\"") && asked.contains("\"IdentityType\":0"))
    }
}
