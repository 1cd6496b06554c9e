package tr.com.seldefen.pazarama.favorites

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.favorites.di.favoritesModule
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesViewModel
import tr.com.seldefen.pazarama.productList.di.productListRouteModule
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

/** My favourites (MyFavoritesViewModel, as favoritesModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class MyFavoritesViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(favoritesModule, productListRouteModule, basketModule))
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.path) {
                "/v2/me/favorite/list-products" -> """{"success":true,"data":{"productList":["p1","p2"],"totalCount":2}}"""
                "/v2/me/product/getProductsByProductIdsForFavoriteProducts" ->
                    """{"success":true,"data":{"productList":[{"id":"p1","name":"Kazak"},{"id":"p2","name":"Atkı"}]}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun theFavouriteProductsAreListedAndOneCanBeRemoved() {
        val viewModel = KoinJavaComponent.get<MyFavoritesViewModel>(MyFavoritesViewModel::class.java)

        viewModel.getFavoriteList()

        val page = viewModel.favoriteListEvent.await { it.peekContent() is PagingResource.Success }.peekContent()
        val products = (page as PagingResource.Success).list!!
        assertEquals(listOf("Kazak", "Atkı"), products.map { it.name })
        assertTrue(products.all { it.isFavorite == true })

        viewModel.removeFromFavorites(products.first())

        viewModel.updateFavoriteEvent.await { it.peekContent() is Resource.Success }
        assertEquals(listOf("Atkı"), viewModel.favoriteList.map { it.name })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/favorite/add-remove ") && it.contains("\"productId\":\"p1\"") && it.contains("\"tranType\":2") })
    }
}
