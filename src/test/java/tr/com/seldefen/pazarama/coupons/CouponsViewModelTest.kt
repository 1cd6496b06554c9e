package tr.com.seldefen.pazarama.coupons

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.coupons.di.couponsModule
import tr.com.seldefen.pazarama.coupons.ui.couponList.CouponsViewModel
import tr.com.seldefen.pazarama.network.request.PostCoupons
import tr.com.seldefen.pazarama.utils.Resource

/** My coupons (CouponsFragment's view model, as couponsModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class CouponsViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(couponsModule))
    private val server get() = shop.server
    private lateinit var viewModel: CouponsViewModel

    @Before
    fun setUp() {
        viewModel = KoinJavaComponent.get(CouponsViewModel::class.java)
    }

    @Test
    fun myCouponsKeepOnlyTheCodesStillValid() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"totalCount":2,"userCodes":{"count":2,"discountCodes":[
               {"id":"c1","discountCode":"YILBASI","maxEndDate":"2099-01-01T00:00:00"},
               {"id":"c2","discountCode":"ESKI","maxEndDate":"2001-01-01T00:00:00"}]}}}"""
        ))

        viewModel.getCoupons(PostCoupons(searchText = "yil", allCodes = true))

        val event = viewModel.loadDiscountCodeEvent.await().peekContent()
        assertTrue(event is Resource.Success)
        assertEquals(listOf("YILBASI"), viewModel.cachedAllCoupons!!.map { it.discountCode })
        val request = server.takeRequest()
        assertEquals("/v2/me/basket/user-codesV2", request.path)
        assertTrue(request.body.readUtf8().contains("\"searchText\":\"yil\""))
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
