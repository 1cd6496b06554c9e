/*
 * Parcelable name and address detail of a delivery point, both optional and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DeliveryPointAddress(
    val name: String? = null,
    val addressDetail: String? = null
) : Parcelable
