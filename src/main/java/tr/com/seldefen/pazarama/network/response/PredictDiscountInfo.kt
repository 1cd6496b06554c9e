/*
 * Holds predicted discount details from a network response; Parcelable lets it travel in an Intent
 * or Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * predictDiscountMessage must always be given non-null; predictDiscountPrice must be passed but
 * may be null.
 */
@Keep
@Parcelize
data class PredictDiscountInfo(

    val predictDiscountPrice: PzPrice?,
    val predictDiscount: Boolean? = null,
    val predictDiscountMessage: String,
    val predictBasketMessage: String? = null,
    val predictDiscountTooltipMessage: String? = null,

    ) : Parcelable
