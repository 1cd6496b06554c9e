package com.mirabex.parakod.payAtCar.aytemiz

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizMainBinding
import com.mirabex.parakod.payAtCar.aytemiz.main.AytemizMainActivity
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.payAtCar.aytemiz.plateDetail.AytemizPlateDetailActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AytemizMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aPlateOpensWithOnlyItsOwnActivePaymentCodes() {
        backend.answers["GetAytemizPaymentCodes"] = """{"IsSuccess":true,"PaymentCodeList":[
            {"PaymentCode":111,"PlateNumber":"34 ABC 123","Money":{"Value":"500,00 TL"},"ExpireDateStr":"20.12.2026"},
            {"PaymentCode":222,"PlateNumber":"06 XY 99","Money":{"Value":"300,00 TL"},"ExpireDateStr":"21.12.2026"}]}"""
        val plates = arrayListOf(PlateObj("Benzin", 1, 2, 10, "34ABC123", true), PlateObj("Dizel", 2, 2, 11, "06XY99", true))
        val main = Robolectric.buildActivity(AytemizMainActivity::class.java,
            AytemizMainActivity.createIntent(RuntimeEnvironment.getApplication(), plates)).setup().get()
        val screen = main.screen<ActivityAytemizMainBinding>()
        backend.waitFor { screen.vpCodes.takeIf { it.visibility == View.VISIBLE && backend.requests.containsKey("GetAytemizPaymentCodes") } }

        val list = screen.rvPlates
        rowOf(list, 0)!!.itemView.performClick()

        val detail = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AytemizPlateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("34ABC123", (detail.getSerializableExtra("ext_0") as PlateObj).PlateNumber)
        @Suppress("UNCHECKED_CAST")
        val own = detail.getSerializableExtra("ext_1") as ArrayList<AytemizCodeItem>
        assertEquals(listOf(111), own.map { it.paymentCode })
    }
}
