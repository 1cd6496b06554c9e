package tr.com.seldefen.pazarama.payinvehicle

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PIVTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.di.pivRouteModule
import tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions.PIVPastTransactionViewModel
import tr.com.seldefen.pazarama.utils.PagingResource

/** Past fuel spending (PIVPastTransactionsFragment's view model, as pivRouteModule builds it). */
@RunWith(RobolectricTestRunner::class)
class PIVPastTransactionViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(pivRouteModule))
    private val server get() = shop.server

    @Test
    fun theFirstPageOfFuelTransactionsIsListed() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"pageResponse":{"totalCount":5},"userTransactionList":[
               {"plate":"34 ABC 12","companyBranchName":"Merkez İstasyon"}]}}"""
        ))

        val viewModel = KoinJavaComponent.get<PIVPastTransactionViewModel>(PIVPastTransactionViewModel::class.java, null) {
            parametersOf(PIVTransactionRequest(PagerInputModel(pageIndex = 1, pageSize = 20)))
        }

        val page = viewModel.transactionsListData.await { it.peekContent() is PagingResource.Success }.peekContent()
        assertEquals(listOf("34 ABC 12"), (page as PagingResource.Success).list!!.map { it.plate })
        assertEquals(5, viewModel.totalCount)
        val request = server.takeRequest()
        assertEquals("/v2/me/common/transactionHistory", request.path)
        assertEquals("""{"pagerInput":{"pageIndex":1,"pageSize":20}}""", request.body.readUtf8())
    }
}
