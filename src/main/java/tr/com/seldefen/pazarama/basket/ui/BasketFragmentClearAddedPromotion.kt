package tr.com.seldefen.pazarama.basket.ui

import kotlinx.coroutines.delay

internal suspend fun BasketFragment.clearAddedPromotionProduct(productId: String) {
    // If the coroutine is cancelled during this wait, nothing is cleared.
    delay(2_000)
    basketPromotionAdapter.clearAddedProduct(productId)
}
