package tr.com.seldefen.pazarama.search

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.search.di.searchRouteModule
import tr.com.seldefen.pazarama.search.list.SuggestionUIModel

/** Product search suggestions (the search screen's view model, as searchRouteModule builds it). */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(searchRouteModule))
    private val server get() = shop.server

    @Test
    fun typingAsksForSuggestionsAndListsThem() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"search":[{"searchType":"Search","filter":{"query":"kazak erkek"}}]}}"""
        ))
        val viewModel = KoinJavaComponent.get<SearchViewModel>(SearchViewModel::class.java)
        viewModel.listItems.observeForever {}

        viewModel.onQueryChanged("kazak")

        val items = viewModel.listItems.await { list -> list.any { it is SuggestionUIModel } }
        assertEquals(listOf("kazak erkek"), items.filterIsInstance<SuggestionUIModel>().map { it.title })
        assertEquals("/v2/search/kazak", server.takeRequest().path)
    }
}
