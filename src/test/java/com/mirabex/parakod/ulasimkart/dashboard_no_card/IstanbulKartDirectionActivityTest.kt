package com.mirabex.parakod.ulasimkart.dashboard_no_card

import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.GetCustomerCityCardsListResObj
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList
import com.mirabex.parakod.testing.rowOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** İstanbulkart from the hub's city list: a customer with a card goes to the card dashboard; the card reader's settings are kept. */
@RunWith(RobolectricTestRunner::class)
class IstanbulKartDirectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @get:Rule
    val hub = HubBackend()

    @After
    fun tearDown() {
        ApplicationConstants.jarEnabled = false
    }

    @Test
    fun aCustomerWithACardOpensTheDashboardAndTheReaderSettingsAreKept() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetCustomerCityCardsList"] = """{"IsSuccess":true,"CityCardList":[{"CardID":"C-7","CardNo":"04151234567890"}],
            "JarDefinition":{"IsEnabled":true,"ClientAddress":"adres","ClientKey":"anahtar","ClientPass":"parola","ClientTimeout":"30"}}"""
        val app = RuntimeEnvironment.getApplication()
        // the hub's transport-card cities: İstanbul goes to the host's payment class, which opens this entry
        hub.answer("GetCities" to """{"Success":true,"Cities":[{"Id":34,"Name":"İstanbul","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""}]}""")
        PaymentHubInit.isLoggedIn = true
        val cities = Robolectric.buildActivity(PHUlasimKartCityList::class.java, PHUlasimKartCityList.createIntent(app, false, false)).setup().get()
        val list = cities.findViewById<RecyclerView>(com.mirabex.hub.anadolusigorta.R.id.rvCityList)
        backend.waitFor { rowOf(list, 0) }.itemView.performClick()
        val opened = shadowOf(cities).nextStartedActivity
        assertEquals(PaymentCardActivityV2::class.java.name, opened.component!!.className)
        val host = Robolectric.buildActivity(PaymentCardActivityV2::class.java, opened).setup().get()
        val entry = Robolectric.buildActivity(IstanbulKartDirectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        backend.waitFor { entry.takeIf { it.isFinishing } }
        val dashboard = shadowOf(entry).nextStartedActivity
        assertEquals(UlasimKartDashboardHasCardActivity::class.java.name, dashboard.component!!.className)
        val cards = dashboard.getSerializableExtra("cityCardList") as GetCustomerCityCardsListResObj
        assertEquals("C-7", cards.CityCardList[0].CardID)
        assertEquals("30", Utility.getPreferenceString(app, "ClientTimeout"))
        assertTrue(ApplicationConstants.jarEnabled)
    }
}
