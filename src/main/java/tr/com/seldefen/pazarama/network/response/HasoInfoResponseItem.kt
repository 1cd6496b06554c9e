/*
 * Pairs an optional icon URL with styled text; either may be absent and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HasoInfoResponseItem (val iconUrl :String? = null, val styledText: SpanStyledText? = null) : Parcelable
