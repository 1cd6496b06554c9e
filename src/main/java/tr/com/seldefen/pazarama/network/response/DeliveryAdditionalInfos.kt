/*
 * Holds one delivery info entry: a required integer type, an optional text value and a required
 * disabled flag.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryAdditionalInfos(
    val deliveryInfoType: Int,
    val value: String? = null,
    val disabled: Boolean
) : Parcelable
