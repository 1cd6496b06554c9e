package com.mirabex.parakod.trafficPenalty

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityInformationInputStep1Binding
import com.mirabex.parakod.databinding.ActivityInformationInputStep2Binding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.view.TPCInformationAndCardSelectionActivity
import com.mirabex.parakod.trafficPenalty.view.informationInput.InformationInputStep1Activity
import com.mirabex.parakod.trafficPenalty.view.informationInput.InformationInputStep2Activity
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A fine typed in by hand for another person's vehicle: the notice's dates, numbers and amount, the owner's name, then the debt inquiry and the card step. */
@RunWith(RobolectricTestRunner::class)
class InformationInputStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun pick(view: android.view.View, day: Int) {
        view.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2020, 10, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTypedFineIsAskedForAndItsDebtTakenToTheCardStep() {
        backend.answers["GetDebtInquiryIsOffline"] = """{"IsSuccess":true,"NoDebt":false,"ContractLink":"https://sozlesme",
            "Debts":[{"Plate":"34ABC123","ReferenceCode":"R-8"}]}"""
        val owner = UserInfoResponse().apply { citizenId = "12345678901"; identityType = 0 }
        val step1 = Robolectric.buildActivity(InformationInputStep1Activity::class.java, InformationInputStep1Activity.createIntent(
            RuntimeEnvironment.getApplication(), "Başkasının aracı", "34ABC123", owner)).setup().get()
        val form = step1.screen<ActivityInformationInputStep1Binding>()
        pick(form.n, 3)
        pick(form.l, 10)
        form.e.setText("ab 12")
        form.d.setText("4")
        form.c.setText("1250,5")
        form.b.performClick()

        val step2 = Robolectric.buildActivity(InformationInputStep2Activity::class.java,
            backend.started(InformationInputStep2Activity::class.java)).setup().get()
        val owners = step2.screen<ActivityInformationInputStep2Binding>()
        owners.etName.setText("Ayşe"); owners.etSurname.setText("Kaya"); owners.etAddress.setText("Kadıköy")
        owners.btnContinue.performClick()

        val cards = backend.started(TPCInformationAndCardSelectionActivity::class.java)
        val sent = JSONObject(backend.requests["GetDebtInquiryIsOffline"]!!)
        assertEquals(1, sent.getInt("Self"))
        assertEquals("12345678901", sent.getString("IdentityNo"))
        val penalty = sent.getJSONObject("Penalty")
        assertEquals("03.11.2020", penalty.getString("ArrangementDate"))
        assertEquals("10.11.2020", penalty.getString("AnnouncementDate"))
        assertEquals("AB12", penalty.getString("SerialNumber"))
        assertEquals(1250.5, penalty.getDouble("Amount"), 0.01)
        assertEquals("R-8", (cards.getSerializableExtra("ext_3") as TpcDebt).referenceCode)
        assertEquals("Ayşe", (cards.getSerializableExtra("ext_7") as PrePaymentRequest).firstName)
    }

    @Test
    fun aNoticeDatedBeforeTheFineOrAnAmountThatIsNoNumberIsRefusedWithItsWarning() {
        val step1 = Robolectric.buildActivity(InformationInputStep1Activity::class.java, InformationInputStep1Activity.createIntent(
            RuntimeEnvironment.getApplication(), "Başkasının aracı", "34ABC123", UserInfoResponse())).setup().get()
        val form = step1.screen<ActivityInformationInputStep1Binding>()
        val warning = { (ShadowDialog.getLatestDialog() as CustomDialogClass).findViewById<TextView>(R.id.dialog_message).text.toString() }
        pick(form.n, 10)
        pick(form.l, 3)
        form.e.setText("ab 12")
        form.c.setText("1250,5")
        form.b.performClick()
        assertEquals(step1.getString(R.string.information_input_date_warning), warning())

        pick(form.l, 12)
        form.c.setText("")
        form.b.performClick()
        assertEquals(step1.getString(R.string.information_input_amount_warning), warning())
        assertNull(shadowOf(step1).nextStartedActivity)
    }
}
