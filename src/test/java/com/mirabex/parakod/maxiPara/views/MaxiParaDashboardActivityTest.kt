package com.mirabex.parakod.maxiPara.views

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.atmQr.view.withDraw.MaxiParaWithDrawSelectCardActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaxiParaDashboardActivityTest {

    @Test
    fun theMenuRowsOpenLoadMoneyInstructionAndQrWithdraw() {
        val dashboard = Robolectric.buildActivity(MaxiParaDashboardActivity::class.java).setup().get()
        val opened = listOf(R.id.linearLoadMoney, R.id.linearLoadMoneyInst, R.id.linear_qr_withdraw_money).map {
            dashboard.findViewById<View>(it).performClick()
            shadowOf(dashboard).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(MaxiParaYukleSelectCardAndAmountActivity::class.java.name,
            MaxiParaInstructionMainActivity::class.java.name,
            MaxiParaWithDrawSelectCardActivity::class.java.name), opened)
    }
}
