/*
 * Links a year id to a numeric year; the year is a nullable Int, unlike the String id.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VehicleYear(
    val yearId: String? = null,
    val year: Int? = null
) : Parcelable
