package tr.com.seldefen.pazarama.deeplinkmanager

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.createHomeIntent
import com.mirabex.parakod.views.login.AuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.cards.ui.cardList.CardListFragment
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.socialCommerce.SocialCommerceActivity
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** Links routed as the shell routes them (navigateDeeplink → DeeplinkManagerNew → the screen's navigation). */
@RunWith(RobolectricTestRunner::class)
class DeeplinkManagerTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        // A pending login would hold every later login request of this JVM.
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).clearLoginActions()
    }

    private fun asked(path: String) = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .filter { it.requestUrl!!.encodedPath == path }.toList()

    @Test
    fun aProductLinkOpensTheProductPageOfItsUrl() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı","sellerId":"s1","productId":"p1",
               "isDescriptionHtml":false,"isFavorite":false}}""")
        val host = ShopHostActivity.open()

        host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/kirmizi-kupa-p-8680001"))

        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }
        val bodies = asked("/v2/me/product/getProductDetail").map { it.body.readUtf8() }
        assertTrue(bodies.toString(), bodies.any { "kirmizi-kupa-p-8680001" in it })
    }

    @Test
    fun aSearchLinkListsTheProductsOfTheSearch() {
        ShopBackend.answer(server, "/v2/search/getSeoSearchValue" to
            """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Yün kazak","sellerId":"s1","brandDto":{"name":"Örgü"}}]}}""")
        val host = ShopHostActivity.open()
        val link = "${PazaramaContainer.pazaramaUrl}/arama?q=kazak"

        host.navigateDeeplink(Uri.parse(link))

        until({ host.shown() }) { host.screen is ProductListFragment && "Örgü Yün kazak" in host.shown() }
        assertEquals(link, asked("/v2/search/getSeoSearchValue").first().requestUrl!!.queryParameter("Url"))
    }

    @Test
    fun aLinkOfAnotherHostOpensNothing() {
        val host = ShopHostActivity.open()

        host.navigateDeeplink(Uri.parse("https://other.example/kirmizi-kupa-p-8680001"))

        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(host.screen)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theCardsLinkAsksAGuestToLogInAndOpensAMembersCards() {
        ShopBackend.answer(server, "/v2/me/card/list" to
            """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım","cardNumberDisplay":"5555 **** 1111"}]}}""")
        val link = Uri.parse("${PazaramaContainer.pazaramaUrl}/hesabim/kartlarim")
        val guest = ShopHostActivity.open()

        guest.navigateDeeplink(link)

        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertNull(guest.screen)

        ShopBackend.logIn()
        val member = ShopHostActivity.open()
        member.navigateDeeplink(link)

        until({ member.shown() }) { member.screen is CardListFragment && "Maaş kartım" in member.shown() }
    }

    @Test
    fun theHostAppsShortLinkOpensAMembersCardsInTheApp() {
        ShopBackend.answer(server, "/v2/me/card/list" to
            """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım","cardNumberDisplay":"5555 **** 1111"}]}}""")
        ShopBackend.logIn()
        val member = ShopHostActivity.open()

        // the host app's scheme, as its splash hands such links to the shop's home
        member.navigateDeeplink(Uri.parse("maximum.app://h/kartlarim"))

        until({ member.shown() }) { member.screen is CardListFragment && "Maaş kartım" in member.shown() }
    }

    @Test
    fun anOrderCancelLinkWithMoreParametersOpensTheOrderOfItsId() {
        ShopBackend.logIn()
        val member = ShopHostActivity.open()

        member.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/hesabim/iptal?id=42&utm_source=mail"))

        until { asked("/v2/me/order/v2/42/detail").isNotEmpty() }
    }

    @Test
    fun aTargetScreenHandedToTheShopHomeOpensItsScreen() {
        ShopBackend.answer(server, "/v2/draw" to
            """{"success":true,"data":{"draws":[{"id":41,"title":"Yılbaşı çekilişi","drawDateString":"31 Aralık","totalTicket":100,"remainingTicket":40}]}}""")
        // as a push or the host hands a target screen (EXT_TARGET) to the shop's home
        val intent = RuntimeEnvironment.getApplication().createHomeIntent()
            .putExtra(PazaramaHomeActivity.EXT_TARGET, PazaramaTabTargetScreen.SupperDraw as Parcelable)
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, intent).setup()

        val shown = { ShopHostActivity.textsOf(home.get().window.decorView) }
        until(shown) { "Yılbaşı çekilişi" in shown() }
        home.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
    }

    @Test
    fun theFavoritesTargetDoesNotOpenTheAgreements() {
        ShopBackend.answer(server) { _, _ -> """{"success":true,"data":[]}""" }      // no agreement is missing
        ShopBackend.logIn()
        val member = ShopHostActivity.open()

        member.navigateTarget(PazaramaTabTargetScreen.MyFavorites)

        // the agreements' check is answered and their screen would open 100 ms later
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        assertTrue(member.screen.toString(), member.screen !is tr.com.seldefen.pazarama.account.ui.agreements.MyAgreementsFragment)
    }

    @Test
    fun theMergeCodeTargetOpensTheBanksLogIn() {
        val status = ApplicationConstants.userStatus
        ApplicationConstants.userStatus = UserStatusEnum.NotLogin
        // as the bank's splash opens the shop's home for a merge-code push (userMergeCodeIntent)
        val app = RuntimeEnvironment.getApplication()
        ShopHostActivity.prepare()
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, PzSDKContainer.getInstance().userMergeCodeIntent(app)).setup()
        try {
            // the shop asks its host (WalletApplication's listener) for the host's log-in
            until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AuthenticationActivity::class.java.name } }
        } finally {
            home.pause().stop().destroy()
            ApplicationConstants.userStatus = status
        }
    }

    @Test
    fun aLinkOpenedWhileAVideoPlaysInPictureInPictureClosesItAndOpensInTheShopHome() {
        val link = "${PazaramaContainer.pazaramaUrl}/kampanyalar"
        ShopBackend.answer(server,
            "/v2/video/banner/detailByLocation" to """{"success":true,"data":{"videoDetails":[{"videoBannerId":"v1",
               "title":"Kış kombini","videoCdnUrl":"https://cdn.example/v1.m3u8"}]}}""",
            "/v2/brand/getSeoBrands" to """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Yün kazak",
               "sellerId":"s1","brandDto":{"name":"Örgü"}}]}}""")
        ShopHostActivity.prepare()
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        KoinJavaComponent.get<FeatureSocialCommerceNavigation>(FeatureSocialCommerceNavigation::class.java)
            .launchUrl(home.get(), "${PazaramaContainer.pazaramaUrl}/video/kis-kombini")
        val video = Robolectric.buildActivity(SocialCommerceActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            until({ ShopHostActivity.shownIn(video.get()) }) { "Kış kombini" in ShopHostActivity.shownIn(video.get()) }
            // The video goes on in its small window, as the system tells the activity once the window has shrunk.
            video.get().enterPictureInPicture()
            video.get().onPictureInPictureModeChanged(true, video.get().resources.configuration)

            // A link handed to the shop's home while the video plays in picture-in-picture
            home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

            assertTrue(video.get().isFinishing)
            val back = shadowOf(home.get()).nextStartedActivity
            assertEquals(PazaramaHomeActivity::class.java.name, back.component?.className)
            home.newIntent(back)
            val shown = { ShopHostActivity.shownIn(home.get()) }
            until(shown) { "Örgü Yün kazak" in shown() }
            assertEquals(link, asked("/v2/brand/getSeoBrands").last().requestUrl!!.queryParameter("Url"))
        } finally {
            video.pause().stop().destroy()
            home.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
        }
    }

    /** Follows [link] with a browser on the phone, and returns the browser's package and the address it was given. */
    private fun openedInTheBrowser(link: String): Pair<String?, String?> {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply {
            addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        val host = ShopHostActivity.open()

        host.navigateDeeplink(Uri.parse(link))

        var page: android.content.Intent? = null
        until { shadowOf(host).nextStartedActivity?.also { page = it } != null }
        return page!!.`package` to page!!.dataString
    }

    @Test
    fun theForgottenPasswordLinkOpensItsPageInTheBrowser() {
        val link = "${PazaramaContainer.pazaramaUrl}/sifremi-unuttum"
        assertEquals("org.example.browser" to link, openedInTheBrowser(link))
    }

    @Test
    fun aBlogArticleLinkOpensTheArticleInTheBrowser() {
        val link = "${PazaramaContainer.pazaramaUrl}/blog?yazi=kedi-bakimi"
        assertEquals("org.example.browser" to link, openedInTheBrowser(link))
    }
}
