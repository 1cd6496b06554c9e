package com.mirabex.parakod.payAtCar.doldurGec

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.DoldurGecGasStationObj
import com.mirabex.parakod.payAtCar.doldurGec.postAuth.DoldurGecPostAuthActivity
import com.mirabex.parakod.payAtCar.doldurGec.result.DoldurGecResultActivity
import com.mirabex.parakod.payAtCar.doldurGec.summary.flow.DoldurGecPrePaymentValidationRes
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Doldur-Geç after the payment: the screen asks PostAuth every 15 s; a finished sale opens the result with its litres. */
@RunWith(RobolectricTestRunner::class)
class DoldurGecPostAuthActivityTest {

    @get:Rule
    val backend = BankBackend()

    private var screen: ActivityController<DoldurGecPostAuthActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun theFinishedSaleFoundByThePollOpensTheResultWithWhatThePumpGave() {
        backend.answers["PostAuth"] = """{"IsSuccess":true,"IsSaleCompleted":true,"Amount":480.5,"Litre":12.3,"UnitAmount":39.07}"""
        val station = Gson().fromJson("""{"DistributorBrand":"Petrol","StationName":"Kadıköy"}""", DoldurGecGasStationObj::class.java)
        val process = DoldurGecProcessObj(selectedPlate = PlateObj("Benzin", 1, 3, 10, "34ABC123", true), selectedStation = station,
            amount = 500.0, pumpNo = 3, paymentResponse = DoldurGecPrePaymentValidationRes(91, "TX-9"))
        screen = Robolectric.buildActivity(DoldurGecPostAuthActivity::class.java,
            DoldurGecPostAuthActivity.createIntent(RuntimeEnvironment.getApplication(), process)).setup()
        val activity = screen!!.get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // The poll runs on a java.util.Timer (real time): wait for its first tick.
        var result: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            result = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == DoldurGecResultActivity::class.java.name }
            Thread.sleep(100)
        }
        assertTrue(backend.requests["PostAuth"]!!.contains("\"ProvisionId\":91"))
        assertTrue(backend.requests["PostAuth"]!!.contains("TX-9"))
        val done = result!!.getSerializableExtra("ext_0") as DoldurGecProcessObj
        assertEquals(480.5, done.usedAmount!!, 0.0)
        assertEquals(12.3, done.liter!!, 0.0)
        assertEquals(39.07, done.unitAmount!!, 0.0)
    }
}
