package tr.com.seldefen.pazarama.content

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
import tr.com.seldefen.pazarama.content.di.contentModule
import tr.com.seldefen.pazarama.content.ui.ContentListViewModel
import tr.com.seldefen.pazarama.utils.Resource

/** The campaign/content list (ContentListFragment's view model, as contentModule builds it). */
@RunWith(RobolectricTestRunner::class)
class ContentListViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(contentModule))
    private val server get() = shop.server

    @Test
    fun theCampaignsOfTheBannerLocationAreListed() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"title":"Kampanyalar","pageResponse":[{},{}]}}"""
        ))
        val viewModel = KoinJavaComponent.get<ContentListViewModel>(ContentListViewModel::class.java, null) {
            parametersOf("77", null)
        }

        val result = viewModel.contentList.apply { observeForever {} }
            .await { it.peekContent() !is Resource.Loading }.peekContent()

        val page = (result as Resource.Success).data!!.data!!
        assertEquals("Kampanyalar", page.title)
        assertEquals(2, page.pageResponse!!.size)
        assertEquals("/v2/api/Content/GetPageList?size=100&subTypeId=0&bannerLocationId=77", server.takeRequest().path)
    }
}
