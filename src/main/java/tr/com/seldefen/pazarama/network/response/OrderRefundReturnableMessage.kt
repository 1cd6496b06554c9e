/*
 * Pairs message text with a single SpanStyle and a SpanStyle list, each nullable and null by
 * default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderRefundReturnableMessage(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
