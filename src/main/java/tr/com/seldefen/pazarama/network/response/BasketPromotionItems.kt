/*
 * Describes one promotion product with its seller ids, regular and discounted PzPrice values,
 * name, image and link.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketPromotionItems(
    val productId: String?,
    val sellerId: String?,
    val productSellerId: String?,
    val salePrice: PzPrice?,
    val discountedSalePrice: PzPrice?,
    val name: String?,
    val productImageUrl: String?,
    val productUrl: String?,
    val categoryId: String?
) : Parcelable
