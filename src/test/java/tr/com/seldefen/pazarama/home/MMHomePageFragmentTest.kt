package tr.com.seldefen.pazarama.home

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation
import tr.com.seldefen.pazarama.search.SearchFragment
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until

/**
 * The MM home tab's root (what the shell puts on its home tab in the MM app): the backend's banners, a banner's target, a
 * square banner's Plus benefits sheet; a member's prompt to review past orders.
 */
@RunWith(RobolectricTestRunner::class)
class MMHomePageFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theHomeBannersOfTheBackendAreShown() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"2","title":"Çok satanlar","visibleTitle":true,
             "productList":[{"id":"p1","name":"Kırmızı kupa"}]}]}}"""
        ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners)
        val host = ShopHostActivity.open()

        host.navigate(MMHomePageFragment.newInstance())

        until({ host.shown() }) { "Çok satanlar" in host.shown() }
    }

    @Test
    fun aMemberIsAskedToReviewAProductOfAPastOrderAndRatesIt() {
        val sent = ShopBackend.answer(server,
            "/v2/me/RateReview/getPendingReviewProductsByUserId" to """{"success":true,"data":{"pendingReviewItems":[
                {"orderNumber":1001,"productName":"Kahve Fincanı","productId":"p-1","sellerId":"s-1"}]}}""",
            "/v2/me/rateReview/product" to """{"success":true,"data":{"successMessage":"Yorumunuz alındı"}}""")
        ShopBackend.logIn()
        try {
            val host = ShopHostActivity.open()
            host.navigate(MMHomePageFragment.newInstance())
            until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

            host.click("Değerlendirme Ekle")
            until({ host.shown() }) { ShopHostActivity.dialogsShown().first().findViewById<android.view.View>(tr.com.seldefen.pazarama.rateAndReview.R.id.btn_evaluate) != null }
            val bar = ShopHostActivity.dialogsShown().first().findViewById<RatingBar>(tr.com.seldefen.pazarama.rateAndReview.R.id.ratingBar)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, bar.width - 2f, bar.height / 2f, 0))
            }
            host.click(id = tr.com.seldefen.pazarama.rateAndReview.R.id.btn_evaluate)

            until({ sent }) { sent.any { it.startsWith("POST /v2/me/rateReview/product") } }
            val review = sent.single { it.startsWith("POST /v2/me/rateReview/product") }
            assertTrue(review, "\"productId\":\"p-1\"" in review && "\"orderNumber\":1001" in review && "\"rate\":5" in review)
        } finally {
            ShopBackend.logOut()
        }
    }

    @Test
    fun theReviewSheetClosesWhenTheScreenIsRecreated() {
        ShopBackend.answer(server,
            "/v2/me/RateReview/getPendingReviewProductsByUserId" to """{"success":true,"data":{"pendingReviewItems":[
                {"orderNumber":1001,"productName":"Kahve Fincanı","productId":"p-1","sellerId":"s-1"}]}}""")
        ShopBackend.logIn()
        try {
            ShopHostActivity.prepare()
            val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
            opened.get().navigate(MMHomePageFragment.newInstance())
            until({ opened.get().shown() }) { "Kahve Fincanı" in opened.get().shown() }
            opened.get().click("Değerlendirme Ekle")
            val reviewShown = { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(tr.com.seldefen.pazarama.rateAndReview.R.id.btn_evaluate) != null } }
            until({ opened.get().shown() }) { reviewShown() }

            val host = opened.recreate().get()   // as on a rotation
            until({ host.shown() }) { !reviewShown() }
            opened.pause().stop().destroy()
        } finally {
            ShopBackend.logOut()
        }
    }

    @Test
    fun theShopsOwnHomeShowsItsBannersAndItsSearchBarOpensTheSearch() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"2","title":"Çok satanlar","visibleTitle":true,"productList":[{"id":"p1","name":"Kırmızı kupa"}]}]}}"""
        ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners)
        val host = ShopHostActivity.open()

        // As the HOMEPAGE link opens it (FeatureHomeNavigationImpl.launch).
        KoinJavaComponent.get<FeatureHomeNavigation>(FeatureHomeNavigation::class.java).launch(host)
        until({ host.shown() }) { host.screen is HomeFragment && "Çok satanlar" in host.shown() }
        host.click(id = R.id.search_bar)

        until({ host.shown() }) { host.screen is SearchFragment }
    }

    /** The tappable view of the home's banner image [name] (its content description), once the home shows it. */
    private fun bannerImage(host: ShopHostActivity, name: String): android.view.View {
        val image = { arrayListOf<android.view.View>().also { host.window.decorView.findViewsWithText(it, name, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) } }
        until({ host.shown() }) { image().isNotEmpty() }
        return generateSequence(image().first()) { it.parent as? android.view.View }.first { it.isClickable }
    }

    @Test
    fun aTappedImageOfABannerOpensTheProductsOfItsFilter() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"19","title":"Haftanın fırsatları","visibleTitle":true,
             "items":[{"name":"Kupalar","actionType":"1","imageUrl":"/kupa.png","filter":{"query":"kupa"}}]}]}}"""
        val sent = ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners,
            "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
               {"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        until({ host.shown() }) { "Haftanın fırsatları" in host.shown() }
        val image = bannerImage(host, "Kupalar")

        ShopHostActivity.openClickGate()
        image.performClick()

        until({ host.shown() }) { host.screen is ProductListFragment && host.shown().containsAll(listOf("Kupalar", "Seramik Kırmızı kupa")) }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "\"query\":\"kupa\"" in it })
    }

    @Test
    fun theTappedSecondImageOfAThreeImageBannerOpensItsOwnProducts() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"26","items":[{"name":"Kupalar","actionType":"1","imageUrl_L":"/kupa.png","filter":{"query":"kupa"}},
              {"name":"Termoslar","actionType":"1","imageUrl_L":"/termos.png","filter":{"query":"termos"}},
              {"name":"Tabaklar","actionType":"1","imageUrl_L":"/tabak.png","filter":{"query":"tabak"}}]}]}}"""
        val sent = ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners,
            "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
               {"id":"p2","name":"Çelik termos","sellerId":"s1","brandDto":{"name":"Kamp"}}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        until { host.findViewById<android.view.View>(tr.com.seldefen.pazarama.banner.R.id.mb2) != null }

        ShopHostActivity.openClickGate()
        host.findViewById<android.view.View>(tr.com.seldefen.pazarama.banner.R.id.mb2).performClick()

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "\"query\":\"termos\"" in it })
    }

    @Test
    fun aLargeBannersSlideOpensTheProductsOfItsFilter() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"1","title":"Kış fırsatları","items":[{"name":"Termoslar","actionType":"1","imageUrl":"/termos.png","filter":{"query":"termos"}}]}]}}"""
        val sent = ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners,
            "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
               {"id":"p2","name":"Çelik termos","sellerId":"s1","brandDto":{"name":"Kamp"}}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        val image = bannerImage(host, "Termoslar")

        ShopHostActivity.openClickGate()
        image.performClick()

        until({ host.shown() }) { host.screen is ProductListFragment && "Kamp Çelik termos" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "\"query\":\"termos\"" in it })
    }

    @Test
    fun aSquareBannersImageWithNoActionExplainsItsPlusBenefitsInASheet() {
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"49","title":"Plus'a özel","visibleTitle":true,
             "items":[{"name":"Kargo bedava","imageUrl":"/kargo.png","description":"plus-kargo"}]}]}}"""
        val benefits = """{"title":"Plus ile kargo bedava","bulletList":["Her siparişte ücretsiz kargo","Aylık 10 gönderi"]}"""
        val sent = ShopBackend.answer(server, "/v2/banner/getMainMenu" to banners, "/v3/banner" to banners,
            "/v2/api/Content/GetByName/plus-kargo" to """{"success":true,"data":{"content":{"jsonContentRaw":${org.json.JSONObject.quote(benefits)}}}}""")
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        val image = bannerImage(host, "Kargo bedava")

        ShopHostActivity.openClickGate()
        image.performClick()

        until({ host.shown() to sent }) { host.shown().containsAll(listOf("Plus ile kargo bedava", "Her siparişte ücretsiz kargo", "Aylık 10 gönderi")) }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "count", "formattedDate", "isHeaderStyle", "isPlusStyle",
                "lotteryModel", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.count, BR.formattedDate, BR.isHeaderStyle, BR.isPlusStyle,
                BR.lotteryModel, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
