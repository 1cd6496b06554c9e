/*
 * Holds one ordered product's catalogue details as an immutable value that can be passed between
 * Android components through Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderProductDetailNew(
    val seoName: String? = null,
    val productId: String? = null,
    val name: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val variantOptionDisplay: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val stockCode: String? = null,
    val code: String? = null,
    val vatRate: Int? = null,
    val brandName: String? = null
) : Parcelable
