/*
 * Image validity result; it defaults to valid with no error message.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class ImageValidationState(
    val isValid: Boolean = true,
    val errorMessage: String? = null
)
