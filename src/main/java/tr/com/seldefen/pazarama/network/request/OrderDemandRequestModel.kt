/*
 * Bundles the fields of a demand request for an order: form type, order, seller and product IDs,
 * subject and description.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep guards these properties from removal or renaming when code shrinking runs.
 */
@Keep
@Parcelize
data class OrderDemandRequestModel(
    val requestFormType: Long? = null,
    val orderID: String? = null,
    val orderNo: Long? = null,
    val sellerID: String? = null,
    val productID: String? = null,
    val requestSubject: String? = null,
    val requestDescription: String? = null,
): Parcelable
