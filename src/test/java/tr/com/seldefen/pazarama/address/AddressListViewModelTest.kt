package tr.com.seldefen.pazarama.address

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.address.di.addressModule
import tr.com.seldefen.pazarama.address.ui.AddressListViewModel
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.checkout.di.paymentRouteModule

/** My addresses (AddressListFragment's view model, as addressModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class AddressListViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(addressModule, paymentRouteModule))
    private val server get() = shop.server

    private fun viewModel(fromOrder: Boolean): AddressListViewModel =
        KoinJavaComponent.get(AddressListViewModel::class.java, null) { parametersOf(fromOrder) }

    @Test
    fun theSavedAddressesAreListed() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"a1","addressTitle":"Ev","cityName":"İzmir"}]}"""
        ))
        val viewModel = viewModel(fromOrder = true)

        viewModel.getAddressList()

        assertEquals(listOf("Ev"), viewModel.addressList.await().map { it.addressTitle })
        assertEquals("/v2/me/address/getAllCustomerAddresses?ExcludeCorporate=true", server.takeRequest().path)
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
