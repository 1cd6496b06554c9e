package com.mirabex.hub.ui.pays.faturasizHatlara

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep1Fragment
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaturasizHatActivityTest {

    @Test
    fun theChosenOperatorsTopUpIsPaidWithACardFromTheBanksCardScreen() {
        // As the deep link manager opens it (DLM#136); the application hands the hub its card screen.
        val activity = Robolectric.buildActivity(FaturasizHatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val step1 = activity.supportFragmentManager.fragments.filterIsInstance<FaturasizHatStep1Fragment>().single()

        step1.requireView().findViewById<android.view.View>(R.id.btnOperator).performClick()
        val operators = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, operators.intent.component!!.className)
        shadowOf(activity).receiveResult(operators.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("1", "Turkcell")))

        step1.requireView().findViewById<android.view.View>(R.id.btnCard).performClick()
        val cards = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentCardActivityV2::class.java.name, cards.intent.component!!.className)
        assertEquals(PaymentProcessTypeV2.GsmTurkcellTLYukleme,
            (cards.intent.getSerializableExtra("ext_1") as PaymentCardModelV2).type)
    }
}
