/*
 * Carries a coupon code and an optional email that defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
class PostBasketDiscountCouponRequest(
    val code: String,
    val email: String? = null
)
