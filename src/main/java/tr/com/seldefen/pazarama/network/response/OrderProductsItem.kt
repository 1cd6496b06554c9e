/*
 * Holds the figures for one ordered product as nullable fields that default to null, so any can be
 * absent, and is Parcelable so it can be passed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderProductsItem(

	val productImageUrl: String? = null,

	val productAmount: Double? = null,

	val productID: String? = null,

	val productTotalPrice: Double? = null,

	val isKg: Boolean? = null,

	val productTotalDiscountedPrice: Double? = null,

	val productName: String? = null,

	val productTotalPriceWithCurrency: PzPrice? = null,

	val productTotalDiscountedPriceWithCurrency: PzPrice? = null
) : Parcelable
