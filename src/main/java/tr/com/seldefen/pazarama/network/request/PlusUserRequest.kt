/*
 * Parcelable request with a transaction type, reason id and comment; only cancelPlanChangeRequest
 * is a var, so it can change after construction.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusUserRequest(
    val transactionType: Int?,
    val reasonId: String?,
    val comment: String?,
    var cancelPlanChangeRequest: Boolean?
) : Parcelable
