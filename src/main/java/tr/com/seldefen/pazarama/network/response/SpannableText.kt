/*
 * Nullable text with optional span styles; text has no default and must be passed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SpannableText(
    val text: String?,
    val styles: List<SpanStyle>? = null
) : Parcelable
