/*
 * Pairs an identity number with a birth date; when omitted, identityNumber starts as an empty
 * string while birthDate is null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketIdentityRequest(
    val identityNumber: String? = "",
    val birthDate: String? = null
) : Parcelable
