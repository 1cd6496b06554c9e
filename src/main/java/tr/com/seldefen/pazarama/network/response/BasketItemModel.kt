package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One selected basket line as the purchase tracking reports it: the seller's product id, the
 * product id and the quantity.
 */
@Keep
@Parcelize
data class BasketItemModel(
    val productSellerId: String?,
    val productId: String?,
    val quantity: Int,
) : Parcelable
