/*
 * Wraps a nullable list of delivery points with a count that is held as a nullable String, not a
 * number.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryPointsResponse(
    val items: List<DeliveryPointItem>?,
    val deliveryPointCount: String?
) : Parcelable
