/*
 * Holds delivery type, slot and cost, each nullable, that GtmContentEventModel.createBundle writes
 * under its delivery_ keys.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GtmDeliveryModel(
    val deliveryType: String? = null,
    val deliverySlot: String? = null,
    val deliveryCost: Double? = null
) : Parcelable
