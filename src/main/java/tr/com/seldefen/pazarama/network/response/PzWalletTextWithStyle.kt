/*
 * Holds an optional text with one style for it and a list of further styles, all of which can be
 * passed as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzWalletTextWithStyle(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: List<SpanStyle>? = null,
) : Parcelable
