/*
 * Parcelable request that carries only a transaction type, which may be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusUserCancelRequest(
    val transactionType: Int?
) : Parcelable
