/*
 * Carries optional words text and an optional longitude and latitude pair; every field defaults to
 * null, and Parcelize generates the Parcelable code.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UseLocationRequestAddress(
    val words: String? = null,
    val lon: Double? = null,
    val lat: Double? = null,
) : Parcelable
