/*
 * Groups coupons, special coupons, discount codes and user-specific codes with their counts and a
 * disabled flag in one parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers may supply any subset of fields.
 */
@Keep
@Parcelize
data class DiscountCodeRequest(
    val coupons: List<Coupons>? = null,
    val specialCoupons: List<Coupons>? = null,
    val discountCodes: List<Coupons>? = null,
    val userSpecificCodes: List<Coupons>? = null,
    val count: Int? = null,
    val userSpecificCodesCount: Int? = null,
    val pinneddCount: Int? = null,
    val disabled: Boolean? = null
) : Parcelable
