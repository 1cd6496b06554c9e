/*
 * Pairs an optional numeric id with an optional URL, mutable and Java-serializable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Deeplink(
    var id: Int? = null,
    var url: String? = null
) : Serializable
