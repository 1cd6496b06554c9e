/*
 * Mutable, Serializable pair of a nullable url and id.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MaxiPazaramaDeepLinkModel(var url: String?, var id: Int?) : Serializable
