/*
 * Holds one reviewed product with its order, seller, rating, comment, photos and rejection
 * details. Every field is nullable with a null default, so an instance can be built from partial
 * data. The class is parcelable, and toOrderProduct turns it into an OrderProductNew built from
 * its product, order and seller identifiers.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.response.OrderProductDetailNew
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderStatus

@Keep
@Parcelize
data class MyReviewsProduct(
    val sellerId: String? = null,
    val productId: String? = null,
    val imageUrl: String? = null,
    val productUrl: String? = null,
    val sellerName: String? = null,
    val productName: String? = null,
    val orderNumber: Int? = null,
    val orderDate: String? = null,
    val orderDateString: String? = null,
    val comment: String? = null,
    val rejectReason: String? = null,
    val rate: Int? = null,
    val createdDateString: String? = null,
    val modifiedDateString: String? = null,
    val customerModifiedDate: String? = null,
    val customerModifiedDateString: String? = null,
    val commentImages: List<ProductCommentPhoto>? = null,
    val rejectCount: Int? = null,
    val orderStatus: OrderStatus? = null,
    val isSellerActive: Boolean? = null,
) : Parcelable {
    /**
     * Copies only productId, productName and imageUrl into the nested product, plus the seller id;
     * rate, comment, dates, photos and reject data are dropped. For example, orderNumber 1234
     * becomes orderId "1234".
     */
    fun toOrderProduct(): OrderProductNew = OrderProductNew(
        product = OrderProductDetailNew(
            productId = this.productId,
            name = this.productName,
            imageUrl = this.imageUrl
        ),
        // a missing order number stays null
        orderId = this.orderNumber?.toString(),
        sellerId = this.sellerId
    )
}
