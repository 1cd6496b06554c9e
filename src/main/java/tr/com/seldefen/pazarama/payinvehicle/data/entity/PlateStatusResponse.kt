/*
 * Wraps one plate status code as a Parcelable value; status defaults to null when it is not
 * supplied.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PlateStatusResponse(
    val status: Int? = null,
) : Parcelable
