/*
 * Groups one seller's basket items with its free-delivery info, shipment and product totals, and a
 * flag for whether all items were removed, as a Parcelable that can pass between Android
 * components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketSellerItem(
    val seller: BasketSeller?,
    val items: List<BasketItem>?,
    val freeDeliveryInfos: List<BasketItemFreeDeliveryInfo>?,
    val totalShipmentPrice: PzPrice?,
    val totalProductPrice: PzPrice?,
    val allItemsRemoved: Boolean?
) : Parcelable {
    /**
     * Prints all six properties as name=value pairs in declaration order.
     */
    override fun toString(): String {
        return "BasketSellerItem(" +
                "seller=$seller, " +
                "items=$items, " +
                "freeDeliveryInfos=$freeDeliveryInfos, " +
                "totalShipmentPrice=$totalShipmentPrice, " +
                "totalProductPrice=$totalProductPrice, " +
                "allItemsRemoved=$allItemsRemoved)"
    }

}
