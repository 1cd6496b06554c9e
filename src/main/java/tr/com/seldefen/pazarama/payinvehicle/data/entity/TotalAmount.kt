/*
 * Holds one amount as currency plus value, valueInt and valueString; none is nullable or has a
 * default.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TotalAmount(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String
): Parcelable
