package com.mirabex.hub.anadolusigorta.ui.greenCard.step3

import android.widget.CheckBox
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.greenCard.GreenCardSingletons
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.ProposalsGCListModel
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.network.PaymentHubInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GreenCardStep3ActivityTest {

    @Test
    fun acceptedTermsSendThePremiumInstallmentsAndMerchantToThePaymentScreen() {
        // What steps 1 and 2 leave: the proposal, its merchant and the chosen installments.
        GreenCardSingletons.getInstance()!!.apply {
            proposal = ProposalsGCListModel(null, grossPremium = "1250.5", policyStartDate = "2027-01-01", policyEndDate = "2027-03-01")
            merchantNumber = "M1"
            sectionCode = "S1"
            informationTextUrl = "https://info.invalid/yesilkart"
            selectedInstallment = PaymentInstallmentModel(count = "3", interestInstallment = "416.84")
        }
        val activity = Robolectric.buildActivity(GreenCardStep3Activity::class.java,
            GreenCardStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertEquals("3 (3 x ₺416,84)", activity.findViewById<TextView>(R.id.tvInstallment).text.toString())

        activity.findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        val confirm = activity.findViewById<android.view.View>(R.id.btnOnayla)
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        val payment = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PaymentHubInit.getPaymentClass().name, payment.component!!.className)
        val parameters = (payment.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj!!.parameters!!
        assertEquals(listOf("1250.5", "3", "M1", "S1"),
            listOf(parameters.Amount, parameters.InstallmentCount, parameters.MerchantId, parameters.SectionCode))
    }
}
