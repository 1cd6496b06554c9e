/*
 * Parcelable request carrying one optional brand id, which is null when omitted.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleModelsRequest(
    val brandId: String? = null
) : Parcelable
