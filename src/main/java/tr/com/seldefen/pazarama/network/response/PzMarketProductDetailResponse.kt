/*
 * Carries a market product's details, each nullable with a default, so partial data still
 * constructs and the object can travel inside a Parcel.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only quantity and isKg are var; quantity starts at 0f rather than null.
 */
@Parcelize
@Keep
data class PzMarketProductDetailResponse(
    val id: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val stock: Int? = null,
    val price: Float? = null,
    val discountedPrice: Float? = null,
    val promotionDiscountPercentage: Float? = null,
    val description: String? = null,
    var quantity: Float? = 0f,
    var isKg: Boolean? = null,
    val categoryId: String? = null,
    val branchId: String? = null,
    val branchName: String? = null,
    val currency: String? = null,
    val shipping: Float? = null
    ) : Parcelable
