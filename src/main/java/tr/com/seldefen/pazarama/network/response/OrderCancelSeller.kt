/*
 * Seller entry in the cancel list. rating is a var because getOrderCancelProductsList overwrites
 * it with its group's rating.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderCancelSeller(
    val sellerId: String? = null,
    val sellerName: String? = null,
    val sellerUrl: String? = null,
    val seoName: String? = null,
    var rating: Double = 0.0,
): Parcelable
