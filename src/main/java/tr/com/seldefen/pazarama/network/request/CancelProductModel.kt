/*
 * Parcelable record of a product id, refund type code, description and quantity, plus a seller id
 * and product name.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only sellerId and productName are var, so they can be set after construction; the other four
 * fields stay fixed once built.
 */
@Keep
@Parcelize
data class CancelProductModel(
    val productId: String? = null,
    val refundType: Int? = null,
    val description: String? = null,
    val quantity: Int? = null,
    var sellerId: String? = null,
    var productName: String? = null
) : Parcelable
