/*
 * Wraps auto-suggestion results with an optional status code; both fields default to null when
 * absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AutoSuggestionResponse(
    val actionStatus: Int? = null,
    val response: List<AutoSuggestionData>? = null
): Parcelable
