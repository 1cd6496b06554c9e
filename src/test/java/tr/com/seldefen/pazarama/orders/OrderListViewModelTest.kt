package tr.com.seldefen.pazarama.orders

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.orders.di.ordersModule
import tr.com.seldefen.pazarama.orders.ui.list.OrderListViewModel
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment.OrderType

/** My orders (OrderListFragment's view model, as ordersModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class OrderListViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(ordersModule, basketModule))
    private val server get() = shop.server
    private lateinit var viewModel: OrderListViewModel

    @Before
    fun setUp() {
        viewModel = KoinJavaComponent.get(OrderListViewModel::class.java)
    }

    @Test
    fun theCancellationsTabAsksForCancelledStatusesAndCountsThem() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"totalCustomerOrderCount":14,"canceledOrderCount":3}]}"""
        ))
        viewModel.currentOrderType = OrderType.Cancelled

        viewModel.fetchOrderCancelFirstPage()

        viewModel.orderListLiveData.await()
        assertEquals(3, viewModel.totalCount)
        val request = server.takeRequest()
        assertEquals("/v2/me/order/getOrdersByStatus", request.path)
        assertEquals(
            """{"pageSize":10,"pageNumber":1,"dayCount":0,"statusList":[18,6],"getInsured":false}""",
            request.body.readUtf8()
        )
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
