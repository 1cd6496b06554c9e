/*
 * Parcelable success content: two optional SpanStyledText messages plus a button deeplink string,
 * each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LimitProcessSuccessInfo(
    val headerMessage: SpanStyledText? = null,
    val limitInfoMessage: SpanStyledText? = null,
    val startShoppingButtonDeeplink: String? = null,
) : Parcelable
