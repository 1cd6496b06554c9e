/*
 * Pairs a menu type's name with its id, both nullable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MaxiPazaramaTypeModel(var name: String?, var id: Int?): Serializable
