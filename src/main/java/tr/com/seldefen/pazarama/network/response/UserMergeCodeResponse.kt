/*
 * Holds an id and code pair; both default to null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class UserMergeCodeResponse(
    val id: String? = null,
    val code: String? = null
)
