package tr.com.seldefen.pazarama.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.search.databinding.PzSearchFragmentBinding
import tr.com.seldefen.pazarama.until

/** The search screen (FeatureSearchNavigation, as the home's search bar opens it): query → suggestion → product list; a member's history. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    private fun answer() = ShopBackend.answer(server,
        "/v2/search/kazak" to """{"success":true,"data":{"search":[{"searchType":"Search","filter":{"query":"kazak erkek"}}]}}""",
        "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
           {"id":"p1","name":"Yün kazak","sellerId":"s1","brandDto":{"name":"Örgü"}}]}}""")

    /** Opens the search as the home's search bar does; returns its list once [shown] is in it. */
    private fun search(host: ShopHostActivity, typed: String, shown: String): PzSearchFragmentBinding {
        KoinJavaComponent.get<FeatureSearchNavigation>(FeatureSearchNavigation::class.java).start(host)
        until { host.screen is SearchFragment }
        val binding = PzSearchFragmentBinding.bind(host.screen!!.requireView())
        binding.fragmentSearchInput.setText(typed)
        until({ host.shown() }) { shown in host.shown() }
        return binding
    }

    private fun tap(binding: PzSearchFragmentBinding, text: String) {
        val list = binding.fragmentSearchList
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    @Test
    fun aTappedSuggestionOpensTheProductsOfItsQuery() {
        answer()
        val host = ShopHostActivity.open()

        tap(search(host, "kazak", "kazak erkek"), "kazak erkek")

        until({ host.shown() }) { host.screen is ProductListFragment && "Örgü Yün kazak" in host.shown() }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/product/getProductsFilterNewApp")
        assertTrue(asked.toString(), asked.any { "kazak erkek" in it })
    }

    @Test
    fun aMembersSearchIsOfferedFromTheHistoryTheNextTime() {
        answer()
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        tap(search(host, "kazak", "kazak erkek"), "kazak erkek")
        until({ host.shown() }) { host.screen is ProductListFragment }
        ShopBackend.bodiesSentTo(server, "/v2/me/product/getProductsFilterNewApp")

        tap(search(host, "", "kazak erkek"), "kazak erkek")

        until({ host.shown() }) { host.screen is ProductListFragment && "Örgü Yün kazak" in host.shown() }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/product/getProductsFilterNewApp")
        assertTrue(asked.toString(), asked.any { "kazak erkek" in it })
    }

    @Test
    fun aMembersHistoryPutAsideAtLogOutIsOfferedAgainOnceItIsBroughtBack() {
        answer()
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        tap(search(host, "kazak", "kazak erkek"), "kazak erkek")
        until({ host.shown() }) { host.screen is ProductListFragment }
        val navigation = KoinJavaComponent.get<FeatureSearchNavigation>(FeatureSearchNavigation::class.java)

        navigation.saveSearchHistory()
        navigation.getPreviousSearchHistory()

        search(host, "", "kazak erkek")
    }

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
