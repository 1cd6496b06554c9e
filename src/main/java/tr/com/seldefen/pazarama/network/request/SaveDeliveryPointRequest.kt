/*
 * Parcelable request describing a delivery point by id, name, description and address, any of
 * which may be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveDeliveryPointRequest(
    val pointId: String?, val name: String?, val description: String?, val address: String?
) : Parcelable
