/*
 * Holds an order lookup result as a Parcelable, so it can be passed in a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Properties are nullable with no defaults, so every caller must null-check;
 * totalTaxInclusiveAmount is a Double, unlike the PzPrice totals.
 */
@Parcelize
@Keep
data class GetOrderByOrderIdResponse(
    val additionalTaxes: String?,
    val isValid: Boolean?,
    val orderId : Int?,
    val products: List<Product>?,
    val receiverName: String?,
    val totalAmount: PzPrice?,
    val totalDiscountAmount: PzPrice?,
    val totalLineExtensionAmount: PzPrice?,
    val totalTaxInclusiveAmount: Double?,
    val totalVATAmount: PzPrice?
) : Parcelable
