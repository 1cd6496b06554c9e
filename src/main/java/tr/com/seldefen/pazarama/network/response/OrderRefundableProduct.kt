/*
 * Holds one product's refund data as a flat record in which every field is nullable or has a
 * default, and makes it Parcelable through the Parcelize plugin, which generates the parcel write
 * and read code from the constructor properties.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.DocumentObject

@Keep
@Parcelize
data class OrderRefundableProduct(
    val productId: String? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val seoName: String? = null,
    var refundableCount: Int? = null,
    val totalAmount: PzPrice? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    var sellerName: String? = null,
    var sellerScore: String? = null,
    var sellerId: String? = null,
    var refundName: String? = null,
    var refundCount: Int? = null,
    var refundExplanation: String? = null,
    var refundType: Int? = null,
    var isSelected: Boolean = false,
    var isReturnable: Boolean? = true,
    var returnableMessage: OrderRefundReturnableMessage? = null,
    var documentObjects: List<DocumentObject>? = null,
    var descriptionRequired: Boolean = false,
    var documentRequired: Boolean = false,
    val insurances: List<InsuranceOrderDetail>? = null,
    var insuranceMessage: String? = null,
    var extraInfos: ArrayList<String>? = null,
    var isImeiOptional: Boolean = true,
    val refundAddressId: String? = null
) : Parcelable
