package com.mirabex.parakod.atmQr.view.deposit

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.atmQr.data.AtmProcessType
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle
import com.mirabex.parakod.atmQr.view.deposit.selectCard.MaxiParaDepositSelectCardActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.placePhoneAt
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ATM cash deposit by QR (MaxiPara): the only card and the phone's place open the scanner in deposit mode. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaDepositSelectCardActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyCardAndTheLocationOpenTheScannerForADeposit() {
        val app = RuntimeEnvironment.getApplication()
        placePhoneAt(41.0, 29.0)
        backend.answers["MaxiParaCardListV2"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":7,"productName":"MaxiPara","prepaidCardNo":"4444 **** 9876"}]}"""

        val activity = Robolectric.buildActivity(MaxiParaDepositSelectCardActivity::class.java,
            MaxiParaDepositSelectCardActivity.createIntent(app)).setup().get()
        val next = activity.findViewById<View>(R.id.btnContinue)
        backend.waitFor { next.takeIf { it.isEnabled } }
        next.performClick()

        val scanner = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == ScanQRCodeActivity::class.java.name }
        assertTrue(scanner.getBooleanExtra("ATM_QR_DEPOSIT", false))
        val bundle = scanner.getSerializableExtra("MaxiAtmBundle") as MaxiParaAtmBundle
        assertEquals(AtmProcessType.Deposit, bundle.processType)
        assertEquals(7, bundle.card.cardId)
        assertEquals(29.0, bundle.longitude, 0.0)
    }
}
