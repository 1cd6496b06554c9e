package tr.com.seldefen.pazarama.cards

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.cards.di.cardsModule
import tr.com.seldefen.pazarama.cards.ui.cardList.CardListViewModel
import tr.com.seldefen.pazarama.utils.Resource

/** Saved cards (CardListFragment's view model, as cardsModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class CardListViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(cardsModule))
    private val server get() = shop.server

    @Test
    fun theSavedCardsAreListedAndADeletedCardLeavesTheList() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
               "cardHolderFullName":"A B","cardNumberDisplay":"5555 **** 1111","maskedCardNumber":"555555******1111"}]}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"cardList":[]}}"""))

        val viewModel = KoinJavaComponent.get<CardListViewModel>(CardListViewModel::class.java)
        val cards = (viewModel.cardListEvent.await().peekContent() as Resource.Success).data
        assertEquals(listOf("Maaş kartım"), cards.map { it.cardName })

        viewModel.onDeleteItem(cards.single())

        assertEquals(Resource.Success(true), viewModel.deleteCardEvent.await().peekContent())
        viewModel.cardListEvent.await { (it.peekContent() as? Resource.Success)?.data?.isEmpty() == true }
        assertEquals("/v2/me/card/list", server.takeRequest().path)
        val delete = server.takeRequest()
        assertEquals("DELETE /v2/me/card?cardToken=t-1", "${delete.method} ${delete.path}")
        assertEquals("/v2/me/card/list", server.takeRequest().path)
    }
}
