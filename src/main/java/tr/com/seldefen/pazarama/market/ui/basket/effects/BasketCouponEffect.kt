/*
 * Copies coupon and coupon-check responses into the shared CouponState each time either value
 * changes, and calls onCheckCouponSuccess when a checked code targets the basket and shows no
 * inline validation message.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.market.ui.basket.state.CouponState
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.Requared

@Composable
fun BasketCouponEffect(
    couponResponse: DiscountCodeRequest?,
    checkCouponResponse: DiscountCode?,
    couponState: CouponState,
    onCheckCouponSuccess : () -> Unit = {}
) {
    // Each new request restarts this effect, and a null one leaves the previous couponData in
    // place.
    LaunchedEffect(couponResponse) {
        couponResponse?.let { request ->
            couponState.couponData = request

        }
    }

    LaunchedEffect(checkCouponResponse) {
        checkCouponResponse?.let { code ->
            couponState.checkCouponData = code

            // Comparing with false means a null showInlineValidationMessage does not trigger the
            // callback.
            if (code.requiredService == Requared.BASKET.value && code.showInlineValidationMessage == false) {
                onCheckCouponSuccess()
            }
        }
    }
}
