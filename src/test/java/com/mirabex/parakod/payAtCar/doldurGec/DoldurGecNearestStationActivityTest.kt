package com.mirabex.parakod.payAtCar.doldurGec

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.view.children
import com.google.android.gms.maps.model.LatLng
import com.mirabex.parakod.databinding.ActivityDoldurgecNearestStationBinding
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.DoldurGecNearestStationActivity
import com.mirabex.parakod.payAtCar.doldurGec.summary.DoldurGecSummaryActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.MapOnThisHost
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.placePhoneAt
import com.mirabex.parakod.testing.screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Doldur-Geç for a plate (its sheet's first choice): the stations near the phone are asked for, the only one is chosen and goes to the summary. */
@RunWith(RobolectricTestRunner::class)
class DoldurGecNearestStationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyNearStationIsChosenAndTheSummaryOpensForIt() {
        backend.answers["GetNearestGasStationList"] = """{"IsSuccess":true,"GasStationList":[{"Distance":0.4,"DistributorBrand":"Petrol",
            "DistributorId":3,"DistributorName":"A.Ş.","Latitude":40.991,"Longitude":29.031,"StationLicenseNo":"L-1",
            "StationName":"Kadıköy","MerchantId":"M-5","SectionCode":"S-2"}]}"""
        val stations = openForAPlateNearThePhone()
        val screen = stations.screen<ActivityDoldurgecNearestStationBinding>()
        backend.waitFor { screen.selectedStationText.text.toString().ifEmpty { null } }
        assertEquals("Petrol - Kadıköy A.Ş.", screen.selectedStationText.text.toString())
        val asked = JSONObject(backend.requests["GetNearestGasStationList"]!!)
        assertEquals("40.99", asked.getString("Latitude"))
        assertEquals("29.03", asked.getString("Longitude"))

        screen.continueButton.performClick()
        val process = backend.started(DoldurGecSummaryActivity::class.java).getSerializableExtra("ext_0") as DoldurGecProcessObj
        assertEquals("M-5", process.selectedStation!!.merchantId)
        assertEquals("34ABC123", process.selectedPlate!!.PlateNumber)
    }

    @Test
    fun ofTwoStationsTheOnePickedFromTheListIsShownOnTheMapAndGoesToTheSummary() {
        backend.answers["GetNearestGasStationList"] = """{"IsSuccess":true,"GasStationList":[
            {"Distance":0.4,"DistributorBrand":"Petrol","DistributorId":3,"DistributorName":"A.Ş.","Latitude":40.991,"Longitude":29.031,
             "StationLicenseNo":"L-1","StationName":"Kadıköy","MerchantId":"M-5","SectionCode":"S-2"},
            {"Distance":1.2,"DistributorBrand":"Petrol","DistributorId":3,"DistributorName":"A.Ş.","Latitude":40.982,"Longitude":29.055,
             "StationLicenseNo":"L-2","StationName":"Göztepe","MerchantId":"M-6","SectionCode":"S-3"}]}"""
        val stations = openForAPlateNearThePhone()
        val screen = stations.screen<ActivityDoldurgecNearestStationBinding>()
        backend.waitFor { DoldurGecNearestStationActivity::class.java.getDeclaredField("gasStationList").apply { isAccessible = true }.get(stations) }
        assertEquals(false, screen.continueButton.isEnabled)

        assertEquals(View.INVISIBLE, stations.findViewById<View>(android.R.id.content).visibility)   // until the map is ready
        val map = MapOnThisHost()
        stations.onMapReady(map.map)
        assertEquals(View.VISIBLE, stations.findViewById<View>(android.R.id.content).visibility)
        assertEquals(listOf(LatLng(40.991, 29.031), LatLng(40.982, 29.055)), map.markers)

        screen.stationPicker.performClick()
        pickIn(stations, shadowOf(stations).nextStartedActivityForResult) { list ->
            val rows = (list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).children.filterIsInstance<ListView>().single()
            rows.performItemClick(null, 1, 1)
        }
        assertEquals("Petrol - Göztepe A.Ş.", screen.selectedStationText.text.toString())
        // The map is redrawn: both stations again, the camera on the picked one.
        assertEquals(1, map.clears)
        assertEquals(listOf(LatLng(40.991, 29.031), LatLng(40.982, 29.055)), map.markers)
        assertEquals(LatLng(40.982, 29.055), map.camera)

        screen.continueButton.performClick()
        val process = backend.started(DoldurGecSummaryActivity::class.java).getSerializableExtra("ext_0") as DoldurGecProcessObj
        assertEquals("M-6", process.selectedStation!!.merchantId)
    }

    /** The stations screen for plate 34ABC123 as the plate's sheet opens it, with the phone at 40.99, 29.03. */
    private fun openForAPlateNearThePhone(): DoldurGecNearestStationActivity {
        val plate = PlateObj("Benzin", 1, 3, 10, "34ABC123", true)
        val opening = Robolectric.buildActivity(DoldurGecNearestStationActivity::class.java,
            DoldurGecNearestStationActivity.createIntent(RuntimeEnvironment.getApplication(), plate))
        placePhoneAt(40.99, 29.03)
        // The screen asks its own location service whether both GPS and the network are on.
        shadowOf(opening.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true); setProviderEnabled(LocationManager.NETWORK_PROVIDER, true) }
        return opening.setup().get()
    }
}
