/*
 * Holds a detail message's text plus an optional style list, which defaults to null, as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderResultDetailMessage(
    val styles: List<Style>? = null, val text: String
) : Parcelable
