package tr.com.seldefen.pazarama.sharedPlatform

import android.net.Uri
import android.view.View
import android.webkit.WebView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoMyLimitFragment
import tr.com.seldefen.pazarama.lottery.scratch.ui.DepositGamePointFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.webView.PzWebViewManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.until
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection

/**
 * A member's pages of the shop's web view, whose token is refreshed at the identity server first (on
 * https, as AppAuth wants): the points page of its link, the account validation of the shopping limit,
 * the game-point deposit a game page asks for.
 */
@RunWith(RobolectricTestRunner::class)
class MemberWebPagesTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private val identity = MockWebServer()
    private val socketsBefore = HttpsURLConnection.getDefaultSSLSocketFactory()
    /** The token the identity server gives for the member's refresh token. */
    private val fresh = ShopBackend.token("""{"sub":"u-1","role":"Member","email":"uye@example.com","exp":4102444800}""", head = "f")
    private lateinit var refreshed: List<String>

    @Before
    fun setUp() {
        refreshed = ShopBackend.startIdentity(identity,
            """{"access_token":"$fresh","token_type":"Bearer","expires_in":3600,"refresh_token":"r-2"}""")
        ShopBackend.logIn()
    }

    @After
    fun tearDown() {
        identity.shutdown()
        HttpsURLConnection.setDefaultSSLSocketFactory(socketsBefore)
    }

    /**
     * Runs [open] while the backend setting names the identity server, until the page opened asks it for
     * its configuration (the token refresh reads the setting once, then the configuration's addresses).
     */
    private fun refreshedAtIdentity(open: () -> Unit) {
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:${identity.port}/")
        try {
            open()
            until({ refreshed }) { refreshed.any { it.startsWith("GET /.well-known/openid-configuration") } }
        } finally {
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString())
        }
    }

    /** The page [host] shows once the token is refreshed, loaded at [address] with the fresh token. */
    private fun pageLoaded(host: ShopHostActivity, address: String): WebView {
        var page: WebView? = null
        until({ host.shown() to refreshed }) {
            page = host.findViewById(R.id.webView)
            page?.let { shadowOf(it).lastLoadedUrl?.startsWith(address) } == true
        }
        assertTrue(refreshed.toString(), refreshed.any { it.startsWith("POST /connect/token ") && "refresh_token=r-1" in it })
        assertEquals("Bearer%20$fresh", shadowOf(page).lastAdditionalHttpHeaders["external-access-token"])
        return page!!
    }

    private fun WebView.says(event: String) =
        (shadowOf(this).getJavascriptInterface("AndroidJavascriptInterface") as PzWebViewManager.AndroidJavascriptInterface)
            .functionHandler(event)

    @Test
    fun thePointsLinkOpensThePointsPageWithAFreshToken() {
        ShopBackend.answer(server)
        val host = ShopHostActivity.open()

        refreshedAtIdentity { host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/hesabim/puanlarim")) }

        pageLoaded(host, PazaramaContainer.MY_POINTS_URL)
        assertTrue(host.shown().toString(), "Puanlarım" in host.shown())
    }

    @Test
    fun aMemberValidatedOnTheWebPageIsOfferedTheShoppingLimit() {
        val asked = AtomicInteger()
        ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/api/HASO/limit" -> """{"success":true,"data":{"isLimitDefined":false}}"""
                // Validation needed until the page said the account is validated.
                "/v2/me/api/HASO/userInfo" -> """{"success":true,"data":{"needValidation":${asked.incrementAndGet() == 1},
                    "key":"k-9","userInfo":{"firstName":"Ayşe","lastName":"Yılmaz"}}}"""
                "/v2/me/api/HASO/agreements" -> """{"success":true,"data":[{"id":"a1","title":"Kredi bilgilendirme metni","isRequired":true}]}"""
                else -> """{"success":true}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)
        until({ host.shown() }) { "Limitini Öğren" in host.shown() }

        refreshedAtIdentity { host.click("Limitini Öğren") }
        val page = pageLoaded(host, "${PazaramaContainer.pazaramaUrl}/hesabim/dogrula?customerKey=k-9")
        page.says("""{"type":"ACCOUNT_VERIFICATION_SUCCESS"}""")

        until({ host.shown() }) { host.screen is PzHasoMyLimitFragment && "Kredi bilgilendirme metni" in host.shown() }
        assertEquals(2, asked.get())
    }

    @Test
    fun aGamePageLoadsGamePointsWithTheMembersSavedCard() {
        val sent = ShopBackend.answer(server,
            "/v2/me/card/list" to """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                "cardNumberDisplay":"5555 **** 1111","isSelected":true}]}}""",
            "/v2/me/checkout" to """{"success":true,"data":{"isThreeDPayment":false}}""")
        val host = ShopHostActivity.open()
        refreshedAtIdentity {
            KoinJavaComponent.get<FeatureSharedPlatformContract>(FeatureSharedPlatformContract::class.java).launchWebView(
                host, landingPageUrl = Uri.parse(PazaramaContainer.superDrawHomePageUrl), toolbarIsVisible = false)
        }
        val page = pageLoaded(host, PazaramaContainer.superDrawHomePageUrl)

        page.says("""{"type":"LOAD_MONEY","to":"${PazaramaContainer.superDrawHomePageUrl}?processType=completed"}""")
        until({ host.shown() }) { host.screen is DepositGamePointFragment && "100 TL" in host.shown() }
        host.click("100 TL")
        // The card section shows once an amount is picked.
        until({ host.shown() }) { "Maaş kartım" in host.shown() && host.findViewById<View>(tr.com.seldefen.pazarama.lottery.R.id.btnDepositMoney).isEnabled }
        host.click(id = tr.com.seldefen.pazarama.lottery.R.id.btnDepositMoney)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/checkout ") && "\"amount\":100," in it && "t-1" in it } }
        until({ host.shown() }) { host.screen !is DepositGamePointFragment }
    }

    @Test
    fun aPageWhoseTokenRefreshFindsNoNetworkStillOpens() {
        ShopBackend.answer(server)
        val host = ShopHostActivity.open()
        val unreachable = "https://127.0.0.1:${identity.port}/"
        identity.shutdown()
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, unreachable)
        try {
            host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/hesabim/puanlarim"))
            until({ host.shown() }) {
                host.findViewById<WebView>(R.id.webView)
                    ?.let { shadowOf(it).lastLoadedUrl?.startsWith(PazaramaContainer.MY_POINTS_URL) } == true
            }
        } finally {
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, server.url("/").toString())
        }
    }

    @Test
    fun anInfoBannerWithoutALinkLeavesThePageAsItIs() {
        ShopBackend.answer(server)
        val host = ShopHostActivity.open()
        refreshedAtIdentity { host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/hesabim/puanlarim")) }
        val page = pageLoaded(host, PazaramaContainer.MY_POINTS_URL)

        page.says("""{"type":"INFO_BANNER"}""")
        ShopBackend.settle(server)

        assertTrue(host.shown().toString(), "Puanlarım" in host.shown())
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
