/*
 * Parcelable pair of styled information text and an icon URL, both optional and defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProvisionInformation (
    val informationText: SpanStyledText? = null,
    val iconUrl: String? = null
): Parcelable
