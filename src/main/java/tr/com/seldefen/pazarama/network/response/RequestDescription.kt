/*
 * Parcelable text paired with an optional single SpanStyle and an optional mutable list of
 * SpanStyles; all fields default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequestDescription (
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: MutableList<SpanStyle>? = null
) :Parcelable
