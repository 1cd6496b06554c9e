package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The market's address list (`market/adreslerim`): an address deleted from its row's "Sil". */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketAddressSelectionScreenTest {

    @get:Rule
    val shop = ShopBackendRule()

    @Volatile
    private var deleted = false

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun theSelectedAddressDeletedFromItsRowIsSentAndTheNextOneBecomesTheMarketAddress() {
        val sent = ShopBackend.answer(shop.server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/mahalle/address/getAddress" -> """{"success":true,"data":[""" +
                    (if (deleted) "" else """{"id":"a1","addressTitle":"Ev","isDefaultAddress":true,"isMarketAvailable":true},""") +
                    """{"id":"a2","addressTitle":"İş","isMarketAvailable":true}]}"""
                "/v2/me/mahalle/address/deleteAddress" -> """{"success":true}""".also { deleted = true }
                else -> """{"success":true}"""
            }
        }
        val market = MarketScreen.open("/market/adreslerim")

        // the selected address (the default) is listed first: its "Sil" is the first one
        MarketScreen.pickInSheet(market, "Sil", "Adresi Sil", before = listOf("Adreslerim", "Ev", "İş", "Düzenle"))

        until({ MarketScreen.shown(market) }) { "İş" in MarketScreen.shown(market) && "Ev" !in MarketScreen.shown(market) }
        assertTrue(sent.toString(), sent.any { it.startsWith("PATCH /v2/me/mahalle/address/deleteAddress") && "\"id\":\"a1\"" in it })
        assertEquals("a2", PzDataManager.lastSelectedMarketAddress?.id)
    }
}
