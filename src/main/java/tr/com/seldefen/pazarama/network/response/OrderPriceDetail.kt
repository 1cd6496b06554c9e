/*
 * Holds an order's price breakdown, from list price and discounts to delivery and order amount, in
 * a form that can be passed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a response missing any value still builds.
 */
@Keep
@Parcelize
data class OrderPriceDetail(
    val productsTotalListPrice: PzPrice? = null,
    val totalSellerSaleDiscount: PzPrice? = null,
    val discounts: List<OrderDiscounts>? = null,
    val plusDiscountInfo: PlusDiscountInfo? = null,
    val deliveryAmount: PzPrice? = null,
    val deliveryAmountKey: String? = null,
    val deliveryAmountString: String? = null,
    val orderAmount: PzPrice? = null
) : Parcelable
