/*
 * Model pairing a product and seller with an insurance sale price and warranty years; every field
 * is nullable and parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsuranceDetailsForProduct (
    val productSellerId: String?,
    val productId: String?,
    val sellerId: String?,
    val salePrice: PzPrice?,
    val warrantyYear: Int?
) : Parcelable
