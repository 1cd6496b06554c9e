package tr.com.seldefen.pazarama.cards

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
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.until

/** The saved cards (FeatureCardsNavigation.launchCardsList, as the account menu opens it): a card is deleted. */
@RunWith(RobolectricTestRunner::class)
class CardListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            val deleted = sent.any { it.startsWith("DELETE /v2/me/card") }
            when {
                request.requestUrl!!.encodedPath != "/v2/me/card/list" -> """{"success":true,"data":{}}"""
                deleted -> """{"success":true,"data":{"cardList":[]}}"""
                else -> """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                    "cardNumberDisplay":"5555 **** 1111","isDeletable":true}]}}"""
            }
        }
    }

    @Test
    fun aConfirmedDeleteRemovesTheCard() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)
        until({ host.shown() }) { "Maaş kartım" in host.shown() }

        host.click("Sil")
        until({ host.shown() }) { host.shown().count { it == "5555 **** 1111" } == 2 } // the list and the sheet
        host.click(id = R.id.deleteCard)

        // The last card gone: the empty text.
        until({ host.shown() }) { "Maaş kartım" !in host.shown() && host.findViewById<android.view.View>(R.id.my_cards_empty_text).isShown }
        assertTrue(sent.toString(), sent.any { it.startsWith("DELETE /v2/me/card?cardToken=t-1 ") })
    }

    @Test
    fun aDeleteTheBackendRefusesShowsItsMessageAndTheCardStays() {
        ShopBackend.answer(server) { request, _ ->
            if (request.method == "DELETE") """{"success":false,"messageCode":"CRD14","userMessage":"Kart şu an silinemiyor"}"""
            else """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                "cardNumberDisplay":"5555 **** 1111","isDeletable":true}]}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)
        until({ host.shown() }) { "Maaş kartım" in host.shown() }

        host.click("Sil")
        until({ host.shown() }) { host.shown().count { it == "5555 **** 1111" } == 2 }
        host.click(id = R.id.deleteCard)

        until({ host.shown() }) { host.shown().any { it.startsWith("Kart şu an silinemiyor") } }
        assertTrue(host.shown().toString(), "Maaş kartım" in host.shown())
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
