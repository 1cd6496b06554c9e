/*
 * Carries a seller, a product and a quantity, plus optional extras; categoryId has no default, so
 * callers must pass it explicitly, even as null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostBasketItemRequest(
    val sellerId: String,
    val productId: String,
    val quantity: Int,
    var isMekan: String? = null,
    val relatedProductItems: List<RelatedProductItemsRequestModel>? = null,
    val categoryId: String?
) : Parcelable
