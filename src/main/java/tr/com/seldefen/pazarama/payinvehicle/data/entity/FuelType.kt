/*
 * Describes a fuel option whose id and name are nullable. isSelected is mutable and counts in
 * equals and hashCode, so toggling it changes equality.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FuelType(
    val fuelTypeId: String? = null,
    val fuelName: String? = null,
    var isSelected: Boolean = false
) : Parcelable
