/*
 * Parcelable pair of an optional icon string and optional styled text, both null by default.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.SpanStyledText

@Parcelize
data class TextItem(
    val icon: String? = null,
    val textInfo: SpanStyledText? = null
) : Parcelable
