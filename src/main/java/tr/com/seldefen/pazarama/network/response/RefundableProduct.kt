/*
 * Carries one product's refund data as a Parcelable value; every field has a default, and refund
 * choices such as selection, type, count and explanation are vars set after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only descriptionRequired and documentRequired are non-null; isSelected starts false and
 * isReturnable true.
 */
@Keep
@Parcelize
data class RefundableProduct(
    val productId: String? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val seoName: String? = null,
    var refundableCount: Int? = null,
    val totalAmount: PzPrice? = null,
    var sellerName: String? = null,
    var sellerId: String? = null,
    val count: Long? = null,
    var isSelected: Boolean? = false,
    var refundName: String? = null,
    val price: PzPrice? = null,
    var refundType: Int? = null,
    var refundExplanation: String? = null,
    var refundCount: Int? = null,
    var isReturnable: Boolean? = true,
    var returnableMessage: OrderRefundReturnableMessage? = null,
    var descriptionRequired: Boolean = false,
    var documentRequired: Boolean = false,
) : Parcelable
