/*
 * Wraps a single nullable preview text, defaulting to null, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreviewResponse(
    val text: String? = null
) : Parcelable
