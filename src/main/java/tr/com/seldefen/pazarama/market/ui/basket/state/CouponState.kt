/*
 * Holds the coupon request and the checked discount code as observable Compose state, both null
 * until assigned.
 */
package tr.com.seldefen.pazarama.market.ui.basket.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest

class CouponState {
    var couponData by mutableStateOf<DiscountCodeRequest?>(null)
    var checkCouponData by mutableStateOf<DiscountCode?>(null)
}
