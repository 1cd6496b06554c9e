package tr.com.seldefen.pazarama.home

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/** The MM home tab's root (what the shell puts on its home tab in the MM app) shows the backend's banners. */
@RunWith(RobolectricTestRunner::class)
class MMHomePageFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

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
}
