/*
 * Optional id and name pair, serializable through standard Java serialization.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Type(
    var id: Int? = null,
    var name: String? = null
) : Serializable
