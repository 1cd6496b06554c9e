/*
 * Carries the campaign fields as an immutable value; every field is nullable, so any of them may
 * be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusCampaign(
    val code: String?,
    val type: Int?,
    val validFrom: String?,
    val validTo: String?,
    val alreadyCreated: Boolean?,
    val isSuspended: Boolean?,
    val message: String?,
    val buttonText: String?,
    val deepLink: String?
) : Parcelable
