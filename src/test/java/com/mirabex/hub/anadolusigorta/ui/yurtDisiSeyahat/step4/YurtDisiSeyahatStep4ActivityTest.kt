package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step4

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep4Binding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.ProposalsListTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5.YurtDisiSeyahatStep5Activity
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
class YurtDisiSeyahatStep4ActivityTest {

    @Test
    fun aDebitCardPaysTheOfferInOneWithoutThePicker() {
        YurtDisiSingletons.getInstance().apply {
            proposalsList = ProposalsListTravelModel(null, grossPremiumTl = "950")
            paymentCard = null
            paymentInstallment = null
        }
        val activity = Robolectric.buildActivity(YurtDisiSeyahatStep4Activity::class.java,
            YurtDisiSeyahatStep4Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityYurtDisiSeyahatStep4Binding
        assertFalse(b.a.isEnabled)

        // The host's card screen is asked for the offer's premium; it answers with a debit card (a balance).
        b.e.root.performClick()
        val cards = shadowOf(activity).nextStartedActivityForResult
        assertEquals(950.0, (cards.intent.getSerializableExtra("ext_1") as PaymentCardModelV2).amount, 0.0)
        val card = PaymentCardMerged(cardDescriptionNo = "4543 **** 0002", balanceAmountStr = "2.000 TL", isBalanceVisible = true)
        shadowOf(activity).receiveResult(cards.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", card))

        assertFalse(b.f.b.isEnabled)
        assertEquals("1", YurtDisiSingletons.getInstance().paymentInstallment!!.count)
        assertTrue(b.a.isEnabled)
        b.a.performClick()
        assertEquals(YurtDisiSeyahatStep5Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
