package com.mirabex.parakod.atmQr.view.withDraw

import android.view.View
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.atmQr.data.AtmProcessType
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle
import com.mirabex.parakod.atmQr.view.deposit.boarding.MaxiParaWithdrawBoardingActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.placePhoneAt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ATM cash withdrawal by QR (MaxiPara): the only card, a round amount and the phone's place go to the boarding screen. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaWithDrawSelectCardActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyCardARoundAmountAndTheLocationGoOnToTheQrStep() {
        val app = RuntimeEnvironment.getApplication()
        placePhoneAt(41.0, 29.0)
        backend.answers["MaxiParaCardListV2"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":7,"productName":"MaxiPara","prepaidCardNo":"4444 **** 9876"}]}"""

        val activity = Robolectric.buildActivity(MaxiParaWithDrawSelectCardActivity::class.java,
            MaxiParaWithDrawSelectCardActivity.createIntent(app)).setup().get()
        backend.waitFor { activity.findViewById<View>(R.id.layout_amount).takeIf { it.visibility == View.VISIBLE } }
        activity.findViewById<EditText>(R.id.edit_withdraw_amount).setText("200")
        activity.findViewById<View>(R.id.btnContinue).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MaxiParaWithdrawBoardingActivity::class.java.name, next.component!!.className)
        val bundle = next.getSerializableExtra("MaxiAtmBundle") as MaxiParaAtmBundle
        assertEquals(200, bundle.amount)
        assertEquals(AtmProcessType.Cashout, bundle.processType)
        assertEquals(7, bundle.card.cardId)
        assertEquals(41.0, bundle.latitude, 0.0)
    }
}
