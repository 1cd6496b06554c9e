package com.mirabex.parakod.payAtCar.doldurGec

import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDoldurgecSummaryBinding
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.DoldurGecGasStationObj
import com.mirabex.parakod.payAtCar.doldurGec.summary.DoldurGecSummaryActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DoldurGecSummaryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theDefaultCardPaysTheTypedAmountAtTheChosenPumpAfterMobileApproval() {
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardToken":"T-1","IsDefaultCard":true}]}"""
        val station = Gson().fromJson("""{"DistributorBrand":"Petrol","StationName":"Kadıköy","DistributorName":"A.Ş.",
            "MerchantId":"M-5","SectionCode":"S-2"}""", DoldurGecGasStationObj::class.java)
        val process = DoldurGecProcessObj(selectedPlate = PlateObj("Benzin", 1, 3, 10, "34ABC123", true), selectedStation = station)
        val summary = Robolectric.buildActivity(DoldurGecSummaryActivity::class.java,
            DoldurGecSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), process)).setup().get()
        val screen = summary.screen<ActivityDoldurgecSummaryBinding>()
        val card = screen.tvCardName
        backend.waitFor { card.text.toString().ifEmpty { null } }
        assertTrue(card.text.toString().startsWith("Maximum Kart"))
        assertTrue(backend.requests["GetCustomerCardsForPaymentV6"]!!.contains("M-5"))

        val next = screen.btnContinue
        screen.etTutar.setText("500")
        assertFalse(next.isEnabled)
        screen.etPump.setText("3")
        assertTrue(next.isEnabled)
        next.performClick()

        val approval = shadowOf(summary).nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, approval.component!!.className)
        val args = approval.getSerializableExtra("ext_0") as PaymentArgs
        assertEquals("T-1", args.paymentReqObj.PaymentParams.CardToken)
        assertEquals("500.0", args.paymentReqObj.PaymentParams.Amount)
        assertEquals("S-2", args.paymentReqObj.PaymentParams.SectionCode)
        assertEquals(3, (args.data as DoldurGecProcessObj).pumpNo)
    }
}
