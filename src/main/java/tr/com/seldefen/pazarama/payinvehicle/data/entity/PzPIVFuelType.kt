package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A vehicle's fuel type as the vehicle list shows it: its name and its icon.
 */
@Keep
@Parcelize
data class PzPIVFuelType(
    val fuelTypeName: String? = null,
    val imageUrl: String? = null
) : Parcelable
