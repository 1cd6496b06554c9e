/*
 * Groups a header, the chosen delivery day and all offered days into one Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so each one must be passed, even as null.
 */
@Keep
@Parcelize
data class PzMarketDeliveryTimeListUIModel(
    val header: String?,
    val selectedDeliveryTime: PzMarketDeliveryTimeResponse?,
    val deliveryTimeList: List<PzMarketDeliveryTimeResponse>?
) : Parcelable
