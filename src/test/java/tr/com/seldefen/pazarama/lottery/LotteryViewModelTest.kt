package tr.com.seldefen.pazarama.lottery

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.lottery.contracts.di.lotteryRouteModule
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusHomeViewModel
import tr.com.seldefen.pazarama.lottery.ui.LotteryViewModel
import tr.com.seldefen.pazarama.utils.Resource

/** Super Draw and Plus home (LotteryFragment's and PlusHomeFragment's view models, as lotteryRouteModule builds them). */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(lotteryRouteModule, bannerModule, basketModule))
    private val server get() = shop.server

    @Test
    fun theDrawsAreLoadedWhenTheLotteryScreenOpens() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"draws":[{"id":41,"drawDateString":"31 Aralık"}]}}"""
        ))

        val viewModel = KoinJavaComponent.get<LotteryViewModel>(LotteryViewModel::class.java)

        val draws = viewModel.lotteryListEvent.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals(listOf(41), (draws as Resource.Success).data.draws!!.map { it.id })
        assertEquals("/v2/draw", server.takeRequest().path)
    }

    @Test
    fun plusHomeAsksForThePlusHomeBanners() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"pageResponse":{}}}"""))
        val viewModel = KoinJavaComponent.get<PlusHomeViewModel>(PlusHomeViewModel::class.java)

        viewModel.getPlusBannerList()

        val result = viewModel.plusBannerListEvent.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals(true, result is Resource.Success)
        assertEquals("/v3/banner?BannerLocationType=243&PageIndex=1&PageSize=20", server.takeRequest().path)
    }
}
