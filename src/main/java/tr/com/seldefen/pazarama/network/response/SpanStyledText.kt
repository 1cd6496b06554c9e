/*
 * Groups a text and subtext with a list of SpanStyle entries and one separate SpanStyle, read from
 * JSON and passed as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The styles list may itself be null and may also hold null entries.
 */
@Keep
@Parcelize
data class SpanStyledText(
    val text: String? = null,
    val subText: String? = null,
    val backgroundColor: String? = null,
    val styles: List<SpanStyle?>? = null,
    var key: String? = null,
    val textStyleInfo: SpanStyle? = null
) : Parcelable
