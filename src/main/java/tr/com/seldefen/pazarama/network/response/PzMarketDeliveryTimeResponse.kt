/*
 * Holds one delivery day, with its name and its hour slots, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is var, so it can be changed after construction.
 */
@Keep
@Parcelize
data class PzMarketDeliveryTimeResponse(
    val date: String? = null,
    val dateName: String? = null,
    val times: List<PzMarketDeliveryTimeHourResponse>? = null,
    var isSelected: Boolean? = null
) : Parcelable
