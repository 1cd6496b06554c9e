package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep4

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep4Binding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.ui.insallementScreen.InstallmentASActivity
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.models.ProposalsListModel
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5.TrafficStep5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrafficStep4ActivityTest {

    @Test
    fun theOffersPremiumIsPaidByTheChosenCardInTheChosenInstallments() {
        // What step 3 leaves behind: the picked offer and the merchant of the answer.
        TrafficSingletons.getInstance()!!.apply {
            proposalsList = ProposalsListModel(grossPremium = "1850", proposalNumber = "TP-3")
            merchantName = "M-2"
            paymentCard = null
            paymentInstallment = null
        }
        val activity = Robolectric.buildActivity(TrafficStep4Activity::class.java,
            TrafficStep4Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityTrafficStep4Binding

        b.e.root.performClick()
        val cards = shadowOf(activity).nextStartedActivityForResult
        val asked = cards.intent.getSerializableExtra("ext_1") as PaymentCardModelV2
        assertEquals(1850.0 to PaymentProcessTypeV2.AS_Trafik, asked.amount to asked.type)
        shadowOf(activity).receiveResult(cards.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", PaymentCardMerged(cardDescriptionNo = "5401 **** 0001", availableLimitStr = "10.000 TL")))
        assertFalse(b.a.isEnabled)

        b.f.b.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(InstallmentASActivity::class.java.name, picker.intent.component!!.className)
        assertEquals("M-2", picker.intent.getStringExtra("merchantCode"))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("selectInstallment", PaymentInstallmentModel("1850", "6", "308")))
        assertEquals("6", TrafficSingletons.getInstance()!!.paymentInstallment!!.count)
        assertTrue(b.a.isEnabled)

        b.a.performClick()
        assertEquals(TrafficStep5Activity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
