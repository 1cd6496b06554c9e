/*
 * Describes one market order as a parcelable value, with its total price, overall status, image
 * URLs and a list of item statuses.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every property defaults to null, so each may be missing, and Keep stops code shrinking from
 * removing the class.
 */
@Keep
@Parcelize
data class MarketOrderDTO(
    val id: String? = null,
    val branchId: String? = null,
    val addressId: String? = null,
    val orderNumber: String? = null,
    val orderDate: String? = null,
    val totalPrice: PzPrice? = null,
    val orderStatus: MarketOrderStatus? = null,
    val imageUrlList: List<String>? = null,
    val itemStatusList: List<MarketOrderStatus>? = null
) : Parcelable
