/*
 * Holds message text with one overall span style and a list of further span styles, all nullable
 * and parcelable.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.SpanStyle

@Keep
@Parcelize
data class MarketOrderStyledMessage(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
