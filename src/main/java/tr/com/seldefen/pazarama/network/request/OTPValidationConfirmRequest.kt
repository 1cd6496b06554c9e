/*
 * Holds the fields of a one-time-code confirmation request; every property defaults to null, so
 * callers may set any subset.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class OTPValidationConfirmRequest(
    val confirmNotificationType: Int? = null,
    val phoneNumber: String? = null,
    val securityCode: String? = null,
    val code: String? = null
): Parcelable
