package tr.com.seldefen.pazarama.basket

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.until

/** The basket tab (BasketFragment, as the shell's Basket tab opens it): its lines, then emptied. */
@RunWith(RobolectricTestRunner::class)
class BasketFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    @Volatile private var quantity = 2

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            val emptied = sent.any { it.startsWith("POST /v2/me/basket/items/delete") }
            when {
                request.requestUrl!!.encodedPath != "/v2/me/basket" -> """{"success":true}"""
                emptied -> """{"success":true,"data":{"sellerItems":[]}}"""
                else -> """{"success":true,"data":{"sellerItems":[{"seller":{"id":"s-1","name":"Kupa Dükkanı"},
                    "items":[{"id":"b-1","productId":"p-1","productName":"Kahve Fincanı","quantity":$quantity,"stockCount":5,
                    "salePrice":{"value":120.0,"valueString":"120,00 TL"}}]}]}}"""
            }
        }
    }

    @Test
    fun theLinesAreShownAndClearingDeletesThemAll() {
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

        host.findViewById<android.view.View>(tr.com.seldefen.pazarama.basket.R.id.clearAll).performClick()

        until({ host.shown() }) { "Kahve Fincanı" !in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/basket/items/delete") && "b-1" in it })
    }

    @Test
    fun aLineTakenToZeroAsksFirstAndGoesToTheFavouritesAsItIsRemoved() {
        quantity = 1
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.components.R.id.buttonLeft)
        until({ host.shown() }) { "Sil ve Favorilere Ekle" in host.shown() }
        host.click("Sil ve Favorilere Ekle")

        until({ sent }) { sent.any { it.startsWith("DELETE /v2/me/basket/items/b-1") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/favorite/add-remove") && "\"productId\":\"p-1\"" in it })
    }
}
