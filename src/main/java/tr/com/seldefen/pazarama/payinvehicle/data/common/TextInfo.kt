/*
 * Holds optional text plus its style info and span styles; every field defaults to null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.network.response.TextStyleInfo

@Keep
@Parcelize
data class TextInfo(
    val text: String? = null,
    val textStyleInfo: TextStyleInfo? = null,
    val styles: List<SpanStyle>? = null,
) : Parcelable
