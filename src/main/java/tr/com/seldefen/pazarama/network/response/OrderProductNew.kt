/*
 * Holds one ordered item as a parcelable data class and finds which seller of an order lists it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderProductNew(
        val orderItemId: String? = null,
        val quantity: Int? = null,
        val totalListPrice: PzPrice? = null,
        val totalSalePrice: PzPrice? = null,
        val product: OrderProductDetailNew? = null,
        val rateable: Boolean = false,
        val estimatedShippingDate: EstimatedDeliveryDate? = null,
        var sellerId: String? = null,
        var isSelected: Boolean? = false,
        val statusText: String? = null,
        val statusColor: String? = null,
        val buybackDetail: BuyBackDetail? = null,
        val insurances: List<InsuranceOrderDetail>? = null,
        val orderItemOperation: OrderItemOperation? = null,
        var orderId: String? = null,
        var sellerName: String? = null,
        var sellerScore: Double? = null,
        val deliveryType: Int? = null
) : Parcelable{

    /**
     * Returns the first seller whose product groups hold an item equal to this one, or null when
     * none does or the list is null; data-class equality compares every constructor property, so a
     * copy with a changed isSelected or sellerId won't match.
     */
    fun getSellerOfProduct(sellers: List<OrderSeller>?): OrderSeller? {
        sellers?.forEach { seller ->
            seller.productGroups?.forEach {
                it.products?.forEach {
                    if (it == this) {
                        return seller
                    }
                }
            }
        }
        return null
    }

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
