/*
 * Parcelable value with optional x, y, z and m numbers, a string form and a validity flag, all
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Coordinate(
    val x: Double? = null,
    val y: Double? = null,
    val z: Double? = null,
    val m: Double? = null,
    val coordinateValue: String? = null,
    val isValid: Boolean? = null
) : Parcelable
