/*
 * Models one order summary as an immutable value that @Parcelize makes Parcelable, so it can be
 * passed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Order(
    val id: String? = null,
    val orderNumber: Long? = null,
    val orderDate: String? = null,
    val totalAmount: Amount? = null,
    val statusRate: Int? = null,
    val count: Int? = null,
    val itemCount: Int? = null,
    val imageUrl: String? = null,
    val imageUrlList: List<String>? = null,
    val orderStatus: OrderStatus? = null,
    val itemStatusJoined: ItemStatusJoined? = null,
    val itemStatusList: List<OrderStatus>? = null,
    val cardType: String? = null,
): Parcelable
