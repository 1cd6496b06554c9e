package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until

/**
 * A first market visit: no market address yet, so the home opens the address choice; the chosen
 * address's branch offers fast and appointment delivery, and the slot picked is the one kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketSelectDeliveryScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Before
    fun setUp() {
        ShopBackend.answer(server) { request, _ ->
            when {
                // the market's own addresses (source 1) are none; the user's others (source 0) are offered
                request.path == "/v2/me/mahalle/address/getAddress?AddressSourceType=0" ->
                    """{"success":true,"data":[{"id":"a1","addressTitle":"Ev","displayAddressText":"Moda Cad. 1 Kadıköy","isMarketAvailable":true}]}"""
                request.path == "/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate?AddressId=a1" ->
                    """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":{"slotId":"f1","branchId":"b1"},
                       "appointmentDeliverySlots":[
                       {"slotId":"s1","branchId":"b1","slotDateString":"17 Aralık","slotStartTime":"10:00","slotEndTime":"12:00","isAvailableSlot":true},
                       {"slotId":"s2","branchId":"b1","slotDateString":"17 Aralık","slotStartTime":"14:00","slotEndTime":"16:00","isAvailableSlot":true}]}}"""
                request.requestUrl!!.encodedPath == "/v2/me/mahalle/address/getAddress" -> """{"success":true,"data":[]}"""
                else -> """{"success":true}"""
            }
        }
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun theChosenAddressOffersItsBranchSlotsAndThePickedOneIsKept() {
        val market = MarketScreen.open("/market")

        MarketScreen.waitFor(market, "Ev")
        MarketScreen.tapOnly(market, "Devam Et")

        MarketScreen.waitFor(market, "Moda Cad. 1 Kadıköy", "Hızlı Teslimat", "Randevulu Teslimat")
        MarketScreen.tap(market, "Randevulu Teslimat")
        MarketScreen.waitFor(market, "17 Aralık", "14:00 - 16:00")
        MarketScreen.tap(market, "14:00 - 16:00")
        MarketScreen.tapOnly(market, "Devam Et")

        until({ PzDataManager.lastSelectedMarketDeliverySlot }) { PzDataManager.lastSelectedMarketDeliverySlot?.slotId == "s2" }
    }
}
