/*
 * Parcelable wrapper around a single nullable URL string.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Url(
    val url: String?
) : Parcelable
