/*
 * Pairs nullable text with one optional style and an optional list of styles, both null unless
 * given.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PzSpannableText(
    val text: String?,
    val textStyleInfo: PzTextStyleInfo? = null,
    val styles: List<PzTextStyleInfo>? = null
) : Parcelable
