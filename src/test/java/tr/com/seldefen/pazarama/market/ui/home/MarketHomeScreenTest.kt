package tr.com.seldefen.pazarama.market.ui.home

import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * The market home's header sheets (delivery address, delivery type), its seller info link, and a
 * home whose addresses could not be fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketHomeScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    private companion object {
        const val SLOTS = "/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate"
        const val FAST = """{"slotId":"f1","branchId":"b1","title":"Hızlı Teslimat"}"""
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun anotherAddressPickedInTheAddressSheetBecomesTheMarketAddress() {
        ShopBackend.answer(server,
            "/v2/me/mahalle/address/getAddress" to """{"success":true,"data":[
                {"id":"a1","addressTitle":"Ev","isDefaultAddress":true,"isMarketAvailable":true},
                {"id":"a2","addressTitle":"İş","isMarketAvailable":true}]}""",
            SLOTS to """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":$FAST}}""")
        val market = MarketScreen.open("/market")
        MarketScreen.pickInSheet(market, "Ev", "İş", before = listOf("Hızlı Teslimat"), inSheet = listOf("Teslimat Adresini Seç"))

        // the home asks the branch slots of the new address
        until({ PzDataManager.lastSelectedMarketAddress }) {
            PzDataManager.lastSelectedMarketAddress?.id == "a2" &&
                generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
                    .any { it.requestUrl!!.encodedPath == SLOTS && it.requestUrl!!.queryParameter("AddressId") == "a2" }
        }
    }

    @Test
    fun aBranchWithAppointmentsOffersTheDeliveryTypeAndTheNearestAppointmentIsKept() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            SLOTS to """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":$FAST,"appointmentDeliverySlots":[
                {"slotId":"ap0","branchId":"b1","slotDateString":"18 Aralık","isAvailableSlot":false},
                {"slotId":"ap1","branchId":"b1","title":"Randevulu","slotDateString":"18 Aralık","dayName":"Perşembe",
                 "slotStartTime":"10:00","slotEndTime":"12:00","isAvailableSlot":true}]}}""")
        ShadowChoreographer.setPaused(true)

        val market = MarketScreen.open("/market")

        // both kinds offered: the home opens the choice itself, the fast slot picked meanwhile
        MarketScreen.waitFor(market, "Teslimat Tipini Seç", "Randevulu Teslimat")
        MarketScreen.tap(market, "Randevulu Teslimat")
        until({ PzDataManager.lastSelectedMarketDeliverySlot }) { PzDataManager.lastSelectedMarketDeliverySlot?.slotId == "ap1" }
    }

    @Test
    fun theSellerInfoLinkShowsTheSellersCompanyInfo() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            SLOTS to """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":$FAST}}""",
            "/mahalle/merchant/about" to
                """{"success":true,"data":{"merchantName":"Taze Gıda A.Ş.","merchantDegree":"Anonim Şirketi"}}""")
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Hızlı Teslimat", "Satıcı Bilgileri")
        ShadowChoreographer.setPaused(true)

        MarketScreen.tap(market, "Satıcı Bilgileri")

        MarketScreen.waitFor(market, "Taze Gıda A.Ş.", "Anonim Şirketi")
    }

    @Test
    fun addressesThatCannotBeFetchedShowTheErrorAndTurnTheMarketOff() {
        ShopBackend.answer(server,
            "/v2/me/mahalle/address/getAddress" to """{"success":false,"messageCode":"ADR01","userMessage":"Adresleriniz alınamadı"}""")

        val market = MarketScreen.open("/market")

        until({ MarketScreen.shown(market) }) { MarketScreen.shown(market).any { it.startsWith("Adresleriniz alınamadı") } }
        MarketScreen.waitFor(market, "Bu adrese teslimat yapamıyoruz")
    }
}
