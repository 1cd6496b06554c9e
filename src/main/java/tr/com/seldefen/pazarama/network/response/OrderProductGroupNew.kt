/*
 * Groups an order's products with their progress, invoice, refund and seller-store data into one
 * Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null rather than empty, so callers must handle null;
 * askSellerButtonVisible defaults to false.
 */
@Keep
@Parcelize
data class OrderProductGroupNew(
    val products: List<OrderProductNew>? = null,
    val progresses: List<OrderProgress>? = null,
    val invoiceParamater: InvoiceParameter? = null,
    val refundDetail: RefundDetail? = null,
    val storeDetail: SellerStoreDetail? = null,
    val askSellerButtonVisible: Boolean = false,
    val askSellerButtonText: String? = null
) : Parcelable
