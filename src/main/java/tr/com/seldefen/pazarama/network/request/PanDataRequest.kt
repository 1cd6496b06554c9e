/*
 * Wraps a list of string-keyed event maps under the JSON key events.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PanDataRequest(@SerializedName("events") val events: List<Map<String, Any>>)
