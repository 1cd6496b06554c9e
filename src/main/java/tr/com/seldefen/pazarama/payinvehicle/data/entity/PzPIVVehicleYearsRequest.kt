/*
 * Parcelable request carrying an optional model id, null by default, for vehicle years.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleYearsRequest(val modelId: String? = null) : Parcelable
