/*
 * Holds price amounts and a currency as an immutable Parcelable value.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so an absent amount stays distinct from zero.
 */
@Parcelize
@Keep
data class GtmPriceModel(
    val listPrice: Double? = null,
    val discount: Double? = null,
    val price: Double? = null,
    val shipping: Double? = null,
    val plusDiscount: Double? = null,
    val campaignPrice: Double? = null,
    val itemPrice: Double? = null,
    val currency: String? = null
) : Parcelable
