package tr.com.seldefen.pazarama.market.ui.order

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.composeNavigation.di.navigationModule
import tr.com.seldefen.pazarama.market.di.marketModule
import tr.com.seldefen.pazarama.market.ui.order.orderList.MarketOrderListAction
import tr.com.seldefen.pazarama.market.ui.order.orderList.MarketOrderListViewModel
import tr.com.seldefen.pazarama.market.ui.order.util.MarketOrderType
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.utils.PagingUIState

/** Market orders (MarketOrderListScreen's view model, as marketModule builds it) against the Market BFF. */
@RunWith(RobolectricTestRunner::class)
class MarketOrderListViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(marketModule, navigationModule))
    private val server get() = shop.server

    @Test
    fun cancelledOrdersAreAskedForWithTheFirstDateFilter() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"orderDateType":[{"key":90,"description":"Son 3 ay"},{"key":30,"description":"Son 1 ay"}]}}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"pageResponse":{"totalCount":1,"totalPages":1},"orders":[
               {"id":"m-1","orderNumber":"1001","orderDate":"2026-12-01T10:30:00","totalPrice":{"valueString":"245,90 TL"}}]}}"""
        ))
        val viewModel = KoinJavaComponent.get<MarketOrderListViewModel>(MarketOrderListViewModel::class.java)
        until { viewModel.lastSelectedFilterType.value != null }

        viewModel.fetchOrderList(MarketOrderType.Cancelled, isFreshSearch = true)

        until { (viewModel.uiState.value as? PagingUIState.Success)?.items?.isNotEmpty() == true }
        val items = (viewModel.uiState.value as PagingUIState.Success).items
        assertEquals(listOf("m-1"), items.map { it.orderId })
        assertEquals("245,90 TL", items.single().totalPrice?.value)
        assertEquals("/v2/me/mahalle/order/GetDateFilter", server.takeRequest().path)
        val request = server.takeRequest()
        assertEquals("/v2/me/mahalle/order/filter", request.path)
        assertEquals("""{"dateCount":30,"orderType":0,"pager":{"pageIndex":1,"pageSize":10}}""", request.body.readUtf8())
    }

    @Test
    fun theEmptyCancelledTabsButtonListsAllOrders() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"}]}}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"pageResponse":{"totalCount":0,"totalPages":0},"orders":[]}}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"pageResponse":{"totalCount":1,"totalPages":1},"orders":[
               {"id":"m-2","orderNumber":"1002","orderDate":"2026-12-02T09:00:00","totalPrice":{"valueString":"99,90 TL"}}]}}"""
        ))
        val viewModel = KoinJavaComponent.get<MarketOrderListViewModel>(MarketOrderListViewModel::class.java)
        until { viewModel.lastSelectedFilterType.value != null }
        viewModel.fetchOrderList(MarketOrderType.Cancelled, isFreshSearch = true)
        until { (viewModel.uiState.value as? PagingUIState.Success)?.paging?.hasNextPage == false }

        viewModel.onAction(MarketOrderListAction.EmptyMessageContentClicked)

        until({ viewModel.uiState.value }) { (viewModel.uiState.value as? PagingUIState.Success)?.items?.isNotEmpty() == true }
        assertEquals(listOf("m-2"), (viewModel.uiState.value as PagingUIState.Success).items.map { it.orderId })
        assertEquals(MarketOrderType.All, viewModel.currentOrderType.value)
    }
}
