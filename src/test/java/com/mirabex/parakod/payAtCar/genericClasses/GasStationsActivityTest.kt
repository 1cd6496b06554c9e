package com.mirabex.parakod.payAtCar.genericClasses

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingActivity
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingObject
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapGasStation
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pay at the pump: the stations' menu, sorted without the hidden ones; a station with no plate yet opens its onboarding; the shop's gas-station banners on top. */
@RunWith(RobolectricTestRunner::class)
class GasStationsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun tappingDoldurGecWithNoPlateOpensItsOnboarding() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetMenu"] = """{"IsSuccess":true,"Items":[{"Id":5,"BaseId":1,"SortNumber":2,"Name":"Doldur Geç"},
            {"Id":2,"BaseId":0,"SortNumber":0,"Name":"Gizli"},{"Id":3,"BaseId":1,"SortNumber":1,"Name":"Opet"}]}"""
        backend.answers["GetCustomerPlates"] = """{"IsSuccess":true,"Plates":[]}"""
        val hub = backend.tapGasStation(1)
        assertEquals(2, hub.findViewById<RecyclerView>(R.id.rvInstallments).adapter!!.itemCount)

        val onboarding = backend.started(OnBoardingActivity::class.java)
        assertTrue(backend.requests["GetCustomerPlates"]!!.contains("\"GasStationCompany\":4"))
        assertEquals(KvkType.DoldurGec, (onboarding.getSerializableExtra("ext_0") as OnBoardingObject).kvkType)
    }

    @Test
    fun theShopsGasStationBannersShowAsPagesWithTheirDots() {
        // The shop's backend setting is the build's loopback address too: its banner answer comes from this server.
        backend.answers["getBanners"] = """{"success":true,"data":[{"type":"1","items":[{"imageUrl":"http://127.0.0.1/1.png"},
            {"imageUrl":"http://127.0.0.1/2.png"}]},{"type":"2","items":[{"imageUrl":"http://127.0.0.1/3.png"}]}]}"""
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(GasStationsActivity::class.java, GasStationsActivity.createIntent(app)).setup().get()

        val pages = backend.waitFor { hub.findViewById<ViewPager2>(R.id.vpBannerContainer).adapter }
        assertEquals(2, pages.itemCount)
        assertEquals(2, hub.findViewById<LinearLayout>(R.id.lyDotsContainer).childCount)
        assertTrue(backend.calls.any { it.first.contains("getBanners?BannerLocationType=6") })
        hub.finish()
    }
}
