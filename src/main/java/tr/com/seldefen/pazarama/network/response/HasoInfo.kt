/*
 * Parcelable value holding nullable text, a background color string and span styles for one styled
 * block.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasoInfo(
    val text: String?,
    val backgroundColor: String?,
    val styles: List<SpanStyle>?
) : Parcelable
