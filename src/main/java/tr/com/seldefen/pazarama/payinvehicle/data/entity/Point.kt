/*
 * Holds a point figure as a Parcelable value: a currency and three value fields, none of them
 * nullable, all written by Parcelize.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Point(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String,
) : Parcelable
