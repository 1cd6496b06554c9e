/*
 * Pairs a required text with an optional list of Style entries that defaults to null, not empty.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UsedPointInfo(
    val styles: List<Style>? = null,
    val text: String
): Parcelable
