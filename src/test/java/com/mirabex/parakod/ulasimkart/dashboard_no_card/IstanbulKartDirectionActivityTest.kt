package com.mirabex.parakod.ulasimkart.dashboard_no_card

import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.GetCustomerCityCardsListResObj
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

/** İstanbulkart entry: a customer with a card goes to the card dashboard; the card reader's settings are kept. */
@RunWith(RobolectricTestRunner::class)
class IstanbulKartDirectionActivityTest {

    @get:Rule
    val backend = BankBackend()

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
        val entry = Robolectric.buildActivity(IstanbulKartDirectionActivity::class.java).setup().get()
        backend.waitFor { entry.takeIf { it.isFinishing } }
        val dashboard = shadowOf(entry).nextStartedActivity
        assertEquals(UlasimKartDashboardHasCardActivity::class.java.name, dashboard.component!!.className)
        val cards = dashboard.getSerializableExtra("cityCardList") as GetCustomerCityCardsListResObj
        assertEquals("C-7", cards.CityCardList[0].CardID)
        assertEquals("30", Utility.getPreferenceString(app, "ClientTimeout"))
        assertTrue(ApplicationConstants.jarEnabled)
    }
}
