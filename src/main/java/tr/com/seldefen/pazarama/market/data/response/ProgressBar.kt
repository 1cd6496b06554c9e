/*
 * Holds a progress bar's raw numeric type, percentage, styled text and color string as a
 * Parcelable value whose fields may all be null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.SpanStyledText

@Keep
@Parcelize
data class ProgressBar(
    val type: Int? = null,
    val percentage: Double? = null,
    val text: SpanStyledText? = null,
    val barColor: String? = null
) : Parcelable {
    /**
     * Computed on each read rather than stored, so a null or unrecognised type gives null.
     */
    val progressBarType: ProgressBarType?
        get() = ProgressBarType.fromValue(type)
}
