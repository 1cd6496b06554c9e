/*
 * Holds one market product's fields, each nullable with a default, and through Parcelize gets a
 * generated Parcelable implementation, so an instance can be written into a Parcel and rebuilt
 * from it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class. productQuantity, isKg and
 * isAddButtonVisible are vars with non-null defaults, so callers can change them after
 * construction while every other field stays fixed.
 */
@Keep
@Parcelize
data class PzMarketProductModel(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val stock: Int? = null,
    val price: Float? = null,
    val discountedPrice: Float? = null,
    val promotionDiscountPercentage: Float? = null,
    val description: String? = null,
    val quantity: String? = null,
    var productQuantity: Float? = 0f,
    var isKg : Boolean? = false,
    val maximumAmount: Double? = null,
    val brand: PzMarketProductBrandModel? = null,
    val categoryId: String? = null,
    val branchId: String? = null,
    val branchName: String? = null,
    val currency: String? = null,
    val shipping: Float? = null,
    var isAddButtonVisible :Boolean? =true
) : Parcelable
