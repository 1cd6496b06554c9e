/*
 * Parcelable data describing one delivery option, with its time and price texts, badges and
 * carrier name.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only cargoCompanyName has a default, so every other field must be passed, even when the value is
 * null.
 */
@Parcelize
@Keep
data class DeliveryOptions(
    val deliveryType: Int,
    val cargoTimeText: PzSpannableText?,
    val fastCargoTimeText: PzSpannableText?,
    val cargoPriceText: PzSpannableText?,
    val badges: List<Badge>,
    val cargoCompanyName: String? = null,
):Parcelable
