/*
 * Names an order and seller, with optional delivery details; @Parcelize generates the Parcelable
 * code so instances fit in Bundles.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InvoiceLinkRequest(
    val orderId: String?,
    val sellerId: String?,
    val deliveryCompanyId: String? = null,
    val trackingNumber: String? = null
) : Parcelable
