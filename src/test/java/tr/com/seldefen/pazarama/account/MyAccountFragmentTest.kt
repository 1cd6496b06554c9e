package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.until

/** The account menu (MyAccountFragment, the shell's Profile tab) of a logged-in member: saved cards, followed stores (or none), log-out. */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theMenuOfAMemberOpensTheSavedCards() {
        ShopBackend.answer(server, "/v2/me/card/list" to
            """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
               "cardNumberDisplay":"5555 **** 1111"}]}}""")
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { host.shown().containsAll(listOf("Adreslerim", "Kayıtlı Kartlarım")) }

        host.click("Kayıtlı Kartlarım")

        until({ host.shown() }) { "Maaş kartım" in host.shown() }
    }

    @Test
    fun theMenuOfAMemberListsTheFollowedStoresAndOneIsVisited() {
        val sent = ShopBackend.answer(server,
            "/v2/me/favorite-sellers" to """{"success":true,"data":{"pageResponse":{"totalCount":1},
               "favoriteSellers":[{"sellerId":"s1","name":"Kitapçı","countText":"12","isDisabled":false}]}}""",
            "/v2/me/product/getSellerProductsByFilters" to
                """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kitapçı Mağazası"}}}""")
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { "Takip Ettiğim Mağazalar" in host.shown() }

        host.click("Takip Ettiğim Mağazalar")
        until({ host.shown() }) { host.shown().containsAll(listOf("Kitapçı", "Mağazayı Ziyaret Et")) }
        host.click("Mağazayı Ziyaret Et")

        until({ host.shown() }) { "Kitapçı Mağazası" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "\"s1\"" in it })
    }

    @Test
    fun aMemberWhoFollowsNoStoreIsToldSoWithTheBackendsWordsAndOfferedToShop() {
        ShopBackend.answer(server, "/v2/me/favorite-sellers" to """{"success":true,"data":{"pageResponse":{"totalCount":0},
            "title":"Henüz takip ettiğin mağaza yok","subTitle":"Beğendiğin mağazaları takip et, fırsatları kaçırma","favoriteSellers":[]}}""")
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { "Takip Ettiğim Mağazalar" in host.shown() }

        host.click("Takip Ettiğim Mağazalar")

        until({ host.shown() }) { host.shown().containsAll(listOf("Henüz takip ettiğin mağaza yok",
            "Beğendiğin mağazaları takip et, fırsatları kaçırma", "Alışverişe Başla")) }
    }

    @Test
    fun aMemberWhoConfirmsTheLogOutIsOfferedTheLogInAgain() {
        ShopBackend.answer(server)
        // A session without an id token (none to end at the identity server) ends on the phone.
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { host.findViewById<android.view.View>(R.id.quit)?.isShown == true }

        host.click(id = R.id.quit)
        until({ host.shown() }) { "Evet" in host.shown() }
        // The guest token asked after the log-out starts with AppAuth's discovery (https only): the identity
        // server is one that does not answer, and the log-out goes on as after a failed guest token.
        val closed = java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty(tr.com.seldefen.pazarama.container.PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:$closed/")
        host.click("Evet")

        until({ host.shown() }) { host.findViewById<android.view.View>(R.id.btnLoginRegister).isShown }
        assertFalse(PzLoginManager.isLogin)
    }
}
