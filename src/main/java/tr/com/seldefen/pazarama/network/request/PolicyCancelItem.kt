/*
 * Parcelable item with a quantity, an order item id and extra info strings, each defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PolicyCancelItem(
    val quantity: Int? = null,
    val orderItemId: String? = null,
    val productExtraInfos: List<String>? = null
) : Parcelable
