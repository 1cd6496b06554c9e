package tr.com.seldefen.pazarama.haso

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.cards.di.cardsModule
import tr.com.seldefen.pazarama.haso.di.hasoModule
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoViewModel
import tr.com.seldefen.pazarama.haso.uiState.HasoLimitUiState

/** My shopping limit (PzHasoMyLimitFragment's view model, as hasoModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class PzHasoViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(hasoModule, bannerModule, cardsModule, basketModule))
    private val server get() = shop.server

    @Test
    fun theLimitCardShowsTheTotalUsedAndRemainingLimit() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"isLimitDefined":true,"customerInfo":{
               "totalLimit":{"valueString":"10.000 TL"},"usedLimit":{"valueString":"2.500 TL"},
               "usableLimit":{"valueString":"7.500 TL"},"usedLimitPercentage":25}}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[]}"""))
        val viewModel = KoinJavaComponent.get<PzHasoViewModel>(PzHasoViewModel::class.java)

        viewModel.getHasoLimitInfo({}, {})

        val state = viewModel.hasoLimitUiState.await { it.peekContent() is HasoLimitUiState.HasoLimitInfoCard }
        val card = (state.peekContent() as HasoLimitUiState.HasoLimitInfoCard).hasoLimitInfoCardUIModel
        assertEquals(true, card.isLimitKnown)
        assertEquals(listOf("10.000 TL", "2.500 TL", "7.500 TL"), listOf(card.limitValue, card.usedLimit, card.remainingLimit))
        assertEquals("/v2/me/api/HASO/limit", server.takeRequest().path)
    }
}
