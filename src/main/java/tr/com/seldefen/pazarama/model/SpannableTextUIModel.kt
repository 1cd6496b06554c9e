/*
 * Holds display text, an optional background colour, a base span style and optional extra span
 * styles as parcelable data.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.SpanStyle

@Parcelize
data class SpannableTextUIModel(
    val text: String,
    val backgroundColor: String? = null,
    val textStyleInfo: SpanStyle,
    val styles: List<SpanStyle>? = null
) : Parcelable
