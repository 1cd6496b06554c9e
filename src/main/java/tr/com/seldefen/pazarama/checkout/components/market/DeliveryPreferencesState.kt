/*
 * Parcelable snapshot of a market delivery choice: an optional slot, two toggle flags and a
 * free-text note, all defaulting to empty or off.
 */
package tr.com.seldefen.pazarama.checkout.components.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.models.market.DeliverySlot

@Keep
@Parcelize
data class DeliveryPreferencesState(
    val deliverySlot: DeliverySlot? = null,
    val noContact: Boolean = false,
    val noBell: Boolean = false,
    val userNote: String = ""
) : Parcelable
