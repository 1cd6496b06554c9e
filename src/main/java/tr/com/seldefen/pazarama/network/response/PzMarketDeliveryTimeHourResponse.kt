/*
 * Carries one delivery time slot, with its hours, service fee, availability and quote counts, as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null; only date and isSelected are var, so only those can change after
 * construction.
 */
@Keep
@Parcelize
data class PzMarketDeliveryTimeHourResponse(
    val id: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null,
    val serviceFee: Float? = null,
    val isAvailable: Boolean? = null,
    val quote: Int? = null,
    val totalQuote: Int? = null,
    var date: String? = null,
    var isSelected: Boolean? = null
) : Parcelable
