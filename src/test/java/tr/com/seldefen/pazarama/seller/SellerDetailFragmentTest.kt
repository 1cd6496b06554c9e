package tr.com.seldefen.pazarama.seller

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.until

/** A seller's page (FeatureSellerNavigation, as the product page and the SELLER deeplink open it); its products; its rating's info sheet. */
@RunWith(RobolectricTestRunner::class)
class SellerDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Test
    fun theSellerOfTheBackendIsShownWithItsProductsForTheAskedSeller() {
        ShopBackend.answer(server, "/v2/me/product/getSellerProductsByFilters" to
            """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Dükkanı","sellerRating":9.1,
               "isVip":false,"useSellerBanner":false},"products":{"productList":[{"id":"p1","name":"Kırmızı kupa",
               "sellerId":"s1"}],"totalCount":1}}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")

        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() && host.shown().any { it.endsWith("Kırmızı kupa") } }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/product/getSellerProductsByFilters")
        assertTrue(asked.toString(), asked.any { "\"s1\"" in it })
    }

    @Test
    fun aVipSellersMainPageShowsTheSellersBannersAboveItsProducts() {
        val sent = ShopBackend.answer(server,
            "/v2/me/product/getSellerProductsByFilters" to """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Dükkanı",
               "isVip":true,"useSellerBanner":true},"products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}""",
            "/v3/banner" to """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
               {"type":"2","title":"Haftanın kupaları","visibleTitle":true,"productList":[{"id":"p2","name":"Mavi kupa","sellerId":"s1"}]}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")

        until({ host.shown() + sent }) { host.shown().containsAll(listOf("Ana Sayfa", "Tüm Ürünler", "Haftanın kupaları", "Daha Fazla Ürün")) &&
            host.shown().any { it.endsWith("Kırmızı kupa") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("GET /v3/banner?") && "BannerLocationType=3" in it && "ActionId=s1" in it })
    }

    @Test
    fun aVipSellersLargeBannersShowTheirPictures() {
        val sent = ShopBackend.answer(server,
            "/v2/me/product/getSellerProductsByFilters" to """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Dükkanı",
               "isVip":true,"useSellerBanner":true},"products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}""",
            "/v3/banner" to """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
               {"type":"1","title":"Kupa haftası","items":[{"name":"Kupa haftası afişi","imageUrl_XL":"https://banner.example/kupa.png"}]}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")

        until({ host.shown() + sent }) { "Kupa haftası afişi" in host.shown() }
    }

    @Test
    fun theSellersRatingInfoExplainsItsRatingInASheet() {
        ShopBackend.answer(server, "/v2/me/product/getSellerProductsByFilters" to
            """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Dükkanı","sellerRating":9.1,"isVip":false,
               "useSellerBanner":false,"sellerRatingDescriptionTitle":"Mağaza puanı","sellerRatingDescription":"Son 90 günün siparişlerinden hesaplanır"},
               "products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")
        until({ host.shown() }) { "9.1" in host.shown() }

        host.click(id = R.id.sellerRatingInfo)

        until({ host.shown() }) { ShopHostActivity.dialogsShown().any { sheet -> ShopHostActivity.textsOf(sheet)
            .containsAll(listOf("Mağaza puanı", "9.1", "Son 90 günün siparişlerinden hesaplanır")) } }
    }

    @Test
    fun aMemberFollowsTheSellerAndTheUnfollowButtonTakesItsPlace() {
        sent = ShopBackend.answer(server) { request, _ ->
            val followed = sent.any { it.startsWith("POST /v2/me/favorite-sellers/add-remove") }
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getSellerProductsByFilters" -> """{"success":true,"data":{"sellerInfo":{"sellerId":"s1",
                    "sellerName":"Kupa Dükkanı","isVip":false,"useSellerBanner":false},"products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}"""
                "/v2/me/favorite-sellers/sellerId/s1/following-check" -> """{"success":true,"data":{"followType":${if (followed) 0 else 1}}}"""
                else -> """{"success":true,"data":true}"""
            }
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")
        val follow = { host.findViewById<View>(R.id.followSellerBtn)?.isShown == true }
        val unfollow = { host.findViewById<View>(R.id.unfollowSellerBtn)?.isShown == true }
        until({ sent }) { follow() && !unfollow() }

        host.click(id = R.id.followSellerBtn)

        until({ sent }) { unfollow() && !follow() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/favorite-sellers/add-remove") && "s1" in it })
    }

    @Test
    fun aMemberFollowsTheSellerForItsCampaignsCoupon() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getSellerProductsByFilters" -> """{"success":true,"data":{"sellerInfo":{"sellerId":"s1",
                    "sellerName":"Kupa Dükkanı","isVip":false,"useSellerBanner":false},"products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}"""
                "/v2/me/favorite-sellers/sellerId/s1/following-check" -> """{"success":true,"data":{"followType":2,
                    "followToWin":{"campaignId":"k9","title":"Takip et kazan","text":"Mağazayı takip et, 50 TL kazan","discountAmountStr":"50 TL"}}}"""
                "/v2/me/code/follow-to-win" -> """{"success":true,"data":{"isSuccess":true,"title":"Tebrikler","infoText":"indirim kuponun tanımlandı."}}"""
                else -> """{"success":true,"data":true}"""
            }
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")
        until({ host.shown() }) { "Takip et kazan" in host.shown() }

        host.click(id = R.id.followSellerBtn)

        until({ host.shown() }) { host.shown().containsAll(listOf("Tebrikler", "50 TL indirim kuponun tanımlandı.")) }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/code/follow-to-win") && "k9" in it && "s1" in it })
    }

    private fun openInfoTab(deliveryType: Int, tab: String): ShopHostActivity {
        ShopBackend.answer(server, "/v2/me/product/getSellerProductsByFilters" to
            """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Vakfı","isVip":false,"useSellerBanner":false,
               "deliveryType":$deliveryType,"sellerTradeName":"Kupa Ticaret A.Ş.","taxNumber":"1234567890","kep":"",
               "sellerMersisNumber":"0123456789","sellerContactNumber":"0212 555 00 00","customerVisibleEmail":"kupa@example.com",
               "sellerAddress":"Moda Cad. 1","sellerCityName":"İstanbul","sellerDistrictName":"Kadıköy"},
               "products":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],"totalCount":1}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Vakfı")
        until({ host.shown() }) { tab in host.shown() }
        host.click(tab)
        until({ host.shown() }) { "kupa@example.com" in host.shown() }
        return host
    }

    @Test
    fun theInfoTabShowsTheStoresCompanyAndContactDetails() {
        val shown = openInfoTab(deliveryType = 1, tab = "Satıcı Bilgileri").shown()

        assertTrue(shown.toString(), shown.containsAll(listOf("Kupa Ticaret A.Ş.", "1234567890", "0123456789", "-",
            "0212 555 00 00", "Moda Cad. 1", "İstanbul", "Kadıköy")))
    }

    @Test
    fun aDonationInstitutionsInfoTabShowsItsNameInPlaceOfTheCompanyDetails() {
        val host = openInfoTab(deliveryType = 5, tab = "Kurum Bilgileri")

        assertTrue(host.shown().toString(), host.findViewById<View>(R.id.donationName).isShown && !host.findViewById<View>(R.id.tradeName).isShown)
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem",
                "sellerDetailViewModel", "viewModel"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem,
                BR.sellerDetailViewModel, BR.viewModel).map { mapper.convertBrIdToString(it) }
        )
    }
}
