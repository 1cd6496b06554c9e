package tr.com.seldefen.pazarama.market.ui.address

import android.Manifest
import android.content.Context
import android.location.LocationManager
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
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until

/**
 * A first market visit with an address the market lacks details of: the address choice opens the
 * map on it (its location looked up, the device's location allowed and on), then the form, whose
 * save sends the completed address and makes it the market's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketAddressTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    private var codeAsked = false
    private var savedLocation = "\"latitude\":\"40.98\",\"longitude\":\"29.02\""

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
                       $savedLocation,"isMarketAvailable":true,"isMissingAddress":true}]}"""
                path == "/v2/me/mahalle/address/getAddress" -> """{"success":true,"data":[]}"""
                path == "/v2/me/mahalle/address/useLocation" ->
                    """{"success":true,"data":{"city":{"id":"34","name":"İstanbul"},"district":{"id":"1","name":"Kadıköy"},
                       "neighborHood":{"id":"2","name":"Caferağa"},"street":"Moda Cad.","doorNo":"12","latitude":40.98,"longitude":29.02,"isAvaiable":true}}"""
                // An address saved without its phone's SMS code, when the backend asks one, comes back without the phone.
                path == "/v2/me/mahalle/address/createAddress" && codeAsked && "\"verifyCode\":\"\"" in body ->
                    """{"success":true,"data":{"id":"a1","addressTitle":"Ev"}}"""
                path == "/v2/me/mahalle/address/createAddress" ->
                    """{"success":true,"data":{"id":"a1","addressTitle":"Ev","phoneNumber":"5321234567"}}"""
                else -> """{"success":true}"""
            }
        }
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    /** The market's first visit with the address the market lacks details of: its form, completed (the flat), saved. */
    private fun completeTheAddress(): tr.com.seldefen.pazarama.market.ui.MarketActivity {
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Ev")
        MarketScreen.tapOnly(market, "Devam Et")

        MarketScreen.waitFor(market, "İstanbul, Kadıköy, Caferağa, Moda Cad., 12")
        MarketScreen.tap(market, "Bu Konumu Kullan")
        MarketScreen.waitFor(market, "Kaydet")
        MarketScreen.type(market, "Daire No", "5") // the flat, which the address lacked
        MarketScreen.tap(market, "Kaydet")
        return market
    }

    @Test
    fun anAddressMissingDetailsIsCompletedOnTheMapAndTheFormAndBecomesTheMarketAddress() {
        completeTheAddress()

        until({ sent }) { PzDataManager.lastSelectedMarketAddress?.id == "a1" }
        val created = sent.first { it.startsWith("POST /v2/me/mahalle/address/createAddress") }
        assertTrue(created, "Ayşe" in created && "\"Caferağa\"" in created && "\"flat\":\"5\"" in created)
    }

    /** The address the market lacks details of, saved with empty coordinates: its choice still opens the map. */
    @Test
    fun anAddressMissingDetailsWhoseLocationIsEmptyOpensTheMap() {
        savedLocation = "\"latitude\":\"\",\"longitude\":\"\""
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Ev")
        MarketScreen.tapOnly(market, "Devam Et")

        MarketScreen.waitFor(market, "Bu Konumu Kullan")
    }

    @Test
    fun anAddressWhosePhoneTheBackendAsksToConfirmIsSavedWithTheSmsCode() {
        codeAsked = true
        val market = completeTheAddress()
        MarketScreen.waitFor(market, "no'lu telefonunuza gönderilen kodu girin.")
        MarketScreen.typeCode(market, "123456")
        MarketScreen.waitFor(market, "1", "2", "3", "4", "5", "6") // the boxes show the code (the sheet recomposed)
        MarketScreen.tap(market, "Doğrulama Kodu")

        until({ sent }) { PzDataManager.lastSelectedMarketAddress?.id == "a1" }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/mahalle/address/createAddress") && "\"verifyCode\":\"123456\"" in it })
    }
}
