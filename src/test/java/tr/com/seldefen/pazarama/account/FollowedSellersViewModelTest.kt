package tr.com.seldefen.pazarama.account

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.account.di.accountModule
import tr.com.seldefen.pazarama.account.ui.followedSellers.FollowedSellersViewModel
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.seller.di.sellerRouteModule
import tr.com.seldefen.pazarama.utils.PagingOutputResource

/** Followed sellers (FollowedSellersFragment's view model, as accountModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class FollowedSellersViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(accountModule, sellerRouteModule))
    private val server get() = shop.server

    @Test
    fun followedSellersAreListedWithoutDisabledOnes() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"pageResponse":{"totalCount":3},"favoriteSellers":[
               {"name":"Kitapçı","isDisabled":false},{"name":"Kapanan","isDisabled":true},{"name":"Oyuncakçı","isDisabled":false}]}}"""
        ))
        val viewModel = KoinJavaComponent.get<FollowedSellersViewModel>(FollowedSellersViewModel::class.java)

        viewModel.getFollowedSellers(isFirstReq = true)

        val page = viewModel.followedSellerListEvent.await().peekContent() as PagingOutputResource.Success
        assertEquals(listOf("Kitapçı", "Oyuncakçı"), page.data!!.favoriteSellers!!.map { it?.name })
        assertEquals(3, viewModel.totalCount)
        assertEquals("/v2/me/favorite-sellers?pageIndex=1&pageSize=10", server.takeRequest().path)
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
