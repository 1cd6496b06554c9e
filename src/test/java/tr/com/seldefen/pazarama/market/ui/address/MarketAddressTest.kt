package tr.com.seldefen.pazarama.market.ui.address

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.until
import java.time.Duration

/**
 * A first market visit with an address the market lacks details of: the address choice opens the
 * map on it (its location looked up, the device's location allowed and on), then the form, whose
 * save sends the completed address and makes it the market's; an address the backend saves only with the code sent
 * to its phone is sent again with the code typed in the code's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketAddressTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    private var askCode = false

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        sent = ShopBackend.answer(server) { request, body ->
            val path = request.requestUrl!!.encodedPath
            when {
                request.path == "/v2/me/mahalle/address/getAddress?AddressSourceType=0" ->
                    """{"success":true,"data":[{"id":"a1","addressTitle":"Ev","name":"Ayşe","surname":"Yılmaz",
                       "phoneNumber":"5321234567","cityId":"34","cityName":"İstanbul","districtId":"1","districtName":"Kadıköy",
                       "neighborhoodId":"2","neighborhoodName":"Caferağa","streetName":"Moda Cad.","buildingNumber":"12","floor":"2",
                       "latitude":"40.98","longitude":"29.02","isMarketAvailable":true,"isMissingAddress":true}]}"""
                path == "/v2/me/mahalle/address/getAddress" -> """{"success":true,"data":[]}"""
                path == "/v2/me/mahalle/address/useLocation" ->
                    """{"success":true,"data":{"city":{"id":"34","name":"İstanbul"},"district":{"id":"1","name":"Kadıköy"},
                       "neighborHood":{"id":"2","name":"Caferağa"},"street":"Moda Cad.","doorNo":"12","latitude":40.98,"longitude":29.02,"isAvaiable":true}}"""
                // With no phone number the address waits for the code sent to its phone ([askCode]).
                path == "/v2/me/mahalle/address/createAddress" -> if (askCode && "\"verifyCode\":\"123456\"" !in body)
                    """{"success":true,"data":{"id":"a1","addressTitle":"Ev"}}"""
                    else """{"success":true,"data":{"id":"a1","addressTitle":"Ev","phoneNumber":"5321234567"}}"""
                else -> """{"success":true}"""
            }
        }
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    /** The address chosen on the market's first visit, its location kept on the map, its flat (which it lacked) filled in the form. */
    private fun completeTheAddress(): MarketActivity {
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Ev")
        MarketScreen.tapOnly(market, "Devam Et")

        MarketScreen.waitFor(market, "İstanbul, Kadıköy, Caferağa, Moda Cad., 12")
        MarketScreen.tap(market, "Use This Location")
        MarketScreen.waitFor(market, "Kaydet")
        MarketScreen.type(market, "Door No", "5")
        return market
    }

    @Test
    fun anAddressMissingDetailsIsCompletedOnTheMapAndTheFormAndBecomesTheMarketAddress() {
        val market = completeTheAddress()
        MarketScreen.tap(market, "Kaydet")

        until({ sent }) { PzDataManager.lastSelectedMarketAddress?.id == "a1" }
        val created = sent.first { it.startsWith("POST /v2/me/mahalle/address/createAddress") }
        assertTrue(created, "Ayşe" in created && "\"Caferağa\"" in created && "\"flat\":\"5\"" in created)
    }

    @Test
    fun anAddressSavedOnlyWithTheCodeSentToItsPhoneAsksForItAndIsSavedWithIt() {
        askCode = true
        val market = completeTheAddress()
        ShadowChoreographer.setPaused(true) // the code's sheet: see MarketScreen.pickInSheet
        MarketScreen.tap(market, "Kaydet")

        MarketScreen.waitFor(market, "no'lu telefonunuza gönderilen kodu girin.", "Confirmation Code")
        // Each digit in the next empty box, once the sheet has shown the one before (its frames come as the clock goes on).
        "123456".forEach {
            MarketScreen.typeInSheet(market, it.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        MarketScreen.tap(market, "Confirmation Code")

        until({ sent }) { PzDataManager.lastSelectedMarketAddress?.phoneNumber == "5321234567" }
        val created = sent.filter { it.startsWith("POST /v2/me/mahalle/address/createAddress") }
        assertTrue(created.toString(), created.size == 2 && "\"verifyCode\":\"123456\"" in created[1])
    }
}
