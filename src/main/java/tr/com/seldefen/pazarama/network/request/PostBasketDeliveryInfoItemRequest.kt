/*
 * Holds one delivery-info entry as an integer type and a string value, and is parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostBasketDeliveryInfoItemRequest(
    val deliveryInfoType: Int,
    val value: String
) : Parcelable
