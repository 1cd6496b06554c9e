/*
 * Holds one market promotion with its discount amounts as a Parcelable value; every field is
 * nullable and null unless given.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketPromotion(
    val promotionId: String? = null,
    val titleTr: String? = null,
    val appliedDiscount: Float? = null,
    val appliedServiceFeeDiscount: Float? = null
) : Parcelable
