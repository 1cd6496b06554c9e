package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Confirms a phone number with the code sent to it.
 */
@Keep
data class ConfirmPhoneRequest(
    val phoneNumber: String?,
    val otpCode: String?,
)
