/*
 * Carries one ordered product with its quantity and prices as a parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All eight fields are nullable with null defaults, so a caller must handle any of them being
 * absent.
 */
@Keep
@Parcelize
data class PzMarketOrderItem(
    val productID: String? = null,
    val productImageUrl: String? = null,
    val productName: String? = null,
    val productAmount: Float? = null,
    val productTotalPrice: Float? = null,
    val productTotalDiscountedPrice: Float? = null,
    val isKg: Boolean? = null,
    val statu: Int? = null
) : Parcelable
