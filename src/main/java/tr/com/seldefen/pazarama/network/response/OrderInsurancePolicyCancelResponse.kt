/*
 * Holds the texts for a policy cancel step: header, subject, description and confirmation
 * messages, each nullable with a null default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderInsurancePolicyCancelResponse(
    val header: String? = null,
    val subject: String? = null,
    val description: RequestDescription? = null,
    val confirmationMessages: List<String>? = null
) : Parcelable
