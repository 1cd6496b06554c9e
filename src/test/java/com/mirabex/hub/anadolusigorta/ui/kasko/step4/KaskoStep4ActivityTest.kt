package com.mirabex.hub.anadolusigorta.ui.kasko.step4

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep4Binding
import com.mirabex.hub.anadolusigorta.ui.insallementScreen.InstallmentASActivity
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.model.ProposalsListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.kasko.step5.KaskoStep5Activity
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.network.PaymentHubInit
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
class KaskoStep4ActivityTest {

    @Test
    fun theCardAndItsInstallmentLeadToTheSummary() {
        KaskoSingletons.getInstance().apply {
            proposals = ProposalsListKaskoModel(amount = "4200", title = "Dar Kasko")
            paymentCard = null
            installment = null
        }
        val activity = Robolectric.buildActivity(KaskoStep4Activity::class.java,
            KaskoStep4Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityKaskoStep4Binding
        assertFalse(b.a.isEnabled)

        // The host's card screen answers with a credit card (a limit, no balance).
        b.e.root.performClick()
        val cards = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentHubInit.getPaymentClass().name, cards.intent.component!!.className)
        val card = PaymentCardMerged(cardDescriptionNo = "5401 **** 0001", availableLimitStr = "10.000 TL")
        shadowOf(activity).receiveResult(cards.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", card))
        assertEquals("5401 **** 0001", b.e.tvCardNumber.text.toString())
        assertFalse(b.a.isEnabled)

        b.f.b.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(InstallmentASActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("selectInstallment", PaymentInstallmentModel("4200", "3", "1400")))
        assertTrue(b.a.isEnabled)
        assertEquals("3", KaskoSingletons.getInstance().installment!!.count)

        b.a.performClick()
        val step5 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KaskoStep5Activity::class.java.name, step5.intent.component!!.className)
        shadowOf(activity).receiveResult(step5.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }
}
