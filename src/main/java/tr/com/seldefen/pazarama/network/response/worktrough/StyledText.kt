/*
 * Pairs a piece of text with an optional SpanStyle describing its styling; either value may be
 * null.
 */
package tr.com.seldefen.pazarama.network.response.worktrough

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.SpanStyle

@Keep
@Parcelize
data class StyledText(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null
) : Parcelable
