/*
 * Carries the details of a submitted return request for analytics, and every field has a default,
 * so a partial instance can be built.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketReturnRequestSubmittedGtmModel(
    val transactionId: String? = null,
    val returnReason: String? = null,
    val hasPhoto: Boolean = false,
    val productIdList: List<String>? = null,
    val totalReturnItemCount: Int? = null
) : Parcelable
