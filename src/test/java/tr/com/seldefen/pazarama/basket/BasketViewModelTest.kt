package tr.com.seldefen.pazarama.basket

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
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.basket.ui.BasketViewModel
import tr.com.seldefen.pazarama.favorites.di.favoritesModule
import tr.com.seldefen.pazarama.productList.di.productListRouteModule

/**
 * The basket (BasketViewModel, as basketModule builds it) against the BFF; the basket-count
 * publisher asks for the item count after each change, so the backend answers by path.
 */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(basketModule, productListRouteModule, favoritesModule, bannerModule))
    private val server get() = shop.server
    private lateinit var viewModel: BasketViewModel
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.path) {
                "/v2/me/basket" -> """{"success":true,"data":{"sellerItems":[{"items":[]}]}}"""
                else -> """{"success":true}"""
            }
        }
        viewModel = KoinJavaComponent.get(BasketViewModel::class.java)
    }

    @Test
    fun aNewQuantityIsSentThenTheBasketReloads() {
        var accepted: Boolean? = null

        viewModel.updateQuantity("b-9", 3) { accepted = it }

        viewModel.basketItems.await()
        assertEquals(true, accepted)
        assertTrue(sent.toString(), sent.indexOfFirst { it.startsWith("PUT /v2/me/basket/items/b-9/3 ") } in 0 until sent.indexOfFirst { it.startsWith("GET /v2/me/basket ") })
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
