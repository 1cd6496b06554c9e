/*
 * Carries an account deletion demand: an optional description and a reason given as both a number
 * and a code, all defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountDeletionDemandRequest(
    val description: String? = null,
    val deletionReason: Int? = null,
    val deletionReasonCode: String? = null
) : Parcelable
