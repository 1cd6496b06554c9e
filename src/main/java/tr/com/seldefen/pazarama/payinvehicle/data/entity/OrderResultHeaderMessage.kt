/*
 * Holds a header message's text and styles; unlike the detail message, styles is non-null and has
 * no default.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderResultHeaderMessage(
    val styles: List<Style>, val text: String
) : Parcelable
