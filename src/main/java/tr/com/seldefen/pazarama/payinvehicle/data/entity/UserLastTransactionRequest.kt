/*
 * Carries a last-transaction request whose four fields all default to null, so callers set only
 * the ones they have.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserLastTransactionRequest(
    val transactionId: String? = null,
    val plate: String? = null,
    val companyType: Int? = null,
    val cardNumber: String? = null
) : Parcelable
