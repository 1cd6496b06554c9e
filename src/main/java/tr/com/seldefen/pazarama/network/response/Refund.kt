/*
 * Holds one refund record from a network response so it can be passed between Android components
 * as a Parcelable; every field may be null except refundStatus.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Refund(
    val id: String?,
    val sellerId: String?,
    val sellerName: String?,
    val orderNumber: Int?,
    val orderDate: String?,
    val refundNumber: Int?,
    val refundType: Int?,
    val refundTypeName: String?,
    val refundStatus: Int,
    val paymentType: Int?,
    val refundDate: String?,
    val totalAmount: PzPrice?,
    val refundAmount: PzPrice?,
    val customerEmail: String?,
    val customerPhoneNumber: String?,
    val customerAddress: String?,
    val productName: String?,
    val productCode: String?,
    val productStockCode: String?,
    val productImageUrl: String?,
    val refundId: String?,
    val shipmentCompanyName: String?,
    val shipmentCode: String?,
    val description: String?
) : Parcelable
