/*
 * Each holder is created once and the same instance is returned on every recomposition, so
 * assigned values persist.
 */
package tr.com.seldefen.pazarama.market.ui.basket.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBasketState(): BasketState {
    return remember { BasketState() }
}

@Composable
fun rememberCouponState(): CouponState {
    return remember { CouponState() }
}
