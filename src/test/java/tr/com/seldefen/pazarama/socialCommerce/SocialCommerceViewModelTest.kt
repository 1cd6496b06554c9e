package tr.com.seldefen.pazarama.socialCommerce

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.productList.di.productListRouteModule
import tr.com.seldefen.pazarama.socialCommerce.di.socialCommerceModule
import tr.com.seldefen.pazarama.socialCommerce.viewModel.SocialCommerceViewModel

/** The shoppable video feed (SocialCommerceFragment's view model, as socialCommerceModule builds it). */
@RunWith(RobolectricTestRunner::class)
class SocialCommerceViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(socialCommerceModule, productListRouteModule, basketModule))
    private val server get() = shop.server
    private lateinit var viewModel: SocialCommerceViewModel

    @Before
    fun setUp() {
        viewModel = KoinJavaComponent.get(SocialCommerceViewModel::class.java, null) {
            parametersOf("v-7", null, null)
        }
    }

    private fun videos(vararg ids: String) = MockResponse().setBody(
        """{"success":true,"data":{"bannerLocationId":"loc-3","videoDetails":[${
            ids.joinToString(",") { "{\"videoBannerId\":\"$it\"}" }}]}}"""
    )

    @Test
    fun scrollingOnAsksFromTheLastVideoAndAddsOnlyNewOnes() {
        server.enqueue(videos("v-7", "v-8"))
        server.enqueue(videos("v-8", "v-9"))
        viewModel.loadVideos(isInitialLoad = true)
        viewModel.videos.await { it.isNotEmpty() }

        viewModel.loadVideos()

        assertEquals(listOf("v-7", "v-8", "v-9"), viewModel.videos.await { it.size > 2 }.map { it.videoBannerId })
        server.takeRequest()
        assertEquals(
            "/v2/video/banner/detailByLocation?VideoBannerId=v-8&BannerLocationId=loc-3",
            server.takeRequest().path
        )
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
