/*
 * Parcelable request naming a product, its seller, an integer product type and a nullable list of
 * possibly null combinable group types.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RelatedProductItemsRequestModel(
    val productId: String, val sellerId: String, val productType: Int
    , val combinableGroupTypes: List<Int?>?
) : Parcelable
