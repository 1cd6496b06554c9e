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
import tr.com.seldefen.pazarama.utils.Resource

/** Plus home (PlusHomeFragment's view model, as lotteryRouteModule builds it). */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(lotteryRouteModule, bannerModule, basketModule))
    private val server get() = shop.server

    @Test
    fun plusHomeAsksForThePlusHomeBanners() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"pageResponse":{}}}"""))
        val viewModel = KoinJavaComponent.get<PlusHomeViewModel>(PlusHomeViewModel::class.java)

        viewModel.getPlusBannerList()

        val result = viewModel.plusBannerListEvent.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals(true, result is Resource.Success)
        assertEquals("/v3/banner?BannerLocationType=243&PageIndex=1&PageSize=20", server.takeRequest().path)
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
