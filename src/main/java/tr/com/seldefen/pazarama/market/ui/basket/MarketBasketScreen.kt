/*
 * Hosts the basket content inside the shared base screen under a fixed screen name, passing the
 * prepared actions and states straight through.
 */
package tr.com.seldefen.pazarama.market.ui.basket

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent.MarketBasketActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent.MarketBasketContent
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent.MarketBasketStates

@Composable
fun MarketBasketScreen(
    actions: MarketBasketActions,
    states: MarketBasketStates,
) {
    // Both lambda arguments from BaseScreen are ignored; the content depends only on actions and
    // states.
    BaseScreen(
        screenName = "market_cart",
    ) { _, _ ->
        MarketBasketContent(
            actions = actions,
            states = states,
        )
    }
}
