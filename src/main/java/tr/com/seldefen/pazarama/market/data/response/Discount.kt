/*
 * Carries one discount's campaign id, title, amount, code and isPlus flag; every field may be
 * null, so callers must handle absent values.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Discount(
    val campaignDiscountId: String? = null,
    val title: String? = null,
    val discountAmount: Double? = null,
    val discountCode: String? = null,
    val isPlus: Boolean? = null
) : Parcelable
