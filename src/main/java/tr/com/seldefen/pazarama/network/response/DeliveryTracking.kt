/*
 * Carries a delivery's carrier name, shipment code, tracking number and tracking link as an
 * immutable Parcelable value, every field nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryTracking(
    val companyName: String? = null,
    val shipmentCode: String? = null,
    val trackingNumber: String? = null,
    val trackingUrl: String? = null,
) : Parcelable {
    /**
     * Update by hand when adding a field.
     */
    override fun toString(): String =
        "DeliveryTracking(companyName=$companyName, shipmentCode=$shipmentCode, " +
                "trackingNumber=$trackingNumber, trackingUrl=$trackingUrl)"
}
