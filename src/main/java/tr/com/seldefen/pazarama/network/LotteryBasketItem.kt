/*
 * Plain data holder for one basket item. Identity, price, name, date and image fields are fixed
 * when it is created, while count, selection, seller, draw category and stock can change later.
 */
package tr.com.seldefen.pazarama.network

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
data class LotteryBasketItem(
    val id: Int?,
    val salePrice: PzPrice?,
    val name: String?,
    val date: String?,
    var count: Int,
    val imageUrl: String?,
    var isChecked: Boolean? = true,
    var sellerId: String? = null,
    var sellerName: String? = null,
    var drawCategory: Int? = null,
    var stockCount: Int? = null,
)
